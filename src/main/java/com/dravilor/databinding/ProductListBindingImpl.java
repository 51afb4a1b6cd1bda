/*
 * Maps a list screen's views into the base class and binds nothing of its own. The layout declares
 * no variables, so setVariable refuses every id, and a binding pass only clears the local bit and
 * runs the included toolbar's bindings. The RelativeLayout root is slot 0 and the toolbar include
 * is slot 1; the list, four filter text views and a button are found by id at slots 2 to 7.
 */
package com.dravilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravilor.R;

public class ProductListBindingImpl extends ListLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots, matching the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0
            , new String[] {"toolbar"}
            , new int[] {1}
            , new int[] {com.dravilor.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.txtByBrand, 3);
        sViewsWithIds.put(R.id.txtByApplication, 4);
        sViewsWithIds.put(R.id.txtByDesign, 5);
        sViewsWithIds.put(R.id.txtBySize, 6);
        sViewsWithIds.put(R.id.onNext, 7);
    }
    private final android.widget.RelativeLayout rootLayout;

    public ProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot rather than in slot order (4 comes before 3), so reordering
        // them would hand a view to the wrong superclass parameter.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (android.widget.Button) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(toolbar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit and passes the rebind to the toolbar so its own views
                // rebind too.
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
        // Pending toolbar work is reported as pending for this binding.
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
            dirtyFlags = 0;
        }
        // Runs the toolbar's bindings on every pass, since this layout has none of its own.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    private  long dirtyFlags = 0xffffffffffffffffL;
}
