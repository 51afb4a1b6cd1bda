/*
 * Declares an AndroidInjector for AdvanceFilterActivity_. Its empty Builder inherits create(),
 * which seeds the instance and then builds the injector.
 */
package com.dravilor.injection.activity;

import com.dravilor.ui.filter.advancefilter.AdvanceFilterActivity_;

import dagger.android.AndroidInjector;

public interface AdvanceFilterActivityInjector extends AndroidInjector<AdvanceFilterActivity_> {
    abstract class Builder extends AndroidInjector.Builder<AdvanceFilterActivity_> {
    }
}
