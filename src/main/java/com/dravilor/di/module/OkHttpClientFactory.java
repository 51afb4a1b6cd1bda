/*
 * Turns an Application into an OkHttpClient through HttpModule. get(), provideInstance and
 * proxyProvide all end in the one module call, so code that already holds a module and an
 * Application can call proxyProvide directly without building a factory object.
 */
package com.dravilor.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies an OkHttpClient from HttpModule.provideOkHttpClient given the Application; nothing is cached, so
 * each get() calls the module.
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  /**
   * This provider is consulted on each call, not at construction, so the Application need not
   * exist yet when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  public OkHttpClientFactory(HttpModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, applicationProvider);
  }

  public static OkHttpClientFactory create(HttpModule module,
      Provider<Application> applicationProvider) {
    return new OkHttpClientFactory(module, applicationProvider);
  }

  public static OkHttpClient provideInstance(HttpModule module,
      Provider<Application> applicationProvider) {
    return proxyProvide(module, applicationProvider.get());
  }

  public static OkHttpClient proxyProvide(HttpModule instance, Application application) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so callers only ever receive a non-null client.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
