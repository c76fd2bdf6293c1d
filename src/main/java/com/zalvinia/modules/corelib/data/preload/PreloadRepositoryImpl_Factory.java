/*
 * Supplies PreloadRepositoryImpl for injection from three providers of its constructor arguments.
 */
package com.zalvinia.modules.corelib.data.preload;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreloadRepositoryImpl_Factory implements Factory<PreloadRepositoryImpl> {
  private final Provider<PreloadSourceProvider> sourceProvider;

  private final Provider<PreloadTarget> targetProvider;

  private final Provider<PreloadPreferences> preferencesProvider;

  public PreloadRepositoryImpl_Factory(Provider<PreloadSourceProvider> sourceProvider,
      Provider<PreloadTarget> targetProvider, Provider<PreloadPreferences> preferencesProvider) {
    this.sourceProvider = sourceProvider;
    this.targetProvider = targetProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreloadRepositoryImpl get() {
    // Each call asks every provider for a value, in constructor order, and builds a new
    // repository. Whether repositories share their parts therefore depends on what the providers
    // return.
    return new PreloadRepositoryImpl(
        sourceProvider.get(), targetProvider.get(), preferencesProvider.get());
  }

  public static PreloadRepositoryImpl_Factory create(Provider<PreloadSourceProvider> sourceProvider,
      Provider<PreloadTarget> targetProvider, Provider<PreloadPreferences> preferencesProvider) {
    return new PreloadRepositoryImpl_Factory(sourceProvider, targetProvider, preferencesProvider);
  }

  /**
   * Builds directly from instances already at hand and skips the providers. The parameter names
   * end in Provider, but they take plain values.
   */
  public static PreloadRepositoryImpl newInstance(PreloadSourceProvider sourceProvider,
      PreloadTarget targetProvider, PreloadPreferences preferencesProvider) {
    return new PreloadRepositoryImpl(sourceProvider, targetProvider, preferencesProvider);
  }
}
