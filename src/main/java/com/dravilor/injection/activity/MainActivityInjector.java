/*
 * Declares an AndroidInjector for MainActivity_, with an empty Builder that inherits
 * AndroidInjector.Builder's seed-then-build steps.
 */
package com.dravilor.injection.activity;

import com.dravilor.ui.main.MainActivity_;

import dagger.android.AndroidInjector;

public interface MainActivityInjector extends AndroidInjector<MainActivity_> {
    abstract class Builder extends AndroidInjector.Builder<MainActivity_> {
    }
}
