/*
 * Declares an AndroidInjector for OnlineWebViewDetailActivity_. Its empty Builder inherits
 * create(), which seeds the given instance and then builds the injector.
 */
package com.dravilor.injection.activity;

import com.dravilor.ui.webview.OnlineWebViewDetailActivity_;

import dagger.android.AndroidInjector;

public interface OnlineWebViewDetailActivityInjector extends AndroidInjector<OnlineWebViewDetailActivity_> {
    abstract class Builder extends AndroidInjector.Builder<OnlineWebViewDetailActivity_> {
    }
}
