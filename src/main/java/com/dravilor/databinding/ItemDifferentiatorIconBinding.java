/*
 * Declares the icon and label views of a differentiator item and one ProductSpecs variable, item.
 * The subclass implements setItem to store into mItem and schedule a rebind, and getItem reads the
 * value back. Static inflate methods build the binding from the item_differentiator_icon layout;
 * the shorter one uses the default binding component.
 */
package com.dravilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravilor.R;
import com.dravilor.model.ProductSpecs;

public abstract class ItemDifferentiatorIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @Bindable
  protected ProductSpecs mItem;

  /**
   * Stores the two views found in the inflated layout. The first three arguments go straight to
   * ViewDataBinding.
   */
  protected ItemDifferentiatorIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public abstract void setItem(@Nullable ProductSpecs item);

  @Nullable
  public ProductSpecs getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDifferentiatorIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDifferentiatorIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_differentiator_icon, root, attachToRoot, component);
  }
}
