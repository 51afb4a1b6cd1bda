/*
 * Declares an AndroidInjector for SizeSelectionFragment. Its empty Builder inherits create(),
 * which seeds the instance and then builds the injector.
 */
package com.dravilor.injection.activity;

import com.dravilor.ui.product.selector.size.SizeSelectionFragment;

import dagger.android.AndroidInjector;

public interface SizeSelectionFragmentInjector extends AndroidInjector<SizeSelectionFragment> {
    abstract class Builder extends AndroidInjector.Builder<SizeSelectionFragment> {
    }
}
