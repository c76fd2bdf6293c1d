package com.zalvinia.modules.corelib.presentation.services.preload.node_impl;

import com.zalvinia.modules.corelib.domain.info.InfoItemInteractor;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for InfoImagePreloadNode. It holds providers for the info item interactor and the
 * URL formatter. get() resolves both and builds a new node. create() wraps the providers, and
 * newInstance() builds a node directly from given instances.
 */
public final class InfoImagePreloadNode_Factory implements Factory<InfoImagePreloadNode> {
  private final Provider<InfoItemInteractor> infoItemInteractorProvider;

  private final Provider<ImageUrlFormatter> imageUrlFormatterProvider;

  public InfoImagePreloadNode_Factory(
      Provider<InfoItemInteractor> infoItemInteractorProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider) {
    this.infoItemInteractorProvider = infoItemInteractorProvider;
    this.imageUrlFormatterProvider = imageUrlFormatterProvider;
  }

  /**
   * Both providers are asked again on each call, so any sharing of the interactor or the formatter
   * comes from how the providers are scoped.
   */
  @Override
  public InfoImagePreloadNode get() {
    return new InfoImagePreloadNode(
        infoItemInteractorProvider.get(), imageUrlFormatterProvider.get());
  }

  /**
   * Stores the providers; nothing is resolved until get() is called.
   */
  public static InfoImagePreloadNode_Factory create(
      Provider<InfoItemInteractor> infoItemInteractorProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider) {
    return new InfoImagePreloadNode_Factory(infoItemInteractorProvider, imageUrlFormatterProvider);
  }

  /**
   * Builds the node from instances that are already resolved, skipping the providers.
   */
  public static InfoImagePreloadNode newInstance(
      InfoItemInteractor infoItemInteractor, ImageUrlFormatter imageUrlFormatter) {
    return new InfoImagePreloadNode(infoItemInteractor, imageUrlFormatter);
  }
}
