/*
 * Connects the advanced filter layout to AdvanceFilterBinding and keeps its text views in step
 * with searchText. The static tables tell mapBindings how to fill a 29-slot array: slot 9 holds
 * the included toolbar, slots 10 to 28 hold views found by id, and slots 0 to 8 hold the root and
 * the tagged text views. Setters OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings then takes and clears those bits, pushes searchText into the eight text
 * views when bit 0x2 or 0x4 is set, and forwards to the toolbar binding on every pass.
 */
package com.dravilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravilor.BR;
import com.dravilor.R;

public class AdvanceFilterBindingImpl extends AdvanceFilterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 29 is the size of the bindings array; only the root, index 0, has an include, and that
    // include is the toolbar layout in slot 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {9}, new int[] {R.layout.toolbar});
    // Maps each view id to its slot, so mapBindings can place views that are found by id rather
    // than by a binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actAdvanceFilter_nestedScrollView, 10);
    sViewsWithIds.put(R.id.actAdvanceFilter_chipList, 11);
    sViewsWithIds.put(R.id.actAdvanceFilter_segmentRecycler, 12);
    sViewsWithIds.put(R.id.actAdvanceFilter_radioGroupBrand, 13);
    sViewsWithIds.put(R.id.actAdvanceFilter_brandAlliance, 14);
    sViewsWithIds.put(R.id.actAdvanceFilter_brandGalaxy, 15);
    sViewsWithIds.put(R.id.actAdvanceFilter_brandPrimx, 16);
    sViewsWithIds.put(R.id.actAdvanceFilter_txtSW, 17);
    sViewsWithIds.put(R.id.actAdvanceFilter_rangeSW, 18);
    sViewsWithIds.put(R.id.actAdvanceFilter_radioGroupSW, 19);
    sViewsWithIds.put(R.id.actAdvanceFilter_radioInchSW, 20);
    sViewsWithIds.put(R.id.actAdvanceFilter_radioMmSW, 21);
    sViewsWithIds.put(R.id.actAdvanceFilter_txtOD, 22);
    sViewsWithIds.put(R.id.actAdvanceFilter_rangeOD, 23);
    sViewsWithIds.put(R.id.actAdvanceFilter_radioGroupOD, 24);
    sViewsWithIds.put(R.id.actAdvanceFilter_radioInchOD, 25);
    sViewsWithIds.put(R.id.actAdvanceFilter_radioMmOD, 26);
    sViewsWithIds.put(R.id.actAdvanceFilter_btnReset, 27);
    sViewsWithIds.put(R.id.actAdvanceFilter_btnApply, 28);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public AdvanceFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns the 29-entry array indexed by slot, which the
    // private constructor casts into the typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private AdvanceFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observed field, the toolbar binding, whose changes
    // arrive in onFieldChange as localFieldId 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[16]
        , (android.widget.Button) bindings[28]
        , (android.widget.Button) bindings[27]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.core.widget.NestedScrollView) bindings[10]
        , (android.widget.RadioGroup) bindings[13]
        , (android.widget.RadioGroup) bindings[24]
        , (android.widget.RadioGroup) bindings[19]
        , (android.widget.RadioButton) bindings[25]
        , (android.widget.RadioButton) bindings[20]
        , (android.widget.RadioButton) bindings[26]
        , (android.widget.RadioButton) bindings[21]
        , (com.appyvet.rangebar.RangeBar) bindings[23]
        , (com.appyvet.rangebar.RangeBar) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (ToolbarBinding) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[17]
        );
    // Must come after super has assigned actAdvanceFilterToolbar, or a null would be registered as
    // the child binding.
    setContainedBinding(this.actAdvanceFilterToolbar);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The tags that only served to locate the root and the eight bound text views are cleared once
    // the views are mapped.
    this.mboundView0.setTag(null);
    this.actAdvanceFilterTxtExtendOne.setTag(null);
    this.actAdvanceFilterTxtExtendTwo.setTag(null);
    this.actAdvanceFilterTxtLoadIndex.setTag(null);
    this.actAdvanceFilterTxtLoadSpeed.setTag(null);
    this.actAdvanceFilterTxtOpenAngle.setTag(null);
    this.actAdvanceFilterTxtProtection.setTag(null);
    this.actAdvanceFilterTxtTowSteer.setTag(null);
    this.actAdvanceFilterTxtVoltageLevel.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings pushes the initial searchText into the
    // views even when it is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit and passes the 0x6 test in executeBindings, so all eight
        // texts are redrawn; the toolbar keeps its own flags, so it is invalidated separately.
        mDirtyFlags = 0x4L;
    }
    this.actAdvanceFilterToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending work in either this binding or the nested toolbar is enough to return true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.actAdvanceFilterToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only BR.searchText is accepted; a value that is not a String throws ClassCastException,
      // and false for any other id tells the caller the variable is not part of this layout.
      if (BR.searchText == variableId) {
        setSearchText((String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setSearchText(@Nullable String SearchText) {
    this.mSearchText = SearchText;
    synchronized(this) {
      // Bit 0x2 marks searchText and is set before the rebind is requested, so the scheduled pass
      // sees it; several calls before that pass OR the same bit and collapse into one update using
      // the latest value.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.searchText);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the toolbar binding counted by the 1 passed to super; any other id
        // reports no change.
        return actAdvanceFilterToolbar((ToolbarBinding) object, fieldId);
      default:
        return false;
    }
  }
  private boolean actAdvanceFilterToolbar(ToolbarBinding actAdvanceFilterToolbar, int fieldId) {
    switch (fieldId) {
      // Only field id 0 is handled. It sets bit 0x1, which the text update in executeBindings does
      // not test, so it only causes a pass that reaches the toolbar through executeBindingsOn.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String SearchText = mSearchText;

    // 0x6 covers searchText (0x2) and invalidate-all (0x4). After setSearchText alone the flags
    // are 0x2, and 0x2 & 0x6 = 0x2, so all eight views get the text; a toolbar-only change (0x1)
    // gives 0 and skips them.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.actAdvanceFilterTxtExtendOne, SearchText);
        TextViewBindingAdapter.setText(this.actAdvanceFilterTxtExtendTwo, SearchText);
        TextViewBindingAdapter.setText(this.actAdvanceFilterTxtLoadIndex, SearchText);
        TextViewBindingAdapter.setText(this.actAdvanceFilterTxtLoadSpeed, SearchText);
        TextViewBindingAdapter.setText(this.actAdvanceFilterTxtOpenAngle, SearchText);
        TextViewBindingAdapter.setText(this.actAdvanceFilterTxtProtection, SearchText);
        TextViewBindingAdapter.setText(this.actAdvanceFilterTxtTowSteer, SearchText);
        TextViewBindingAdapter.setText(this.actAdvanceFilterTxtVoltageLevel, SearchText);
    }
    // Runs the toolbar's pending bindings on every pass, whichever bits were set here.
    ViewDataBinding.executeBindingsOn(actAdvanceFilterToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): actAdvanceFilterToolbar
      flag 1 (0x2L): searchText
    flag mapping end*/
}
