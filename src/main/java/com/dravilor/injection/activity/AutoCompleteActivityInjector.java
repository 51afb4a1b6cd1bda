/*
 * Declares an AndroidInjector for AutoCompleteActivity_. The empty Builder inherits create(),
 * which seeds the instance and then builds the injector.
 */
package com.dravilor.injection.activity;

import com.dravilor.ui.filter.autocomplete.AutoCompleteActivity_;

import dagger.android.AndroidInjector;

public interface AutoCompleteActivityInjector extends AndroidInjector<AutoCompleteActivity_> {
    abstract class Builder extends AndroidInjector.Builder<AutoCompleteActivity_> {
    }
}
