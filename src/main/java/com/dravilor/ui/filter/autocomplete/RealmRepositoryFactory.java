/*
 * Supplies FilterQueryBuilder instances for injection: get delegates to newInstance, which takes a
 * Realm from the provider and hands it to the FilterQueryBuilder constructor, so every get builds
 * a new FilterQueryBuilder. create wraps a provider in a factory.
 */
package com.dravilor.ui.filter.autocomplete;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.realm.Realm;

public final class RealmRepositoryFactory
    implements Factory<FilterQueryBuilder>
{

    private final Provider<Realm> realmProvider;

    public RealmRepositoryFactory(Provider<Realm> realmProvider) {
        this.realmProvider = realmProvider;
    }

    @Override
    public FilterQueryBuilder get() {
        return (newInstance(realmProvider));
    }

    public static FilterQueryBuilder newInstance(Provider<Realm> realmProvider) {
        return new FilterQueryBuilder(realmProvider.get());
    }

    public static RealmRepositoryFactory create(Provider<Realm> realmProvider) {
        return new RealmRepositoryFactory(realmProvider);
    }

}
