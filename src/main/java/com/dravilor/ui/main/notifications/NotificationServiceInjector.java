/*
 * Sets dependencies on a FirebaseNotificationService by assigning its fields directly. Each static
 * method writes one field (the view model factory, the Navigator or the PreferenceHelper) and
 * nothing else. A second call replaces the earlier value, and a null argument is stored as is.
 */
package com.dravilor.ui.main.notifications;

import androidx.lifecycle.ViewModelProvider;

import com.dravilor.Navigator;
import com.dravilor.prefs.PreferenceHelper;

public final class NotificationServiceInjector {

    public static void injectViewModelFactory(FirebaseNotificationService target, ViewModelProvider.Factory viewModelFactory) {
        target.viewModelFactory = viewModelFactory;
    }
    
    public static void injectUtils(FirebaseNotificationService target, Navigator utils) {
        target.utils = utils;
    }
    
    public static void injectPreferenceHelper(FirebaseNotificationService target, PreferenceHelper preferenceHelper) {
        target.preferenceHelper = preferenceHelper;
    }

}
