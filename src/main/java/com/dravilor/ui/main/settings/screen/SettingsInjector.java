/*
 * Static setters that write dependencies straight into a SettingsComponent's fields, one field per
 * call, so an injector can fill an instance it did not construct. Nothing is checked for null, and
 * a repeated call overwrites the earlier value.
 */
package com.dravilor.ui.main.settings.screen;

import androidx.lifecycle.ViewModelProvider;

import com.dravilor.Navigator;
import com.dravilor.prefs.PreferenceHelper;

import io.realm.Realm;

public final class SettingsInjector {
    public static void setViewModelFactory(SettingsComponent instance, ViewModelProvider.Factory viewModelFactory) {
        instance.factory = viewModelFactory;
    }

    public static void setLauncher(SettingsComponent instance, Navigator launcher) {
        instance.launcher = launcher;
    }

    public static void setPreferenceHelper(SettingsComponent instance, PreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }

    public static void setRealm(SettingsComponent instance, Realm realm) {
        instance.realm = realm;
    }
}
