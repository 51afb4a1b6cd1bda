package com.dravilor.ui.product.selector;

import javax.inject.Provider;

import dagger.internal.Factory;

import io.realm.c1;

/**
 * Each get() builds a new ProductSelectorViewModel from whatever the provider returns at that
 * call. Nothing is cached here.
 */
public final class ProductSelectorFactory implements Factory<ProductSelectorViewModel> {
    private final Provider<c1> provider;

    public ProductSelectorFactory(Provider<c1> provider) {
        this.provider = provider;
    }

    public static ProductSelectorFactory create(Provider<c1> provider) {
        return new ProductSelectorFactory(provider);
    }

    public static ProductSelectorViewModel newInstance(Provider<c1> provider) {
        return new ProductSelectorViewModel(provider.get());
    }

    @Override
    public ProductSelectorViewModel get() {
        return newInstance(provider);
    }
}
