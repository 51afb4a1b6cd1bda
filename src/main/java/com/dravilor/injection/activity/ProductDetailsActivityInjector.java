/*
 * Declares an AndroidInjector for ProductDetailsActivity_. Its empty Builder inherits create(),
 * which seeds the instance and then builds the injector.
 */
package com.dravilor.injection.activity;

import com.dravilor.ui.product.details.ProductDetailsActivity_;

import dagger.android.AndroidInjector;

public interface ProductDetailsActivityInjector extends AndroidInjector<ProductDetailsActivity_> {
    abstract class Builder extends AndroidInjector.Builder<ProductDetailsActivity_> {
    }
}
