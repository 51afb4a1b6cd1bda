/*
 * Binds the walkthrough screen's root, pager, tab strip and skip button, handing the last three to
 * TabPagerBinding in the order button, tabs, pager. There is no bound state: the only dirty bit,
 * 0x1, is set by invalidateAll and cleared by executeBindings, so a rebind changes no view.
 * setVariable rejects every id, and onFieldChange ignores every change.
 */
package com.dravilor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravilor.R;
import com.google.android.material.tabs.TabLayout;

public class WalkthroughBinding extends TabPagerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 3 come from these ids, and the root takes slot 0, giving the array size 4 passed
    // to mapBindings.
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.btnWalkthroughSkip, 3);
  }
  // views
  private final RelativeLayout rootLayout;
  // dirty flag
  private  long dirtyFlags = -1L;
  public WalkthroughBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private WalkthroughBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (TabLayout) bindings[2]
        , (ViewPager) bindings[1]
        );
    // initialize components
    this.rootLayout = (RelativeLayout) bindings[0];
    // The root is the only view whose tag the constructor clears before setRootTag attaches the
    // binding to it.
    this.rootLayout.setTag(null);
    // set the root
    setRootTag(root);
    invalidateAll();

  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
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
  }

  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
