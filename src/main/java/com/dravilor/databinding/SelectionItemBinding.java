/*
 * Describes a selectable card in a filter list, holding an image, a title, a check icon and the
 * card itself, with two bindable values: the ProductType item and a selected flag. The static
 * inflate methods build the item_filter_selection layout and return its binding, which implements
 * both setters. The getters return the stored fields without any rebind.
 */
package com.dravilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravilor.R;
import com.dravilor.model.ProductType;

public abstract class SelectionItemBinding extends ViewDataBinding {
  @Bindable
  protected ProductType mItem;

  /**
   * A plain boolean, so it starts false and cannot be null; the subclass turns it into the check
   * icon's visibility.
   */
  @Bindable
  protected boolean mSelected;

  public final ImageView actFilterItemCheckIcon;

  public final ImageView actFilterItemImage;

  public final TextView actFilterItemTitle;

  public final CardView cardView;

  protected SelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actFilterItemCheckIcon, ImageView actFilterItemImage, TextView actFilterItemTitle,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actFilterItemCheckIcon = actFilterItemCheckIcon;
    this.actFilterItemImage = actFilterItemImage;
    this.actFilterItemTitle = actFilterItemTitle;
    this.cardView = cardView;
  }

  public abstract void setItem(@Nullable ProductType Item);

  public abstract void setSelected(boolean Selected);

  @Nullable
  public ProductType getItem() {
    return mItem;
  }

  public boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static SelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; use this overload rather than the deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_selection, root, attachToRoot, component);
  }
}
