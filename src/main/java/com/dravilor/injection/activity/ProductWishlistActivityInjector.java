/*
 * Declares an AndroidInjector for ProductWishlistActivity_. Its empty Builder inherits create(),
 * which seeds the given instance and then builds the injector.
 */
package com.dravilor.injection.activity;

import com.dravilor.ui.product.wishlist.ProductWishlistActivity_;

import dagger.android.AndroidInjector;

public interface ProductWishlistActivityInjector extends AndroidInjector<ProductWishlistActivity_> {
    abstract class Builder extends AndroidInjector.Builder<ProductWishlistActivity_> {
    }
}
