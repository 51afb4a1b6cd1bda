/*
 * Declares an AndroidInjector for SettingsComponent. Its empty Builder inherits create(), which
 * seeds the instance and then builds the injector.
 */
package com.dravilor.injection.activity;

import com.dravilor.ui.main.settings.screen.SettingsComponent;

import dagger.android.AndroidInjector;

public interface SettingsComponentInjector extends AndroidInjector<SettingsComponent> {
    abstract class Builder extends AndroidInjector.Builder<SettingsComponent> {
    }
}
