/*
 * Declares an AndroidInjector for ProductSelectorActivity_. Its empty Builder inherits create(),
 * which seeds the given instance and then builds the injector.
 */
package com.dravilor.injection.activity;

import com.dravilor.ui.product.selector.ProductSelectorActivity_;

import dagger.android.AndroidInjector;

public interface ProductSelectorActivityInjector extends AndroidInjector<ProductSelectorActivity_> {
    abstract class Builder extends AndroidInjector.Builder<ProductSelectorActivity_> {
    }
}
