/*
 * Supplies a String from AppModule.provideSharedPreferencesName. Each get() calls the module again
 * and keeps no copy of the result.
 */
package com.dravilor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringProviderFactory implements Factory<String> {
  private final AppModule module;

  public StringProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static StringProviderFactory create(AppModule module) {
    return new StringProviderFactory(module);
  }

  public static String provideInstance(AppModule module) {
    return proxyProvide(module);
  }

  public static String proxyProvide(AppModule instance) {
    // A null name throws NullPointerException here, so get() only ever returns a non-null string.
    return Preconditions.checkNotNull(instance.provideSharedPreferencesName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
