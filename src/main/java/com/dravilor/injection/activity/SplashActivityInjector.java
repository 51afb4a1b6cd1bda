/*
 * Declares an AndroidInjector for SplashActivity_, with an empty Builder that inherits the
 * seed-then-build steps of AndroidInjector.Builder.
 */
package com.dravilor.injection.activity;

import com.dravilor.ui.splash.SplashActivity_;

import dagger.android.AndroidInjector;

public interface SplashActivityInjector extends AndroidInjector<SplashActivity_> {
    abstract class Builder extends AndroidInjector.Builder<SplashActivity_> {
    }
}
