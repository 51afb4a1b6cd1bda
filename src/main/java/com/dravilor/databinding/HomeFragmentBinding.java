/*
 * Binds the home screen layout, including an app bar that contains the toolbar, and drives one
 * piece of state: the loading flag shows or hides the message container. setLoading stores the
 * value in mLoading, raises bit 0x2 in dirtyFlags and asks for a rebind. executeBindings later
 * snapshots the flags under the lock, clears them, sets the container's visibility when bit 0x2 or
 * the invalidate bit 0x4 was set, and then flushes the toolbar binding. invalidateAll and
 * hasPendingBindings reach into the toolbar as well.
 */
package com.dravilor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravilor.BR;
import com.dravilor.R;
import com.google.android.material.appbar.AppBarLayout;

public class HomeFragmentBinding extends HomeFragmentLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);

  static {
    // The include sits inside slot 1, the app bar, not the root, and the toolbar binding lands in
    // slot 3.
    sIncludes.setIncludes(
        1, new String[] {"toolbar"},
        new int[] {3},
        new int[] {R.layout.toolbar});
  }
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 4 to 14 are found by id; slots 1 and 2, the app bar and the message container, are not
    // in this table.
    sViewsWithIds.put(R.id.edtSearch, 4);
    sViewsWithIds.put(R.id.fragHome_txtTitle, 5);
    sViewsWithIds.put(R.id.progressIndicator, 6);
    sViewsWithIds.put(R.id.progressBar, 7);
    sViewsWithIds.put(R.id.description, 8);
    sViewsWithIds.put(R.id.fragHome_newSizesAvailable, 9);
    sViewsWithIds.put(R.id.fragHome_txtView, 10);
    sViewsWithIds.put(R.id.fragHome_imgCancel, 11);
    sViewsWithIds.put(R.id.fragHome_recyclerView, 12);
    sViewsWithIds.put(R.id.fragHome_txtEmpty, 13);
    sViewsWithIds.put(R.id.refresh, 14);
  }
  // views
  private final RelativeLayout rootLayout;
  // dirty flag
  private  long dirtyFlags = -1L;
  public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        , (AppBarLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[11]
        , (CardView) bindings[9]
        , (RecyclerView) bindings[12]
        , (ToolbarBinding) bindings[3]
        , (TextView) bindings[13]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (ProgressBar) bindings[7]
        , (LinearLayout) bindings[6]
        , (Button) bindings[14]
        );
    // initialize components
    this.appBar.setTag(null);
    this.layoutMessage.setTag(null);
    setContainedBinding(toolbar);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // set the root
    setRootTag(root);
    invalidateAll();

  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate bit. It leaves 0x2 clear but still passes the 0x6 test in
        // executeBindings, so the visibility is reapplied from mLoading, which is false until
        // setLoading runs.
        dirtyFlags = 0x4L;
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
    if (BR.loading == variableId) {
      // The cast unboxes the value, so a null or non-Boolean variable throws instead of returning
      // false.
      setLoading((boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLoading(boolean Loading) {
    this.mLoading = Loading;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.loading);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and then zeroing the flags under the lock means a setLoading call made during
        // the rebind raises a fresh bit for the next pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    int layoutMessageAndroidVisibilityVISIBLELayoutMessageAndroidVisibilityGONE = 0;
    boolean loading = this.mLoading;

    if ((dirtyFlags & 0x6L) != 0) {
        if((dirtyFlags & 0x6L) != 0) {
            if(loading) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


                // read loading ? View.VISIBLE : View.GONE
                layoutMessageAndroidVisibilityVISIBLELayoutMessageAndroidVisibilityGONE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: setLoading(true) leaves flags at 0x2, and 0x2 & 0x6 is non-zero, so the container
    // becomes VISIBLE. setLoading(false) makes it GONE, which also removes its space from the
    // layout.
    if ((dirtyFlags & 0x6L) != 0) {

        this.layoutMessage.setVisibility(layoutMessageAndroidVisibilityVISIBLELayoutMessageAndroidVisibilityGONE);
    }
    // Runs after this layout's own work, so the toolbar's pending bindings are applied in the same
    // pass.
    executeBindingsOn(toolbar);
  }

  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): loading
  flag mapping end*/
}
