/*
 * Declares an AndroidInjector for NotificationListActivity_. Its empty Builder inherits create(),
 * which seeds the given instance and then builds the injector.
 */
package com.dravilor.injection.activity;

import com.dravilor.ui.main.notifications.NotificationListActivity_;

import dagger.android.AndroidInjector;

public interface NotificationListActivityInjector extends AndroidInjector<NotificationListActivity_> {
    abstract class Builder extends AndroidInjector.Builder<NotificationListActivity_> {
    }
}
