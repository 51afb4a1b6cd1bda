/*
 * Binds one Country's name into the single TextView of an item_application_icons row. The inflate
 * methods go through inflateInternal, which ends in the public constructor; that constructor maps
 * two tagged views and calls invalidateAll. setItem stores the Country, sets bit 0x1 and requests
 * a rebind, and getItem returns what was stored. executeBindings copies the name into the TextView
 * whenever the item bit or the full-rebind bit is set.
 */
package com.dravilor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravilor.BR;
import com.dravilor.R;
import com.dravilor.model.Country;

/**
 * Row of the product details' application list (item_application_icons): the item's name.
 */
public class ItemProductBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  /**
   * Holds the last Country passed to setItem or setVariable; getItem returns it unchanged.
   */
  @Nullable
  private Country mItem;

  /**
   * Holds -1 until the constructor's invalidateAll sets 0x2; setItem adds bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The cast is unchecked at this point, so a variable of any other type throws
    // ClassCastException.
    if (BR.item == variableId) {
      setItem((Country) variable);
      return true;
    }
    return false;
  }

  public void setItem(@Nullable Country item) {
    this.mItem = item;
    // Only the flag change is locked, matching the locked read-and-clear in executeBindings.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Nullable
  public Country getItem() {
    return mItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setItem that races with this pass still leaves its bit
      // for the next one.
      mDirtyFlags = 0;
    }
    Country item = mItem;
    String itemName = null;
    // 0x3 means item or full rebind; a null item clears the text.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is 1, so the name is read and
        // set. A null item sets null text instead.
        itemName = item.getName();
      }
      this.mboundView1.setText(itemName);
    }
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both overloads end in inflateInternal with item_application_icons. attachToRoot decides
    // whether the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_application_icons, root, attachToRoot, component);
  }
}
