/*
 * Turns a BernIntentsProvider, resolved on each get(), into the ActivityIntentsProvider binding by
 * passing it through the module method. The result is checked for null.
 */
package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.bernwelcome.navigation.standard.BernIntentsProvider;
import com.zalvinia.modules.corelib.presentation.navigation.activities.ActivityIntentsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvideBernIntentsProviderFactory implements Factory<ActivityIntentsProvider> {
  private final ApplicationModule module;

  /**
   * Supplies the concrete intents provider; the factory holds the provider itself, not an
   * instance.
   */
  private final Provider<BernIntentsProvider> providerProvider;

  public ApplicationModule_ProvideBernIntentsProviderFactory(ApplicationModule module,
      Provider<BernIntentsProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ActivityIntentsProvider get() {
    // The concrete instance is resolved on each call, so sharing depends on its own scope or the
    // component's.
    return provideBernIntentsProvider(module, providerProvider.get());
  }

  public static ApplicationModule_ProvideBernIntentsProviderFactory create(ApplicationModule module,
      Provider<BernIntentsProvider> providerProvider) {
    return new ApplicationModule_ProvideBernIntentsProviderFactory(module, providerProvider);
  }

  public static ActivityIntentsProvider provideBernIntentsProvider(ApplicationModule instance,
      BernIntentsProvider provider) {
    // The module returns its argument unchanged, so this check fails only if the provider handed
    // back null.
    return Preconditions.checkNotNull(instance.provideBernIntentsProvider(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
