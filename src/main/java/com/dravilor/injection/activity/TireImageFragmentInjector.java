/*
 * Declares an AndroidInjector for TireImageFragment, with an empty Builder that inherits the
 * seed-then-build steps of AndroidInjector.Builder.
 */
package com.dravilor.injection.activity;

import com.dravilor.ui.pattern.TireImageFragment;

import dagger.android.AndroidInjector;

public interface TireImageFragmentInjector extends AndroidInjector<TireImageFragment> {
    abstract class Builder extends AndroidInjector.Builder<TireImageFragment> {
    }
}
