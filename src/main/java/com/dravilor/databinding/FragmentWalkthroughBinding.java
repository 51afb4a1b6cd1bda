/*
 * Fills a walkthrough page from one WalkthroughItem: two ImageViews get resource ids and two
 * TextViews get strings. The five views come from binding tags in slots 0 to 4, and the item is
 * the only variable. setWalkthroughItem records the item, raises dirty bit 0x1 and schedules a
 * rebind. executeBindings reads the field once and pushes all four values from that single read.
 */
package com.dravilor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravilor.BR;
import com.dravilor.binding.BindingAdapters;
import com.dravilor.ui.walkthrough.WalkthroughItem;

/**
 * One walkthrough page: the item's image over its background, with the two texts below.
 */
public class FragmentWalkthroughBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final ImageView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  /**
   * Stays null until setWalkthroughItem is called; only executeBindings reads it.
   */
  @Nullable
  private WalkthroughItem mWalkthroughItem;

  /**
   * Bit 0x1 marks a new item and 0x2 a full rebind; -1 lasts only until the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentWalkthroughBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root and the four tagged child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentWalkthroughBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Each setTag(null) clears the binding tag that mapBindings used to find that view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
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
    // Any other variable id falls through to false.
    if (BR.walkthroughItem == variableId) {
      setWalkthroughItem((WalkthroughItem) variable);
      return true;
    }
    return false;
  }

  public void setWalkthroughItem(@Nullable WalkthroughItem walkthroughItem) {
    // No comparison with the old item is made, so setting an equal item still refreshes all four
    // views.
    this.mWalkthroughItem = walkthroughItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.walkthroughItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen together under the lock, so a setter call made during binding
      // leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WalkthroughItem walkthroughItem = mWalkthroughItem;
    // These locals start null, so a null item sends null to both image adapters and to both
    // setText calls.
    Integer imageResId = null;
    Integer backgroundResId = null;
    String textPrimary = null;
    String textSecondary = null;
    // 0x3 means walkthroughItem or full rebind. A null item leaves the images as they are and
    // clears the texts.
    if ((dirtyFlags & 0x3L) != 0) {
      if (walkthroughItem != null) {
        imageResId = walkthroughItem.getImageResId();
        backgroundResId = walkthroughItem.getBackgroundResId();
        textPrimary = walkthroughItem.getTextPrimaryWalkthrough();
        textSecondary = walkthroughItem.getTextSecondaryWalkthrough();
      }
      // The item's image goes to slot 1 and its background to slot 2, matching the tag order
      // mapBindings filled.
      BindingAdapters.setImageResourceId(this.mboundView1, imageResId);
      BindingAdapters.setImageResourceId(this.mboundView2, backgroundResId);
      this.mboundView3.setText(textPrimary);
      this.mboundView4.setText(textSecondary);
    }
  }
}
