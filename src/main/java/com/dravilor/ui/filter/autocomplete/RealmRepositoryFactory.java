package com.dravilor.ui.filter.autocomplete;

import e.b.c_2;

import g.a.a;

import io.realm.c1;

/**
 * Builds a new FilterQueryBuilder on every get(), calling realmProvider.get() each time. Nothing
 * is cached here.
 */
public final class RealmRepositoryFactory
    implements c_2<FilterQueryBuilder>
{

    private final a<c1> realmProvider;

    public RealmRepositoryFactory(a<c1> realmProvider) {
        this.realmProvider = realmProvider;
    }

    @Override
    public FilterQueryBuilder get() {
        return (newInstance(realmProvider));
    }

    public static FilterQueryBuilder newInstance(a<c1> realmProvider) {
        return new FilterQueryBuilder(realmProvider.get());
    }

    public static RealmRepositoryFactory create(a<c1> realmProvider) {
        return new RealmRepositoryFactory(realmProvider);
    }

}
