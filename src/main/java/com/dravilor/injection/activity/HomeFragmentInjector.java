/*
 * Declares an AndroidInjector for HomeFragment, with an empty Builder that inherits
 * AndroidInjector.Builder's seed-then-build steps.
 */
package com.dravilor.injection.activity;

import com.dravilor.ui.main.cache.HomeFragment;

import dagger.android.AndroidInjector;

public interface HomeFragmentInjector extends AndroidInjector<HomeFragment> {
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {
    }
}
