package com.dravilor.ui.product.details;

import e.b.c_2;

/**
 * The provider is one shared object, but each get returns a new PdfDownloader.
 */
public final class ProductDetailsProvider implements c_2<PdfDownloader> {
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
