package com.dravilor.ui.main;

import e.b.c_2;

import g.a.a;

import com.dravilor.network.ApiService;
import com.dravilor.prefs.PreferenceHelper;

/**
 * Creates a new MainViewModel on every get(), pulling from both providers each time. No instance
 * is kept here.
 */
public final class MainPresenterFactory
    implements c_2<MainViewModel>
{

    private final a<ApiService> dataSourceProvider;
    private final a<PreferenceHelper> repositoryProvider;

    public MainPresenterFactory(a<ApiService> dataSourceProvider, a<PreferenceHelper> repositoryProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MainViewModel get() {
        return (newInstance(dataSourceProvider, repositoryProvider));
    }

    public static MainViewModel newInstance(a<ApiService> dataSourceProvider, a<PreferenceHelper> repositoryProvider) {
        // The constructor takes the ApiService first, then the PreferenceHelper. Swapping the
        // providers would not compile because their types differ.
        return new MainViewModel(dataSourceProvider.get(), repositoryProvider.get());
    }

    public static MainPresenterFactory create(a<ApiService> dataSourceProvider, a<PreferenceHelper> repositoryProvider) {
        // Equivalent to calling the constructor directly.
        return new MainPresenterFactory(dataSourceProvider, repositoryProvider);
    }

}
