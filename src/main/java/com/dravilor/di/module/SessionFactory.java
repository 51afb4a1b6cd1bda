/*
 * Supplies a PreferenceHelper by taking an AppPreferenceHelper from the provider and handing it to
 * AppModule.providePreferenceHelper, which returns the object under the PreferenceHelper type.
 * Each get() repeats both calls and stores nothing.
 */
package com.dravilor.di.module;

import com.dravilor.prefs.AppPreferenceHelper;
import com.dravilor.prefs.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionFactory implements Factory<PreferenceHelper> {
  private final AppModule module;

  private final Provider<AppPreferenceHelper> provider;

  public SessionFactory(AppModule module, Provider<AppPreferenceHelper> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PreferenceHelper get() {
    return provideInstance(module, provider);
  }

  public static SessionFactory create(AppModule module, Provider<AppPreferenceHelper> provider) {
    return new SessionFactory(module, provider);
  }

  public static PreferenceHelper provideInstance(AppModule module,
      Provider<AppPreferenceHelper> provider) {
    // The AppPreferenceHelper is obtained before the module runs, on every call, so whether it is
    // reused depends on how that provider is scoped.
    return proxyProvide(module, provider.get());
  }

  public static PreferenceHelper proxyProvide(AppModule instance, AppPreferenceHelper preferenceHelper) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePreferenceHelper(preferenceHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
