/*
 * Binds a screen made of the toolbar and a WebView inside a LinearLayout root. The private
 * constructor casts the mapped slots, adopts the toolbar as a child binding and invalidates. With
 * no variables, executeBindings clears dirtyFlags under the lock and flushes the toolbar, and
 * hasPendingBindings also consults the toolbar.
 */
package com.dravilor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravilor.R;

public class WebViewBinding extends WebViewLayoutBinding {
  /**
   * Three slots: the root at 0, which includes the toolbar layout bound into slot 1, and the
   * WebView found by id at slot 2.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

  static {
    sIncludes.setIncludes(
        0, new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
  }
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.actWebView_webview, 2);
  }
  // views
  private final LinearLayout rootLayout;
  // dirty flag
  private  long dirtyFlags = -1L;
  public WebViewBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ToolbarBinding) bindings[1]
        , (WebView) bindings[2]
        );
    // initialize components
    setContainedBinding(toolbar);
    this.rootLayout = (LinearLayout) bindings[0];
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
    // Invalidating the child too means the whole screen, toolbar included, is rebound on the next
    // pass.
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
    // No variable ids are handled, so false is returned for all of them.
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
