/*
 * Builds a MenuInteractor from an InfoItemRepository: get() obtains the repository from
 * repositoryProvider, passes it to ApplicationModule.provideMenuInteractor and returns the result
 * after a null check. The provider is typed by the InfoItemRepository interface, so the
 * component's binding for that type decides which implementation arrives.
 */
package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.modules.corelib.domain.info.InfoItemRepository;
import com.zalvinia.modules.corelib.domain.info.MenuInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvideMenuInteractorFactory implements Factory<MenuInteractor> {
  /**
   * Module instance the interactor is requested from.
   */
  private final ApplicationModule module;

  /**
   * Yields the InfoItemRepository argument on every get().
   */
  private final Provider<InfoItemRepository> repositoryProvider;

  public ApplicationModule_ProvideMenuInteractorFactory(ApplicationModule module,
      Provider<InfoItemRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MenuInteractor get() {
    return provideMenuInteractor(module, repositoryProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static ApplicationModule_ProvideMenuInteractorFactory create(ApplicationModule module,
      Provider<InfoItemRepository> repositoryProvider) {
    return new ApplicationModule_ProvideMenuInteractorFactory(module, repositoryProvider);
  }

  /**
   * Rejects a null module result with NullPointerException.
   */
  public static MenuInteractor provideMenuInteractor(ApplicationModule instance,
      InfoItemRepository repository) {
    return Preconditions.checkNotNull(instance.provideMenuInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
