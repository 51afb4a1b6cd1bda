package com.dravilor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

/**
 * Supplies a Realm from AppModule.provideRealm; each get() calls the module method again.
 */
public final class RealmFactory implements Factory<Realm> {
  private final AppModule module;

  public RealmFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Realm get() {
    return provideInstance(module);
  }

  public static RealmFactory create(AppModule module) {
    return new RealmFactory(module);
  }

  public static Realm provideInstance(AppModule module) {
    return proxyProvide(module);
  }

  public static Realm proxyProvide(AppModule instance) {
    // A null Realm from provideRealm throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
