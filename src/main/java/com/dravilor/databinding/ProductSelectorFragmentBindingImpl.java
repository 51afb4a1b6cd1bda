/*
 * Binds one nullable Boolean to the title's visibility in a selector layout that also holds a
 * RecyclerView. setVisible stores the value and raises bit 0x1, and invalidateAll raises 0x2.
 * executeBindings copies and clears the bits and, when either is set, hides the title for true and
 * shows it for false or null. The RecyclerView is found by id and gets no bound value.
 */
package com.dravilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravilor.BR;
import com.dravilor.R;

public class ProductSelectorFragmentBindingImpl extends ProductSelectorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id, at slot 2; the title at slot 1 and the FrameLayout root at
        // slot 0 are mapped by tag.
        sViewsWithIds.put(R.id.fragProductSelector_recyclerView, 2);
    }
    private final android.widget.FrameLayout rootLayout;

    public ProductSelectorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, title at 1 and list at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductSelectorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.titleView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits, but 0x2 still passes the 0x3 mask, so the title is
                // rebound on the next pass.
                dirtyFlags = 0x2L;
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
        if (BR.visible == variableId) {
            // Null is stored as is and shown as VISIBLE; any non-Boolean value throws
            // ClassCastException.
            setVisible((Boolean) variable);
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
    public void setVisible(Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean visible = this.mVisible;
        int androidxDatabindingViewDataBindingSafeUnboxvisibleViewGONEViewVISIBLE = 0;

        // 0x3 covers the visible bit and full rebind. Example: visible TRUE gives GONE, while
        // visible null, unboxed to false by safeUnbox, gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean androidxDatabindingViewDataBindingSafeUnboxvisible = ViewDataBinding.safeUnbox(visible);
                androidxDatabindingViewDataBindingSafeUnboxvisibleViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxvisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxvisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Written only under the same mask, so a pass with no relevant bits leaves the title as it
        // was.
        if ((dirtyFlags & 0x3L) != 0) {
                this.titleView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxvisibleViewGONEViewVISIBLE);
        }
    }
    // dirty flags: 0x1 visible, 0x2 full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;
}
