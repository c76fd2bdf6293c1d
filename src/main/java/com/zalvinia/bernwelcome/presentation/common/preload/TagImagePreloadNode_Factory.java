/*
 * Dagger factory for TagImagePreloadNode holding providers for the tag interactor and URL
 * formatter. Each get reads both providers and builds a new node through newInstance. create only
 * wraps the providers, and newInstance builds a node from values already in hand.
 */
package com.zalvinia.bernwelcome.presentation.common.preload;

import com.zalvinia.bernwelcome.domain.interactor.TagInteractor;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagImagePreloadNode_Factory implements Factory<TagImagePreloadNode> {
  private final Provider<TagInteractor> tagInteractorProvider;

  private final Provider<ImageUrlFormatter> imageUrlFormatterProvider;

  public TagImagePreloadNode_Factory(Provider<TagInteractor> tagInteractorProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider) {
    this.tagInteractorProvider = tagInteractorProvider;
    this.imageUrlFormatterProvider = imageUrlFormatterProvider;
  }

  @Override
  public TagImagePreloadNode get() {
    // Both dependencies are fetched fresh from their providers for each node built here.
    return newInstance(tagInteractorProvider.get(), imageUrlFormatterProvider.get());
  }

  public static TagImagePreloadNode_Factory create(Provider<TagInteractor> tagInteractorProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider) {
    return new TagImagePreloadNode_Factory(tagInteractorProvider, imageUrlFormatterProvider);
  }

  public static TagImagePreloadNode newInstance(TagInteractor tagInteractor,
      ImageUrlFormatter imageUrlFormatter) {
    return new TagImagePreloadNode(tagInteractor, imageUrlFormatter);
  }
}
