/*
 * Declares the views and bound segment of the home segment list item and inflates that item's
 * layout. The three-argument inflate supplies the default binding component and delegates to the
 * four-argument form, which inflates R.layout.item_home_segment through inflateInternal and
 * returns the binding of the new view. Subclasses provide setSegment to store mSegment and refresh
 * the views.
 */
package com.dravilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravilor.R;
import com.dravilor.model.ProductType;

public abstract class HomeSegmentItemBinding extends ViewDataBinding {
  public final ImageView imgStart;

  public final ImageView imgEnd;

  public final TextView txtTitle;

  protected ProductType mSegment;

  protected HomeSegmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgStart, ImageView imgEnd, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStart = imgStart;
    this.imgEnd = imgEnd;
    this.txtTitle = txtTitle;
  }

  public abstract void setSegment(ProductType segment);

  public static HomeSegmentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSegmentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.item_home_segment, root, attachToRoot, component);
  }

}
