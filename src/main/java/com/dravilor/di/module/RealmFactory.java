package com.dravilor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.c1;

/**
 * Supplies a c1 from AppModule.provideRealm; each get() calls the module method again.
 */
public final class RealmFactory implements Factory<c1> {
  private final AppModule module;

  public RealmFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public c1 get() {
    return provideInstance(module);
  }

  public static RealmFactory create(AppModule module) {
    return new RealmFactory(module);
  }

  public static c1 provideInstance(AppModule module) {
    return proxyProvide(module);
  }

  public static c1 proxyProvide(AppModule instance) {
    // A null c1 from provideRealm throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
