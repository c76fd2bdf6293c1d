/*
 * Dagger factory for AdImagePreloadNode. It stores a provider for the advertisements interactor
 * and one for the URL formatter. get() resolves both and builds a new node. create() wraps the
 * providers, and newInstance() builds a node directly from given instances.
 */
package com.zalvinia.modules.corelib.presentation.services.preload.node_impl;

import com.zalvinia.modules.corelib.domain.content.AdvertisementsInteractor;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdImagePreloadNode_Factory implements Factory<AdImagePreloadNode> {
  private final Provider<AdvertisementsInteractor> advertisementsInteractorProvider;

  private final Provider<ImageUrlFormatter> imageUrlFormatterProvider;

  public AdImagePreloadNode_Factory(
      Provider<AdvertisementsInteractor> advertisementsInteractorProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider) {
    this.advertisementsInteractorProvider = advertisementsInteractorProvider;
    this.imageUrlFormatterProvider = imageUrlFormatterProvider;
  }

  /**
   * Both providers are asked again on every call, so each call returns a new node; any sharing of
   * dependencies comes from the providers.
   */
  @Override
  public AdImagePreloadNode get() {
    return new AdImagePreloadNode(
        advertisementsInteractorProvider.get(), imageUrlFormatterProvider.get());
  }

  /**
   * Stores the two providers without resolving them.
   */
  public static AdImagePreloadNode_Factory create(
      Provider<AdvertisementsInteractor> advertisementsInteractorProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider) {
    return new AdImagePreloadNode_Factory(
        advertisementsInteractorProvider, imageUrlFormatterProvider);
  }

  /**
   * Builds the node without going through providers, from instances that are already resolved.
   */
  public static AdImagePreloadNode newInstance(
      AdvertisementsInteractor advertisementsInteractor, ImageUrlFormatter imageUrlFormatter) {
    return new AdImagePreloadNode(advertisementsInteractor, imageUrlFormatter);
  }
}
