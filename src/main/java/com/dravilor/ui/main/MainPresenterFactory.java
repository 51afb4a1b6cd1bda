/*
 * Supplies MainViewModel instances for injection. get forwards both providers to newInstance,
 * which asks each provider for a value and builds a new MainViewModel on every call. Whether the
 * dependencies themselves are shared depends on how the providers are scoped. create wraps the
 * providers in a factory.
 */
package com.dravilor.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dravilor.network.ApiService;
import com.dravilor.prefs.PreferenceHelper;

public final class MainPresenterFactory
    implements Factory<MainViewModel>
{

    private final Provider<ApiService> dataSourceProvider;
    private final Provider<PreferenceHelper> repositoryProvider;

    public MainPresenterFactory(Provider<ApiService> dataSourceProvider, Provider<PreferenceHelper> repositoryProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MainViewModel get() {
        return (newInstance(dataSourceProvider, repositoryProvider));
    }

    public static MainViewModel newInstance(Provider<ApiService> dataSourceProvider, Provider<PreferenceHelper> repositoryProvider) {
        // Argument order follows the constructor: the ApiService first, then the PreferenceHelper.
        return new MainViewModel(dataSourceProvider.get(), repositoryProvider.get());
    }

    public static MainPresenterFactory create(Provider<ApiService> dataSourceProvider, Provider<PreferenceHelper> repositoryProvider) {
        return new MainPresenterFactory(dataSourceProvider, repositoryProvider);
    }

}
