/*
 * Dagger factory that hands out PdfDownloader objects through one shared factory instance. get and
 * create build a new PdfDownloader on every call, with no caching.
 */
package com.dravilor.ui.product.details;

import dagger.internal.Factory;

public final class ProductDetailsProvider implements Factory<PdfDownloader> {
    private static final ProductDetailsProvider instance = new ProductDetailsProvider();

    public static ProductDetailsProvider getInstance() {
        return instance;
    }

    public static PdfDownloader create() {
        return new PdfDownloader();
    }

    @Override
    public PdfDownloader get() {
        return create();
    }
}
