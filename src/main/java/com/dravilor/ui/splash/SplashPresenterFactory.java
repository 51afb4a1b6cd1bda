/*
 * Dagger factory for SplashPresenter: each get() passes through newInstance, which calls
 * provider.get() and hands the resulting PreferenceHelper to a new SplashPresenter, so this
 * factory never reuses a presenter.
 */
package com.dravilor.ui.splash;

import com.dravilor.prefs.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
    private final Provider<PreferenceHelper> provider;

    public SplashPresenterFactory(Provider<PreferenceHelper> provider) {
        this.provider = provider;
    }

    public static SplashPresenterFactory create(Provider<PreferenceHelper> provider) {
        return new SplashPresenterFactory(provider);
    }

    public static SplashPresenter newInstance(Provider<PreferenceHelper> provider) {
        return new SplashPresenter(provider.get());
    }

    @Override
    public SplashPresenter get() {
        return newInstance(provider);
    }
}
