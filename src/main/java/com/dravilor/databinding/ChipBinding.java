/*
 * Abstract base for the layout_chip view. It holds the icon, label and value views plus the
 * ChipModel currently set, and its static factories inflate the layout and return the binding for
 * it.
 */
package com.dravilor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravilor.ui.filter.advancefilter.image.ChipModel;

public abstract class ChipBinding extends ViewDataBinding {
    public final android.widget.ImageView iconView;
    public final android.widget.TextView labelView;
    public final android.widget.TextView valueView;
    /**
     * Written by the subclass's setOption; getOption returns it as is, and it is null until an
     * option is set.
     */
    protected ChipModel mOption;

    protected ChipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView labelView
        , android.widget.TextView valueView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
        this.valueView = valueView;
    }
    public abstract void setOption(ChipModel option);
    public ChipModel getOption() {
        return mOption;
    }

    /**
     * Delegates with the default DataBindingComponent from DataBindingUtil.
     */
    public static ChipBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChipBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.layout_chip and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.dravilor.R.layout.layout_chip, root, attachToRoot, bindingComponent);
    }
}
