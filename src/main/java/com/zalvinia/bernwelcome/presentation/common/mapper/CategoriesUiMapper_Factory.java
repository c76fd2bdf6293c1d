/*
 * Dagger factory that builds a new CategoriesUiMapper on each get() call. It resolves the image
 * URL formatter and the Context from their providers at call time, so the mapper reads its icon
 * dimensions from whatever Context is supplied then.
 */
package com.zalvinia.bernwelcome.presentation.common.mapper;

import android.content.Context;

import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesUiMapper_Factory implements Factory<CategoriesUiMapper> {
  private final Provider<ImageUrlFormatter> imageUrlFormatterProvider;

  private final Provider<Context> contextProvider;

  public CategoriesUiMapper_Factory(Provider<ImageUrlFormatter> imageUrlFormatterProvider,
      Provider<Context> contextProvider) {
    this.imageUrlFormatterProvider = imageUrlFormatterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoriesUiMapper get() {
    return newInstance(imageUrlFormatterProvider.get(), contextProvider.get());
  }

  public static CategoriesUiMapper_Factory create(
      Provider<ImageUrlFormatter> imageUrlFormatterProvider, Provider<Context> contextProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new CategoriesUiMapper_Factory(imageUrlFormatterProvider, contextProvider);
  }

  public static CategoriesUiMapper newInstance(ImageUrlFormatter imageUrlFormatter,
      Context context) {
    return new CategoriesUiMapper(imageUrlFormatter, context);
  }
}
