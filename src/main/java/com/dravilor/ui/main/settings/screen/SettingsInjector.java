package com.dravilor.ui.main.settings.screen;

import androidx.lifecycle.u;

import com.dravilor.Navigator;
import com.dravilor.prefs.PreferenceHelper;

import io.realm.c1;

/**
 * Each setter writes its field directly with no null check, so call them before anything reads the
 * fields.
 */
public final class SettingsInjector {
    public static void setViewModelFactory(SettingsComponent instance, u.b_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void setConfig(SettingsComponent instance, Navigator config) {
        instance.config = config;
    }

    public static void setRepository(SettingsComponent instance, PreferenceHelper repository) {
        instance.repository = repository;
    }

    public static void setRealm(SettingsComponent instance, c1 realm) {
        instance.realm = realm;
    }
}
