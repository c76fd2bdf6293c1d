/*
 * Sets CoreWebClient's preload interactor: injectMembers takes one interactor from the provider
 * and passes it to the static injectMPreloadInteractor. That method writes the package-private
 * field directly. A client built with the Context constructor gets its interactor this way,
 * through the application component.
 */
package com.zalvinia.modules.corelib.presentation.ui.web;

import com.zalvinia.modules.corelib.domain.preload.PreloadInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoreWebClient_MembersInjector implements MembersInjector<CoreWebClient> {
  private final Provider<PreloadInteractor> mPreloadInteractorProvider;

  public CoreWebClient_MembersInjector(Provider<PreloadInteractor> mPreloadInteractorProvider) {
    this.mPreloadInteractorProvider = mPreloadInteractorProvider;
  }

  public static MembersInjector<CoreWebClient> create(
      Provider<PreloadInteractor> mPreloadInteractorProvider) {
    return new CoreWebClient_MembersInjector(mPreloadInteractorProvider);
  }

  @Override
  public void injectMembers(CoreWebClient instance) {
    // Asks the provider once for each client that is injected.
    injectMPreloadInteractor(instance, mPreloadInteractorProvider.get());
  }

  /**
   * Static and reused by the injectors of subclasses such as BernWebviewClient_MembersInjector.
   */
  public static void injectMPreloadInteractor(
      CoreWebClient instance, PreloadInteractor mPreloadInteractor) {
    // Overwrites whatever the field held before, including an interactor passed to the other
    // constructor.
    instance.mPreloadInteractor = mPreloadInteractor;
  }
}
