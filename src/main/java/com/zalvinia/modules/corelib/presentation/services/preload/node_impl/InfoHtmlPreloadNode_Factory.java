package com.zalvinia.modules.corelib.presentation.services.preload.node_impl;

import com.zalvinia.modules.corelib.domain.info.InfoItemInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for InfoHtmlPreloadNode. It holds one provider for the info item interactor and
 * builds a new node from it on each get(). create() wraps the provider, and newInstance() takes
 * the interactor directly.
 */
public final class InfoHtmlPreloadNode_Factory implements Factory<InfoHtmlPreloadNode> {
  private final Provider<InfoItemInteractor> infoItemInteractorProvider;

  public InfoHtmlPreloadNode_Factory(Provider<InfoItemInteractor> infoItemInteractorProvider) {
    this.infoItemInteractorProvider = infoItemInteractorProvider;
  }

  /**
   * The provider is asked again on every call, and each call returns a new node.
   */
  @Override
  public InfoHtmlPreloadNode get() {
    return new InfoHtmlPreloadNode(infoItemInteractorProvider.get());
  }

  public static InfoHtmlPreloadNode_Factory create(
      Provider<InfoItemInteractor> infoItemInteractorProvider) {
    return new InfoHtmlPreloadNode_Factory(infoItemInteractorProvider);
  }

  /**
   * Builds the node directly from an interactor that is already resolved.
   */
  public static InfoHtmlPreloadNode newInstance(InfoItemInteractor infoItemInteractor) {
    return new InfoHtmlPreloadNode(infoItemInteractor);
  }
}
