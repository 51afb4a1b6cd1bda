/*
 * Declares an AndroidInjector for the FirebaseNotificationService service. Its empty Builder
 * inherits create(), which seeds the instance and then builds the injector.
 */
package com.dravilor.injection.activity;

import com.dravilor.ui.main.notifications.FirebaseNotificationService;

import dagger.android.AndroidInjector;

public interface FirebaseNotificationServiceInjector extends AndroidInjector<FirebaseNotificationService> {
    abstract class Builder extends AndroidInjector.Builder<FirebaseNotificationService> {
    }
}
