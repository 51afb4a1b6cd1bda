/*
 * Supplies CacheCleaner instances for injection. Each get goes through newInstance, which takes an
 * ApiService and a PreferenceHelper from their providers and constructs a fresh CacheCleaner from
 * them in that order. Any sharing of those dependencies comes from the providers, not from this
 * class. create wraps the two providers in a factory.
 */
package com.dravilor.ui.main.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dravilor.network.ApiService;
import com.dravilor.prefs.PreferenceHelper;

public final class ServiceFactory
    implements Factory<CacheCleaner>
{

    private final Provider<ApiService> dataSourceProvider;
    private final Provider<PreferenceHelper> repositoryProvider;

    public ServiceFactory(Provider<ApiService> dataSourceProvider, Provider<PreferenceHelper> repositoryProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CacheCleaner get() {
        return (newInstance(dataSourceProvider, repositoryProvider));
    }

    public static CacheCleaner newInstance(Provider<ApiService> dataSourceProvider, Provider<PreferenceHelper> repositoryProvider) {
        return new CacheCleaner(dataSourceProvider.get(), repositoryProvider.get());
    }

    public static ServiceFactory create(Provider<ApiService> dataSourceProvider, Provider<PreferenceHelper> repositoryProvider) {
        return new ServiceFactory(dataSourceProvider, repositoryProvider);
    }

}
