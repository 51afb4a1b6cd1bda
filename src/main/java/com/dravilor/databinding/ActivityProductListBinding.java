/*
 * Looks up the product list layout's root, its included toolbar binding and the RecyclerView once,
 * in the private constructor, from the three-slot array mapBindings returns. With no variables of
 * its own, the rebind cycle tracks a single flag. invalidateAll sets it and also invalidates the
 * toolbar, hasPendingBindings checks both, and executeBindings clears it and then runs the
 * toolbar's pending bindings.
 */
package com.dravilor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravilor.R;

/**
 * Product list screen (activity_product_list): the included toolbar and the list of patterns.
 */
public class ActivityProductListBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Root 0, the toolbar included under it in slot 1, the list found by id in slot 2.
    sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
    // The list has no binding tag, so it is found by its id and placed in slot 2.
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits stay set only until the constructor calls invalidateAll, which sets 0x2; zero means
   * nothing is pending.
   */
  private long mDirtyFlags = -1L;

  public ActivityProductListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.toolbar = (ToolbarBinding) bindings[1];
    // Registers this binding as the toolbar's container before invalidateAll runs, so the
    // toolbar's rebind request made there is routed to this one.
    setContainedBinding(this.toolbar);
    this.recyclerView = (RecyclerView) bindings[2];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the binding tag from the root view; setRootTag then links the root and this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return toolbar.hasPendingBindings();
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
    // Runs the toolbar's own pending bindings after this one's flag is cleared, so a single rebind
    // pass covers both.
    executeBindingsOn(toolbar);
  }
}
