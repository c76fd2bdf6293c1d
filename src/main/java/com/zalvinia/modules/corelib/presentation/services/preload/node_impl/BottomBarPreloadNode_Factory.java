package com.zalvinia.modules.corelib.presentation.services.preload.node_impl;

import com.zalvinia.modules.corelib.domain.info.MenuInteractor;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BottomBarPreloadNode. It holds providers for the menu interactor and the URL
 * formatter. get() builds a new node from fresh provider values, create() wraps the providers, and
 * newInstance() builds a node directly from given instances.
 */
public final class BottomBarPreloadNode_Factory implements Factory<BottomBarPreloadNode> {
  private final Provider<MenuInteractor> menuInteractorProvider;

  private final Provider<ImageUrlFormatter> imageUrlFormatterProvider;

  public BottomBarPreloadNode_Factory(
      Provider<MenuInteractor> menuInteractorProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider) {
    this.menuInteractorProvider = menuInteractorProvider;
    this.imageUrlFormatterProvider = imageUrlFormatterProvider;
  }

  /**
   * Each call resolves both providers again and constructs a new node.
   */
  @Override
  public BottomBarPreloadNode get() {
    return new BottomBarPreloadNode(menuInteractorProvider.get(), imageUrlFormatterProvider.get());
  }

  /**
   * Keeps the providers and resolves nothing yet.
   */
  public static BottomBarPreloadNode_Factory create(
      Provider<MenuInteractor> menuInteractorProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider) {
    return new BottomBarPreloadNode_Factory(menuInteractorProvider, imageUrlFormatterProvider);
  }

  /**
   * Builds the node directly, without going through providers.
   */
  public static BottomBarPreloadNode newInstance(
      MenuInteractor menuInteractor, ImageUrlFormatter imageUrlFormatter) {
    return new BottomBarPreloadNode(menuInteractor, imageUrlFormatter);
  }
}
