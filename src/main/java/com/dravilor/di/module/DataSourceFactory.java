/*
 * Supplies an ApiService by first asking the ApiRetrofit provider for an instance and then passing
 * it to NetworkModule.provideApiService. Nothing is cached, so each get() calls both the provider
 * and the module.
 */
package com.dravilor.di.module;

import com.dravilor.network.ApiRetrofit;
import com.dravilor.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<ApiRetrofit> provider;

  public DataSourceFactory(NetworkModule module, Provider<ApiRetrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ApiService get() {
    return provideInstance(module, provider);
  }

  public static DataSourceFactory create(NetworkModule module,
      Provider<ApiRetrofit> provider) {
    return new DataSourceFactory(module, provider);
  }

  public static ApiService provideInstance(NetworkModule module,
      Provider<ApiRetrofit> provider) {
    // provider.get() runs first on every call, so whether the same ApiRetrofit is reused depends
    // on how that provider is scoped.
    return proxyProvide(module, provider.get());
  }

  public static ApiService proxyProvide(NetworkModule instance, ApiRetrofit retrofit) {
    // A null from the module throws NullPointerException here, so get() never returns null.
    return Preconditions.checkNotNull(instance.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
