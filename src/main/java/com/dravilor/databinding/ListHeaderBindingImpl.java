/*
 * Binds a section layout whose one variable, a nullable Boolean, decides whether the image and
 * text header or the RecyclerView is shown, while an included toolbar keeps its own bindings.
 * setVisible stores the value and raises bit 0x2, and invalidateAll raises 0x4 and also
 * invalidates the toolbar. executeBindings copies and clears the bits, applies the visibilities
 * only when 0x2 or 0x4 is set, and then runs the toolbar's pending bindings on every pass.
 */
package com.dravilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravilor.BR;

public class ListHeaderBindingImpl extends FilterSectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots; the toolbar include sits under the root at slot 4 and is inflated from
        // R.layout.toolbar, and no view is found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0
            , new String[] {"toolbar"}
            , new int[] {4}
            , new int[] {com.dravilor.R.layout.toolbar});
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1. bindings[3] is the image, [2] the text and [1] the list, so
        // the cast order must match the superclass parameters.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (ToolbarBinding) bindings[4]
            );
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.toolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x4, which passes the 0x6 mask, and passes the full
                // rebind down to the toolbar.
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
        // A toolbar with pending work counts as pending here even when this binding's own bits are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.visible == variableId) {
            // A non-Boolean value throws ClassCastException; null is stored and later read as
            // false.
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
            dirtyFlags |= 0x2L;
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
        int headerVisibility = 0;
        int recyclerViewVisibility = 0;

        // 0x6 is the visible bit 0x2 plus full rebind 0x4. Example: with visible null, safeUnbox
        // gives false, so the header views become GONE and the list becomes VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
                boolean androidxDatabindingViewDataBindingSafeUnboxvisible = ViewDataBinding.safeUnbox(visible);
                // the header views and the list are shown alternately
                headerVisibility = ((androidxDatabindingViewDataBindingSafeUnboxvisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                recyclerViewVisibility = ((androidxDatabindingViewDataBindingSafeUnboxvisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxvisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxvisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // The same mask guards the writes, so a toolbar-only change leaves all three visibilities
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                this.imageView.setVisibility(headerVisibility);
                this.textView.setVisibility(headerVisibility);
                this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        // Runs outside the mask check, so the toolbar binds whenever this binding does, whatever
        // bits were set.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    // dirty flags: 0x1 toolbar, 0x2 visible, 0x4 full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;
}
