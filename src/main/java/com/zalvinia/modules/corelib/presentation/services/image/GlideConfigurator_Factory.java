/*
 * Provides GlideConfigurator, which needs no dependencies, so create returns one shared factory
 * instance while get and newInstance build a new configurator on each call.
 */
package com.zalvinia.modules.corelib.presentation.services.image;

import dagger.internal.Factory;

public final class GlideConfigurator_Factory implements Factory<GlideConfigurator> {
  private static final GlideConfigurator_Factory INSTANCE = new GlideConfigurator_Factory();

  @Override
  public GlideConfigurator get() {
    return new GlideConfigurator();
  }

  public static GlideConfigurator_Factory create() {
    return INSTANCE;
  }

  public static GlideConfigurator newInstance() {
    return new GlideConfigurator();
  }
}
