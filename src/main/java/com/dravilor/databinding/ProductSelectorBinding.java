/*
 * Abstract base with a RecyclerView, a title text view and a nullable Boolean variable whose
 * setter is left to subclasses.
 */
package com.dravilor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProductSelectorBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleView;
    protected Boolean mVisible;

    protected ProductSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
    public abstract void setVisible(Boolean visible);
    public Boolean getVisible() {
        // Returns the stored Boolean as is, so callers may get null before any value is set.
        return mVisible;
    }
}
