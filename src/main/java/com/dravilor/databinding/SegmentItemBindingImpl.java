/*
 * Shows a ProductType as a check box: the item's name becomes the label and its code goes to
 * BindingAdapters.loadCheckBoxImage. There is no id table, so mapBindings finds both views by
 * their binding tags: the root in slot 0 and the check box in slot 1. setItem sets bit 0x1 and
 * invalidateAll sets bit 0x2, and executeBindings redraws when either bit is set.
 */
package com.dravilor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravilor.BR;
import com.dravilor.binding.BindingAdapters;
import com.dravilor.model.ProductType;

public class SegmentItemBindingImpl extends SegmentItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public SegmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SegmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields, so the local field count is 0.
    super(bindingComponent, root, 0
        , (AppCompatCheckBox) bindings[1]
        );
    this.trimCheckBox.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit; it passes the 0x3 test below, so the first pass sets the
        // label even before any item is given.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // BR.item must match the id notified in setItem. A value that is not a ProductType throws
      // ClassCastException; null is allowed.
      if (BR.item == variableId) {
        setItem((ProductType) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setItem(@Nullable ProductType Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Name and code stay null when mItem is null, so clearing the item sets an empty label and
    // passes a null code to the image adapter.
    java.lang.String ItemName = null;
    com.dravilor.model.ProductType Item = mItem;
    java.lang.String ItemCode = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (Item != null) {
            // read Item.name
            ItemName = Item.getName();
            // read Item.code
            ItemCode = Item.getCode();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // setText is called on the check box directly, so it runs on every pass that has 0x3 bits
        // set, even when the name has not changed.
        this.trimCheckBox.setText(ItemName);
        BindingAdapters.loadCheckBoxImage(this.trimCheckBox, ItemCode);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Item
      flag 1 (0x2L): null
    flag mapping end*/
}
