/*
 * Declares an AndroidInjector for FilterSelectionActivity_. Its empty Builder inherits create(),
 * which seeds the instance and then builds the injector.
 */
package com.dravilor.injection.activity;

import com.dravilor.ui.filter.FilterSelectionActivity_;

import dagger.android.AndroidInjector;

public interface FilterSelectionActivityInjector extends AndroidInjector<FilterSelectionActivity_> {
    abstract class Builder extends AndroidInjector.Builder<FilterSelectionActivity_> {
    }
}
