/*
 * Dagger factory for BernWebviewClient. get() builds the client from the PreloadInteractor
 * provider and then field-injects the CoreWebClient part from the same provider. create() wraps a
 * provider, and newInstance() builds an instance directly.
 */
package com.zalvinia.bernwelcome.presentation.common;

import com.zalvinia.modules.corelib.domain.preload.PreloadInteractor;
import com.zalvinia.modules.corelib.presentation.ui.web.CoreWebClient_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BernWebviewClient_Factory implements Factory<BernWebviewClient> {
  private final Provider<PreloadInteractor> mPreloadInteractorAndPreloadProvider;

  public BernWebviewClient_Factory(Provider<PreloadInteractor> mPreloadInteractorAndPreloadProvider) {
    this.mPreloadInteractorAndPreloadProvider = mPreloadInteractorAndPreloadProvider;
  }

  @Override
  public BernWebviewClient get() {
    // The provider is queried twice, once for the constructor and once for field injection. If the
    // binding is unscoped, the two calls may return different PreloadInteractor instances.
    BernWebviewClient instance = new BernWebviewClient(mPreloadInteractorAndPreloadProvider.get());
    // Fills the PreloadInteractor field declared on CoreWebClient. This runs after construction
    // because member injection needs an existing instance.
    CoreWebClient_MembersInjector.injectMPreloadInteractor(instance, mPreloadInteractorAndPreloadProvider.get());
    return instance;
  }

  public static BernWebviewClient_Factory create(
      Provider<PreloadInteractor> mPreloadInteractorAndPreloadProvider) {
    return new BernWebviewClient_Factory(mPreloadInteractorAndPreloadProvider);
  }

  /**
   * Only runs the constructor; unlike get(), it performs no member injection.
   */
  public static BernWebviewClient newInstance(PreloadInteractor preloadProvider) {
    return new BernWebviewClient(preloadProvider);
  }
}
