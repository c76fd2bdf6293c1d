/*
 * Supplies SelectSubcategoriesUiMapper instances for dependency injection. get takes a header
 * mapper from the stored provider on each call and passes it to the package-private constructor
 * through newInstance.
 */
package com.zalvinia.bernwelcome.presentation.map.select_subcategory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectSubcategoriesUiMapper_Factory implements Factory<SelectSubcategoriesUiMapper> {
  private final Provider<SelectSubcategoryHeaderUiMapper> selectSubcategoryHeaderUiMapperProvider;

  public SelectSubcategoriesUiMapper_Factory(
      Provider<SelectSubcategoryHeaderUiMapper> selectSubcategoryHeaderUiMapperProvider) {
    this.selectSubcategoryHeaderUiMapperProvider = selectSubcategoryHeaderUiMapperProvider;
  }

  @Override
  public SelectSubcategoriesUiMapper get() {
    return newInstance(selectSubcategoryHeaderUiMapperProvider.get());
  }

  public static SelectSubcategoriesUiMapper_Factory create(
      Provider<SelectSubcategoryHeaderUiMapper> selectSubcategoryHeaderUiMapperProvider) {
    return new SelectSubcategoriesUiMapper_Factory(selectSubcategoryHeaderUiMapperProvider);
  }

  /**
   * Public static route to the package-private constructor, for callers that already hold a header
   * mapper.
   */
  public static SelectSubcategoriesUiMapper newInstance(
      SelectSubcategoryHeaderUiMapper selectSubcategoryHeaderUiMapper) {
    return new SelectSubcategoriesUiMapper(selectSubcategoryHeaderUiMapper);
  }
}
