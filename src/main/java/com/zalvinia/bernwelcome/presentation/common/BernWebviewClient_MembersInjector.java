/*
 * Dagger members injector for BernWebviewClient. It injects into an instance that already exists,
 * for example one built by hand. BernWebviewClient declares no injected fields of its own, so
 * injectMembers only delegates to CoreWebClient's injector. That sets the inherited
 * PreloadInteractor field from the stored provider.
 */
package com.zalvinia.bernwelcome.presentation.common;

import com.zalvinia.modules.corelib.domain.preload.PreloadInteractor;
import com.zalvinia.modules.corelib.presentation.ui.web.CoreWebClient_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BernWebviewClient_MembersInjector implements MembersInjector<BernWebviewClient> {
  private final Provider<PreloadInteractor> mPreloadInteractorProvider;

  public BernWebviewClient_MembersInjector(Provider<PreloadInteractor> mPreloadInteractorProvider) {
    this.mPreloadInteractorProvider = mPreloadInteractorProvider;
  }

  public static MembersInjector<BernWebviewClient> create(
      Provider<PreloadInteractor> mPreloadInteractorProvider) {
    return new BernWebviewClient_MembersInjector(mPreloadInteractorProvider);
  }

  @Override
  public void injectMembers(BernWebviewClient instance) {
    // Calls the provider on each injection, so each injected instance gets whatever the provider
    // returns at that moment.
    CoreWebClient_MembersInjector.injectMPreloadInteractor(instance, mPreloadInteractorProvider.get());
  }
}
