package com.dravilor.ui.product.list;

import e.b.c_2;

import g.a.a;

import io.realm.c1;

/**
 * Each get builds a new TireSizeFilter and calls provider.get again for it, so nothing is cached
 * here.
 */
public final class ProductListProvider implements c_2<TireSizeFilter> {
    private final a<c1> provider;

    public ProductListProvider(a<c1> provider) {
        this.provider = provider;
    }

    public static ProductListProvider create(a<c1> provider) {
        return new ProductListProvider(provider);
    }

    public static TireSizeFilter provide(a<c1> provider) {
        return new TireSizeFilter(provider.get());
    }

    @Override
    public TireSizeFilter get() {
        return provide(this.provider);
    }
}
