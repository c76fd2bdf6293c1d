/*
 * Supplies a PreloadRepository by taking a PreloadRepositoryImpl from its provider and passing it
 * through CoreApplicationModule.providePreloadRepository. The implementation is built before the
 * module is called, and the module's result is checked for null.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.data.preload.PreloadRepositoryImpl;
import com.zalvinia.modules.corelib.domain.preload.PreloadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_ProvidePreloadRepositoryFactory implements Factory<PreloadRepository> {
  private final CoreApplicationModule module;

  /**
   * Asked for a value once per get(). This factory does not hold on to the returned
   * implementation.
   */
  private final Provider<PreloadRepositoryImpl> implementationProvider;

  public CoreApplicationModule_ProvidePreloadRepositoryFactory(
      CoreApplicationModule module,
      Provider<PreloadRepositoryImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public PreloadRepository get() {
    // Any failure in building the implementation surfaces here, before the module method is
    // reached.
    return providePreloadRepository(module, implementationProvider.get());
  }

  public static CoreApplicationModule_ProvidePreloadRepositoryFactory create(
      CoreApplicationModule module,
      Provider<PreloadRepositoryImpl> implementationProvider) {
    return new CoreApplicationModule_ProvidePreloadRepositoryFactory(module, implementationProvider);
  }

  /**
   * Static form that takes an already-built implementation. A null result from the module throws a
   * NullPointerException with the given message.
   */
  public static PreloadRepository providePreloadRepository(
      CoreApplicationModule instance, PreloadRepositoryImpl implementation) {
    return Preconditions.checkNotNull(
        instance.providePreloadRepository(implementation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
