/*
 * Declares an AndroidInjector for EnquiryActivity_, with an empty Builder that inherits the
 * seed-then-build steps of AndroidInjector.Builder.
 */
package com.dravilor.injection.activity;

import com.dravilor.ui.product.details.enquiry.EnquiryActivity_;

import dagger.android.AndroidInjector;

public interface EnquiryActivityInjector extends AndroidInjector<EnquiryActivity_> {
    abstract class Builder extends AndroidInjector.Builder<EnquiryActivity_> {
    }
}
