package com.dravilor.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import i.z;

import javax.inject.Provider;

import l.u;

/**
 * Builds a u from NetworkModule.provideRetrofit using the Application and a z; nothing is cached,
 * so every get() calls the module again.
 */
public final class NetworkClientFactory implements Factory<u> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<z> configProvider;

  public NetworkClientFactory(NetworkModule module, Provider<Application> applicationProvider,
      Provider<z> configProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
  }

  @Override
  public u get() {
    return provideInstance(module, applicationProvider, configProvider);
  }

  public static NetworkClientFactory create(NetworkModule module,
      Provider<Application> applicationProvider, Provider<z> configProvider) {
    return new NetworkClientFactory(module, applicationProvider, configProvider);
  }

  public static u provideInstance(NetworkModule module,
      Provider<Application> applicationProvider, Provider<z> configProvider) {
    // Both providers are queried on every call, Application first and then z, since Java evaluates
    // arguments left to right.
    return proxyProvide(module, applicationProvider.get(), configProvider.get());
  }

  public static u proxyProvide(NetworkModule instance, Application application, z config) {
    // Throws NullPointerException with this message if provideRetrofit returns null.
    return Preconditions.checkNotNull(instance.provideRetrofit(application, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
