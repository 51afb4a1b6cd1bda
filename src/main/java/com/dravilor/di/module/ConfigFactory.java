/*
 * Supplies a Navigator by calling AppModule.provideRepository each time get() runs. Nothing is
 * cached, and a null result throws NullPointerException instead of being returned.
 */
package com.dravilor.di.module;

import com.dravilor.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<Navigator> {
  private final AppModule module;

  public ConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    return provideInstance(module);
  }

  public static ConfigFactory create(AppModule module) {
    return new ConfigFactory(module);
  }

  public static Navigator provideInstance(AppModule module) {
    return proxyProvide(module);
  }

  public static Navigator proxyProvide(AppModule instance) {
    // The module method runs once per call, and Preconditions.checkNotNull rejects a null result
    // with this message.
    return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
