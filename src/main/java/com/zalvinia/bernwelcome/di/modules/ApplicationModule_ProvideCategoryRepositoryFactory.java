/*
 * Binds the CategoryRepository interface by handing a CategoryRepositoryImpl from its provider to
 * the module's provideCategoryRepository, whose result must not be null.
 */
package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.bernwelcome.data.repository.category.CategoryRepositoryImpl;
import com.zalvinia.bernwelcome.domain.repository.CategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvideCategoryRepositoryFactory implements Factory<CategoryRepository> {
  private final ApplicationModule module;

  /**
   * A provider rather than an instance, so the impl is first asked for at get(), not when the
   * factory is built.
   */
  private final Provider<CategoryRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvideCategoryRepositoryFactory(ApplicationModule module,
      Provider<CategoryRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CategoryRepository get() {
    return provideCategoryRepository(module, repositoryProvider.get());
  }

  /**
   * Same as the constructor; the provider is not touched here.
   */
  public static ApplicationModule_ProvideCategoryRepositoryFactory create(ApplicationModule module,
      Provider<CategoryRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvideCategoryRepositoryFactory(module, repositoryProvider);
  }

  public static CategoryRepository provideCategoryRepository(ApplicationModule instance,
      CategoryRepositoryImpl repository) {
    // A null from the module throws NullPointerException with this message, so callers of the
    // interface binding never receive null.
    return Preconditions.checkNotNull(instance.provideCategoryRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
