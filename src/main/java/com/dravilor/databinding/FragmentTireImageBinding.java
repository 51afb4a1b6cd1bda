/*
 * Shows one image on a page of the tire image pager by handing the page's text value to
 * BindingAdapters.loadImageFallback. setText stores the value in the inherited mText, raises dirty
 * bit 0x1, notifies listeners and schedules a rebind. executeBindings later takes a snapshot of
 * the flags, clears them, and loads the image only if the snapshot asks for it.
 */
package com.dravilor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravilor.BR;
import com.dravilor.binding.BindingAdapters;

/**
 * One page of the tire image pager: the image at the URL in text. The layout has no previous,
 * next or date views, so those fields stay null.
 */
public class FragmentTireImageBinding extends ImageTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ImageView mboundView1;

  private long mDirtyFlags = -1L;

  public FragmentTireImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the ConstraintLayout root at 0 and the image at 1. Both are found by binding
    // tags, since there are no includes or id lookups.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentTireImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , null
        , null
        , null
        );
    // rootLayout is the inherited field that the superclass constructor has just filled from slot
    // 0.
    this.rootLayout.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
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
    // Only the text variable is accepted. Any other id returns false, so the caller knows the
    // value was not applied.
    if (BR.text == variableId) {
      setText((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setText(@Nullable String text) {
    this.mText = text;
    // The flag is set under the same lock that executeBindings uses to read and clear it.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.text);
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
      // Copying and zeroing in one locked step means a setText that arrives during binding sets a
      // fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String text = mText;
    // 0x3 means text or full rebind.
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: after setText the flags are 0x1, and 0x1 & 0x3 is nonzero, so the image reloads.
      // A pass that starts with flags 0 loads nothing.
      BindingAdapters.loadImageFallback(this.mboundView1, text);
    }
  }
}
