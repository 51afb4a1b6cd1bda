package com.dravilor.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import i.z;

import javax.inject.Provider;

/**
 * Supplies a z from HttpModule.provideOkHttpClient given the Application; nothing is cached, so
 * each get() calls the module.
 */
public final class OkHttpClientFactory implements Factory<z> {
  private final HttpModule module;

  private final Provider<Application> applicationProvider;

  public OkHttpClientFactory(HttpModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public z get() {
    return provideInstance(module, applicationProvider);
  }

  public static OkHttpClientFactory create(HttpModule module,
      Provider<Application> applicationProvider) {
    return new OkHttpClientFactory(module, applicationProvider);
  }

  public static z provideInstance(HttpModule module,
      Provider<Application> applicationProvider) {
    // The Application is taken from its provider on each call, before the module runs.
    return proxyProvide(module, applicationProvider.get());
  }

  public static z proxyProvide(HttpModule instance, Application application) {
    // Null from provideOkHttpClient throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
