/*
 * Declares an AndroidInjector for ProductListActivity_. Its empty Builder inherits create(), which
 * seeds the instance and then builds the injector.
 */
package com.dravilor.injection.activity;

import com.dravilor.ui.product.list.ProductListActivity_;

import dagger.android.AndroidInjector;

public interface ProductListActivityInjector extends AndroidInjector<ProductListActivity_> {
    abstract class Builder extends AndroidInjector.Builder<ProductListActivity_> {
    }
}
