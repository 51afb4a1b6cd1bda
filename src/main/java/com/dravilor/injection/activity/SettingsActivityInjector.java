/*
 * Declares an AndroidInjector for SettingsActivity_, with an empty Builder that inherits the
 * seed-then-build steps of AndroidInjector.Builder.
 */
package com.dravilor.injection.activity;

import com.dravilor.ui.main.settings.SettingsActivity_;

import dagger.android.AndroidInjector;

public interface SettingsActivityInjector extends AndroidInjector<SettingsActivity_> {
    abstract class Builder extends AndroidInjector.Builder<SettingsActivity_> {
    }
}
