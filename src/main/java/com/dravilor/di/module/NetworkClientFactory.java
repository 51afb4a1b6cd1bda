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

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkClientFactory(NetworkModule module, Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, applicationProvider, okHttpClientProvider);
  }

  public static NetworkClientFactory create(NetworkModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkClientFactory(module, applicationProvider, okHttpClientProvider);
  }

  public static Retrofit provideInstance(NetworkModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    // Both providers are queried on every call, Application first and then OkHttpClient, since Java evaluates
    // arguments left to right.
    return proxyProvide(module, applicationProvider.get(), okHttpClientProvider.get());
  }

  public static Retrofit proxyProvide(NetworkModule instance, Application application, OkHttpClient client) {
    // Throws NullPointerException with this message if provideRetrofit returns null.
    return Preconditions.checkNotNull(instance.provideRetrofit(application, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
