/*
 * Dagger factory for InfoImagePreloadNode that holds providers for the interactor and URL
 * formatter. get reads both providers on every call and builds a new node, so the factory itself
 * caches nothing. create wraps the providers, and newInstance builds a node straight from ready
 * values.
 */
package com.zalvinia.bernwelcome.presentation.common.preload;

import com.zalvinia.modules.corelib.domain.info.InfoItemInteractor;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoImagePreloadNode_Factory implements Factory<InfoImagePreloadNode> {
  private final Provider<InfoItemInteractor> infoItemInteractorProvider;

  private final Provider<ImageUrlFormatter> imageUrlFormatterProvider;

  public InfoImagePreloadNode_Factory(
      Provider<InfoItemInteractor> infoItemInteractorProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider) {
    this.infoItemInteractorProvider = infoItemInteractorProvider;
    this.imageUrlFormatterProvider = imageUrlFormatterProvider;
  }

  @Override
  public InfoImagePreloadNode get() {
    // Providers are read at this moment, so each node gets whatever instances the providers hand
    // out now.
    return newInstance(infoItemInteractorProvider.get(), imageUrlFormatterProvider.get());
  }

  public static InfoImagePreloadNode_Factory create(
      Provider<InfoItemInteractor> infoItemInteractorProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider) {
    return new InfoImagePreloadNode_Factory(infoItemInteractorProvider, imageUrlFormatterProvider);
  }

  public static InfoImagePreloadNode newInstance(InfoItemInteractor infoItemInteractor,
      ImageUrlFormatter imageUrlFormatter) {
    return new InfoImagePreloadNode(infoItemInteractor, imageUrlFormatter);
  }
}
