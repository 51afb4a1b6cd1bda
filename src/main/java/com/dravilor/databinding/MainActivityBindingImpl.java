/*
 * Holds the views of a drawer screen and has no variables or expressions. The constructor maps the
 * DrawerLayout root and four views found by id into the base class. The rebind cycle only sets and
 * clears a single full-rebind bit, so any change to these views must be made through the base
 * class's public fields.
 */
package com.dravilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravilor.R;

public class MainActivityBindingImpl extends MainDrawerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views are found by id at slots 1 to 4; slot 0 is the DrawerLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actMain_placeHolder, 1);
        sViewsWithIds.put(R.id.navigation_drawer_container, 2);
        sViewsWithIds.put(R.id.actMain_navigationView, 3);
        sViewsWithIds.put(R.id.navigation_drawer_bottom, 4);
    }

    public MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order: slot 3 becomes navigationView, slot 1 drawerContainer,
        // slot 4 bottomNavigationView and slot 2 secondaryNavigationView.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            );
        this.drawerLayout.setTag(null);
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
        // No variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the bit, since there is nothing to write into the views.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    private  long dirtyFlags = 0xffffffffffffffffL;
}
