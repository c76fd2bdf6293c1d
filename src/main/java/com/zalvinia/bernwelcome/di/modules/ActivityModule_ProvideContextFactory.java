/*
 * Supplies the module's Context to the graph: get() goes through the static provideContext, which
 * calls the module and refuses a null result.
 */
package com.zalvinia.bernwelcome.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the activity held by the module as Context; this class adds no caching.
 */
public final class ActivityModule_ProvideContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvideContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ActivityModule_ProvideContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvideContextFactory(module);
  }

  /**
   * Static, so the module can be called with the same check without a factory; a null result
   * throws NullPointerException carrying this message.
   */
  public static Context provideContext(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
