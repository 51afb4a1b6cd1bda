/*
 * Supplies an ApiRetrofit made by NetworkModule.provideApiRetrofit from a Retrofit taken from the
 * injected provider. Control runs from get() to provideInstance to proxyProvide, and no result is
 * stored, so each get() returns whatever the module builds for the current Retrofit.
 */
package com.dravilor.di.module;

import com.dravilor.network.ApiRetrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryFactory implements Factory<ApiRetrofit> {
  private final NetworkModule module;

  /**
   * This provider is only read inside provideInstance, never in the constructor.
   */
  private final Provider<Retrofit> provider;

  public RepositoryFactory(NetworkModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ApiRetrofit get() {
    return provideInstance(module, provider);
  }

  public static RepositoryFactory create(NetworkModule module, Provider<Retrofit> provider) {
    return new RepositoryFactory(module, provider);
  }

  public static ApiRetrofit provideInstance(NetworkModule module, Provider<Retrofit> provider) {
    // The Retrofit is taken from its provider on every call, before the module method runs.
    return proxyProvide(module, provider.get());
  }

  public static ApiRetrofit proxyProvide(NetworkModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideApiRetrofit(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
