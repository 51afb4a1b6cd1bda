/*
 * Wraps the shared toolbar layout, whose root view is the Toolbar, in a binding that other screens
 * hold as an included child. The constructor maps a single slot with no include or id tables,
 * clears the root's binding tag and marks itself dirty. After that, a containing binding's
 * invalidateAll, hasPendingBindings and executeBindingsOn calls drive the rest.
 */
package com.dravilor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the shared toolbar layout, included by most screens. The root Toolbar is its only
 * view, and there are no variables.
 */
public class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  private long mDirtyFlags = -1L;

  public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot and null tables: the root Toolbar is the only view looked up.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (Toolbar) bindings[0];
    // The root view and the field are the same view, so its tag is cleared before setRootTag puts
    // this binding on it.
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag; executeBindings resets it without touching the Toolbar.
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
