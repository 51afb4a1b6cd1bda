package com.dravilor;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * Writes each injector directly into the matching MyApplication field. A later call replaces the
 * earlier value, and a null argument is stored as is.
 */
public final class InjectorSetter {

    /**
     * Stores the Activity injector on the application.
     */
    public static void setActivityInjector(MyApplication application, DispatchingAndroidInjector<Activity> activityInjector) {
        application.activityInjector = activityInjector;
    }

    /**
     * Stores the Service injector on the application.
     */
    public static void setServiceInjector(MyApplication application, DispatchingAndroidInjector<Service> serviceInjector) {
        application.serviceInjector = serviceInjector;
    }

    /**
     * Stores the Fragment injector on the application.
     */
    public static void setFragmentInjector(MyApplication application, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        application.fragmentInjector = fragmentInjector;
    }
}
