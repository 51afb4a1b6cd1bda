/*
 * Dagger factory that builds an AppPreferenceHelper from an Application and a String taken from
 * two providers. get() delegates to the static provideCache, which calls each provider once and
 * constructs a new helper, so each get returns a fresh instance rather than a shared one. create
 * is a static shortcut for the constructor.
 */
package com.dravilor.prefs;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheFactory implements Factory<AppPreferenceHelper> {
	private final Provider<Application> applicationProvider;
	private final Provider<String> stringProvider;

	public CacheFactory(Provider<Application> applicationProvider,
						Provider<String> stringProvider) {
		this.applicationProvider = applicationProvider;
		this.stringProvider = stringProvider;
	}

	@Override
	public AppPreferenceHelper get() {
		return provideCache(applicationProvider, stringProvider);
	}

	public static AppPreferenceHelper provideCache(Provider<Application> applicationProvider,
												   Provider<String> stringProvider) {
		return new AppPreferenceHelper(applicationProvider.get(), stringProvider.get());
	}

	public static CacheFactory create(Provider<Application> applicationProvider,
								   Provider<String> stringProvider) {
		return new CacheFactory(applicationProvider, stringProvider);
	}
}
