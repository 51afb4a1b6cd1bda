/*
 * Binds the contact title layout, which has no variables. The title view is found by id, and each
 * binding pass only clears the dirty flags.
 */
package com.dravilor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravilor.R;

public class ItemContactTitleBindingImpl extends ItemContactTitleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title view is located by its id into slot 1, and the LinearLayout root fills slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemContact_txtTitle, 1);
    }
    @NonNull
    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public ItemContactTitleBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }
    private ItemContactTitleBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
            , (TextView) bindings[1]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the root's tag, which marked it for lookup during mapping.
        this.mRoot.setTag(null);
        setRootTag(view);
        // invalidateAll sets bit 0x1, so a pass stays pending until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With no variables there is nothing to compute. Resetting the flags is what makes
        // hasPendingBindings report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
}
