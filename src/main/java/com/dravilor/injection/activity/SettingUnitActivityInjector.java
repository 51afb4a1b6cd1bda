/*
 * Declares an AndroidInjector for SettingUnitActivity_, with an empty Builder that inherits the
 * seed-then-build steps of AndroidInjector.Builder.
 */
package com.dravilor.injection.activity;

import com.dravilor.ui.settings.SettingUnitActivity_;

import dagger.android.AndroidInjector;

public interface SettingUnitActivityInjector extends AndroidInjector<SettingUnitActivity_> {
    abstract class Builder extends AndroidInjector.Builder<SettingUnitActivity_> {
    }
}
