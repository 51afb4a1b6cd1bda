/*
 * Exposes a selector row's three text views and the ProductItem bound to it, with static factories
 * that inflate the item_product_selector layout into a binding.
 */
package com.dravilor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravilor.model.ProductItem;

/**
 * Base for the item_product_selector layout. setItem stores its argument in mItem, and the
 * three text views are fixed once constructed.
 */
public abstract class ProductSelectorItemBinding extends ViewDataBinding {
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView extraView;
    /**
     * Null until setItem runs; getItem returns the same reference.
     */
    protected ProductItem mItem;

    protected ProductSelectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView extraView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.extraView = extraView;
    }
    public abstract void setItem(ProductItem item);
    public ProductItem getItem() {
        return mItem;
    }

    /**
     * Delegates with DataBindingUtil's default component, so callers need not pass one.
     */
    public static ProductSelectorItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProductSelectorItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Attaches to root only when attachToRoot is true; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, com.dravilor.R.layout.item_product_selector, root, attachToRoot, bindingComponent);
    }
}
