/*
 * Dagger factory for ProductSelectorViewModel: get() delegates to newInstance, which calls
 * provider.get() each time, so every request builds a new view model around whatever Realm the
 * provider returns at that moment.
 */
package com.dravilor.ui.product.selector;

import javax.inject.Provider;

import dagger.internal.Factory;

import io.realm.Realm;

public final class ProductSelectorFactory implements Factory<ProductSelectorViewModel> {
    private final Provider<Realm> provider;

    public ProductSelectorFactory(Provider<Realm> provider) {
        this.provider = provider;
    }

    public static ProductSelectorFactory create(Provider<Realm> provider) {
        return new ProductSelectorFactory(provider);
    }

    public static ProductSelectorViewModel newInstance(Provider<Realm> provider) {
        return new ProductSelectorViewModel(provider.get());
    }

    @Override
    public ProductSelectorViewModel get() {
        return newInstance(provider);
    }
}
