/*
 * Binds the contacts screen layout to typed view fields and keeps the included toolbar in step.
 * The public constructor maps the inflated tree into a six-slot array, and the private one casts
 * each slot into the fields of ContactsLayoutBinding, adopts the toolbar as a child binding and
 * marks everything dirty. No variables exist, so a rebind only clears dirtyFlags under the
 * instance lock and then flushes the toolbar's own pending work.
 */
package com.dravilor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravilor.R;

public class ContactsBinding extends ContactsLayoutBinding {
  /**
   * The root view in slot 0 holds one include, the toolbar layout, whose binding is stored in slot
   * 1.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

  static {
    sIncludes.setIncludes(
        0, new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
  }
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each value is the array slot where mapBindings puts the view with that id, and the private
    // constructor casts slots 2 to 5 to match.
    sViewsWithIds.put(R.id.actContacts_recyclerView, 2);
    sViewsWithIds.put(R.id.actContacts_emptyContainer, 3);
    sViewsWithIds.put(R.id.actContacts_txtEmpty, 4);
    sViewsWithIds.put(R.id.actContacts_btnRefresh, 5);
  }
  // views
  private final ConstraintLayout rootLayout;
  // dirty flag
  private  long dirtyFlags = -1L;
  public ContactsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ContactsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (Button) bindings[5]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[2]
        , (ToolbarBinding) bindings[1]
        , (TextView) bindings[4]
        );
    // initialize components
    setContainedBinding(toolbar);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // set the root
    setRootTag(root);
    invalidateAll();

  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks the whole layout dirty, so hasPendingBindings reports true until
        // executeBindings clears it.
        dirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is handled here, so false tells the caller that nothing was set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }

  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
  flag mapping end*/
}
