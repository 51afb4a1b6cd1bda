/*
 * Abstract base for a section layout with an image, a text, a list and an included toolbar
 * binding. It also holds an optional Boolean that subclasses use through setVisible to switch
 * between the header views and the list.
 */
package com.dravilor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FilterSectionBinding extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final android.widget.TextView textView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final ToolbarBinding toolbar;
    /**
     * Nullable; the subclass shown here treats null as false.
     */
    protected Boolean mVisible;

    protected FilterSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView textView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , ToolbarBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    public abstract void setVisible(Boolean visible);
}
