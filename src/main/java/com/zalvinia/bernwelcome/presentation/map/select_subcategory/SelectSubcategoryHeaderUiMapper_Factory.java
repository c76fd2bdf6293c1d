/*
 * Supplies SelectSubcategoryHeaderUiMapper instances for dependency injection. get takes an
 * ImageUrlFormatter from the stored provider on every call and builds a new mapper with it through
 * newInstance.
 */
package com.zalvinia.bernwelcome.presentation.map.select_subcategory;

import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectSubcategoryHeaderUiMapper_Factory implements Factory<SelectSubcategoryHeaderUiMapper> {
  private final Provider<ImageUrlFormatter> imageUrlFormatterProvider;

  public SelectSubcategoryHeaderUiMapper_Factory(
      Provider<ImageUrlFormatter> imageUrlFormatterProvider) {
    this.imageUrlFormatterProvider = imageUrlFormatterProvider;
  }

  @Override
  public SelectSubcategoryHeaderUiMapper get() {
    return newInstance(imageUrlFormatterProvider.get());
  }

  public static SelectSubcategoryHeaderUiMapper_Factory create(
      Provider<ImageUrlFormatter> imageUrlFormatterProvider) {
    return new SelectSubcategoryHeaderUiMapper_Factory(imageUrlFormatterProvider);
  }

  /**
   * Public static route to the package-private constructor, for callers that already hold a
   * formatter.
   */
  public static SelectSubcategoryHeaderUiMapper newInstance(
      ImageUrlFormatter imageUrlFormatter) {
    return new SelectSubcategoryHeaderUiMapper(imageUrlFormatter);
  }
}
