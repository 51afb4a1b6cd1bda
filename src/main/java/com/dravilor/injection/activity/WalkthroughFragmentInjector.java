/*
 * Declares an AndroidInjector for WalkthroughFragment, with an empty Builder that inherits the
 * seed-then-build steps of AndroidInjector.Builder.
 */
package com.dravilor.injection.activity;

import com.dravilor.ui.walkthrough.WalkthroughFragment;

import dagger.android.AndroidInjector;

public interface WalkthroughFragmentInjector extends AndroidInjector<WalkthroughFragment> {
    abstract class Builder extends AndroidInjector.Builder<WalkthroughFragment> {
    }
}
