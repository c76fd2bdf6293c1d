/*
 * Passes on the module's ControllerNamesToFragmentsMap after a null check. Each get() reaches the
 * module method, which builds a new map, so only component scoping shares one.
 */
package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.modules.corelib.presentation.navigation.navigator.ControllerNamesToFragmentsMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what the module method gives on every get(); this class adds no caching.
 */
public final class ApplicationModule_ProvideControllerNamesToFragmentsMapFactory implements Factory<ControllerNamesToFragmentsMap> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideControllerNamesToFragmentsMapFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ControllerNamesToFragmentsMap get() {
    // Without a scope in the component, every call yields a separate map object.
    return provideControllerNamesToFragmentsMap(module);
  }

  public static ApplicationModule_ProvideControllerNamesToFragmentsMapFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideControllerNamesToFragmentsMapFactory(module);
  }

  public static ControllerNamesToFragmentsMap provideControllerNamesToFragmentsMap(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideControllerNamesToFragmentsMap(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
