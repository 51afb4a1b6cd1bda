/*
 * Dagger factory for TireSizeFilter that keeps a Realm provider. On each get it asks that provider
 * for a Realm and wraps it in a new TireSizeFilter, and the static provide does the same for
 * callers without a factory instance.
 */
package com.dravilor.ui.product.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.realm.Realm;

public final class ProductListProvider implements Factory<TireSizeFilter> {
    private final Provider<Realm> provider;

    public ProductListProvider(Provider<Realm> provider) {
        this.provider = provider;
    }

    public static ProductListProvider create(Provider<Realm> provider) {
        return new ProductListProvider(provider);
    }

    public static TireSizeFilter provide(Provider<Realm> provider) {
        return new TireSizeFilter(provider.get());
    }

    @Override
    public TireSizeFilter get() {
        return provide(this.provider);
    }
}
