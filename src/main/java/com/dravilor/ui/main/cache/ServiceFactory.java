package com.dravilor.ui.main.cache;

import e.b.c_2;

import g.a.a;

import com.dravilor.network.ApiService;
import com.dravilor.prefs.PreferenceHelper;

/**
 * Creates a new CacheCleaner on every get(), calling both providers each time. Nothing is cached
 * here.
 */
public final class ServiceFactory
    implements c_2<CacheCleaner>
{

    private final a<ApiService> dataSourceProvider;
    private final a<PreferenceHelper> repositoryProvider;

    public ServiceFactory(a<ApiService> dataSourceProvider, a<PreferenceHelper> repositoryProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CacheCleaner get() {
        return (newInstance(dataSourceProvider, repositoryProvider));
    }

    public static CacheCleaner newInstance(a<ApiService> dataSourceProvider, a<PreferenceHelper> repositoryProvider) {
        // Arguments go in constructor order: ApiService first, then PreferenceHelper.
        return new CacheCleaner(dataSourceProvider.get(), repositoryProvider.get());
    }

    public static ServiceFactory create(a<ApiService> dataSourceProvider, a<PreferenceHelper> repositoryProvider) {
        // Equivalent to calling the constructor directly.
        return new ServiceFactory(dataSourceProvider, repositoryProvider);
    }

}
