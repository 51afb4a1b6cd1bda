/*
 * Declares an AndroidInjector for WebViewActivity_, with an empty Builder that inherits the
 * seed-then-build steps of AndroidInjector.Builder.
 */
package com.dravilor.injection.activity;

import com.dravilor.ui.webview.WebViewActivity_;

import dagger.android.AndroidInjector;

public interface WebViewActivityInjector extends AndroidInjector<WebViewActivity_> {
    abstract class Builder extends AndroidInjector.Builder<WebViewActivity_> {
    }
}
