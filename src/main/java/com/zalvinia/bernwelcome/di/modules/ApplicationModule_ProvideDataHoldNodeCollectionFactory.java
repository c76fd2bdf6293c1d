/*
 * Resolves the category, poi and tag repository implementations on each get() and passes them to
 * the module. The module wraps them in a DataHoldNodeCollection whose list keeps that order. These
 * are the concrete classes, so sharing with the interface bindings depends on the classes' own
 * scope. The result is checked for null.
 */
package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.bernwelcome.data.common.datahold.DataHoldNodeCollection;
import com.zalvinia.bernwelcome.data.repository.category.CategoryRepositoryImpl;
import com.zalvinia.bernwelcome.data.repository.poi.PoiRepositoryImpl;
import com.zalvinia.bernwelcome.data.repository.tag.TagRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvideDataHoldNodeCollectionFactory implements Factory<DataHoldNodeCollection> {
  private final ApplicationModule module;

  /**
   * Provides CategoryRepositoryImpl, the class also returned under CategoryRepository.
   */
  private final Provider<CategoryRepositoryImpl> categoryRepositoryProvider;

  private final Provider<PoiRepositoryImpl> poiRepositoryProvider;

  /**
   * Provides TagRepositoryImpl, the class also returned under TagRepository.
   */
  private final Provider<TagRepositoryImpl> tagRepositoryProvider;

  public ApplicationModule_ProvideDataHoldNodeCollectionFactory(ApplicationModule module,
      Provider<CategoryRepositoryImpl> categoryRepositoryProvider,
      Provider<PoiRepositoryImpl> poiRepositoryProvider,
      Provider<TagRepositoryImpl> tagRepositoryProvider) {
    this.module = module;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.poiRepositoryProvider = poiRepositoryProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
  }

  @Override
  public DataHoldNodeCollection get() {
    // Resolution follows argument order, so category is created before poi and tag, matching their
    // order in the resulting list.
    return provideDataHoldNodeCollection(module, categoryRepositoryProvider.get(), poiRepositoryProvider.get(), tagRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideDataHoldNodeCollectionFactory create(ApplicationModule module,
      Provider<CategoryRepositoryImpl> categoryRepositoryProvider,
      Provider<PoiRepositoryImpl> poiRepositoryProvider,
      Provider<TagRepositoryImpl> tagRepositoryProvider) {
    // Holds providers only, so no repository is created until get() runs.
    return new ApplicationModule_ProvideDataHoldNodeCollectionFactory(module, categoryRepositoryProvider, poiRepositoryProvider, tagRepositoryProvider);
  }

  public static DataHoldNodeCollection provideDataHoldNodeCollection(ApplicationModule instance,
      CategoryRepositoryImpl categoryRepository,
      PoiRepositoryImpl poiRepository,
      TagRepositoryImpl tagRepository) {
    // The module returns a lambda, so the null check passes whenever the repositories resolve.
    return Preconditions.checkNotNull(instance.provideDataHoldNodeCollection(categoryRepository, poiRepository, tagRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
