/*
 * Abstract base exposing an included toolbar's binding and a WebView as final public fields, with
 * no variables to bind.
 */
package com.dravilor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebFragmentBinding extends ViewDataBinding {
    /**
     * Child binding for the included toolbar layout.
     */
    public final com.dravilor.databinding.ToolbarBinding toolbar;
    public final android.webkit.WebView webView;

    protected WebFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dravilor.databinding.ToolbarBinding toolbar
        , android.webkit.WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

}
