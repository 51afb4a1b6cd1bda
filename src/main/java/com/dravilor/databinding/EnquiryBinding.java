/*
 * Binds the enquiry form layout to typed view fields and keeps its included toolbar in step. The
 * public constructor maps the inflated tree into a nine-slot array, and the private one casts each
 * slot into the EnquiryLayoutBinding fields, adopts the toolbar as a child binding and calls
 * invalidateAll. With no variables to bind, executeBindings only clears dirtyFlags under the
 * instance lock and flushes the toolbar.
 */
package com.dravilor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravilor.R;

public class EnquiryBinding extends EnquiryLayoutBinding {
  /**
   * Slot 0 is the root, which includes the toolbar layout, and the toolbar's binding goes to slot
   * 1.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

  static {
    sIncludes.setIncludes(
            0, new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
  }
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.actEnquiry_edtName, 2);
    sViewsWithIds.put(R.id.actEnquiry_edtEmail, 3);
    sViewsWithIds.put(R.id.actEnquiry_edtContactNo, 4);
    sViewsWithIds.put(R.id.actEnquiry_edtAddress, 5);
    sViewsWithIds.put(R.id.actEnquiry_spinnerCountry, 6);
    sViewsWithIds.put(R.id.actEnquiry_edtMessage, 7);
    // The submit button is found by the id submit and sits in slot 8, which the constructor passes
    // as btnSubmit.
    sViewsWithIds.put(R.id.submit, 8);
  }
  // views
  private final ConstraintLayout rootLayout;
  // dirty flag
  private  long dirtyFlags = -1L;
  public EnquiryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private EnquiryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: address is slot 5, contact
    // number 4, email 3, message 7 and name 2, matching the ids above.
    super(bindingComponent, root, 1
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[7]
            , (EditText) bindings[2]
            , (Spinner) bindings[6]
            , (ToolbarBinding) bindings[1]
            , (Button) bindings[8]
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
    // A clean form still reports pending work while the toolbar has any.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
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
