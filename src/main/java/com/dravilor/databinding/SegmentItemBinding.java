/*
 * Describes a list item with one check box bound to a ProductType. The static inflate overloads
 * create the item_filter_segment layout through ViewDataBinding.inflateInternal and return the
 * binding for it. setItem is left to the subclass, which stores the value in mItem and schedules a
 * rebind; getItem reads it back.
 */
package com.dravilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravilor.R;
import com.dravilor.model.ProductType;

public abstract class SegmentItemBinding extends ViewDataBinding {
  @Bindable
  protected ProductType mItem;

  public final AppCompatCheckBox trimCheckBox;

  protected SegmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox trimCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trimCheckBox = trimCheckBox;
  }

  public abstract void setItem(@Nullable ProductType Item);

  @Nullable
  public ProductType getItem() {
    return mItem;
  }

  @NonNull
  public static SegmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload, which is deprecated, so
    // this is the overload to call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SegmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_segment, root, attachToRoot, component);
  }
}
