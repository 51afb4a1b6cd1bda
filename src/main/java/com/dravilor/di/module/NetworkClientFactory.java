package com.dravilor.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds a Retrofit from NetworkModule.provideRetrofit using the Application and an OkHttpClient;
 * nothing is cached, so every get() calls the module again.
 */
public final class NetworkClientFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> configProvider;

  public NetworkClientFactory(NetworkModule module, Provider<Application> applicationProvider,
      Provider<OkHttpClient> configProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, applicationProvider, configProvider);
  }

  public static NetworkClientFactory create(NetworkModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient> configProvider) {
    return new NetworkClientFactory(module, applicationProvider, configProvider);
  }

  public static Retrofit provideInstance(NetworkModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient> configProvider) {
    // Both providers are queried on every call, Application first and then OkHttpClient, since Java evaluates
    // arguments left to right.
    return proxyProvide(module, applicationProvider.get(), configProvider.get());
  }

  public static Retrofit proxyProvide(NetworkModule instance, Application application, OkHttpClient config) {
    // Throws NullPointerException with this message if provideRetrofit returns null.
    return Preconditions.checkNotNull(instance.provideRetrofit(application, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
