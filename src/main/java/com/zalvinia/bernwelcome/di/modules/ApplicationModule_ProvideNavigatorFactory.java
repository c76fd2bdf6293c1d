/*
 * Supplies the Navigator binding by taking a BernNavigator from navigatorProvider and returning
 * what ApplicationModule.provideNavigator makes of it. A null from the module becomes a
 * NullPointerException here rather than reaching the caller.
 */
package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.bernwelcome.navigation.standard.BernNavigator;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvideNavigatorFactory implements Factory<Navigator> {
  /**
   * Module consulted on each get().
   */
  private final ApplicationModule module;

  /**
   * Source of the BernNavigator; queried before the module is called.
   */
  private final Provider<BernNavigator> navigatorProvider;

  public ApplicationModule_ProvideNavigatorFactory(ApplicationModule module,
      Provider<BernNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public Navigator get() {
    return provideNavigator(module, navigatorProvider.get());
  }

  /**
   * Creates a factory around the given module and provider.
   */
  public static ApplicationModule_ProvideNavigatorFactory create(ApplicationModule module,
      Provider<BernNavigator> navigatorProvider) {
    return new ApplicationModule_ProvideNavigatorFactory(module, navigatorProvider);
  }

  /**
   * Static path used by get(); callers with a module and a BernNavigator can call it directly.
   */
  public static Navigator provideNavigator(ApplicationModule instance,
      BernNavigator navigator) {
    return Preconditions.checkNotNull(instance.provideNavigator(navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
