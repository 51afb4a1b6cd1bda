/*
 * Maps one specification table's root, divider and four TextViews into the fields inherited from
 * PriceInfoBinding, then clears their binding tags. The binding holds no variables and watches no
 * fields, so its rebind cycle only sets and clears one flag. invalidateAll sets 0x1,
 * executeBindings resets it, and nothing is written to the views along the way.
 */
package com.dravilor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One specification table of the product details screen, included four times. Its views are only
 * looked up; the activity fills them.
 */
public class LayoutSpecificationTableBinding extends PriceInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Only bit 0x1 is used, as the full-rebind marker; -1 lasts only until the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public LayoutSpecificationTableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root, the divider and the four texts, found by their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutSpecificationTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order must match the superclass parameters: divider, then the first to fourth
    // texts. The root stays in slot 0 and is kept in this class.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    // The tags are cleared after the superclass has stored the views, because mapBindings alone
    // reads them.
    this.dividerView.setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    this.fourthText.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // No variable ids exist, so any setVariable call returns false and leaves the views untouched.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
