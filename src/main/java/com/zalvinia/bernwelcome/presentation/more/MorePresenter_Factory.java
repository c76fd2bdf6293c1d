/*
 * Dagger Factory for MorePresenter that holds one provider per constructor argument, in
 * constructor order. get() resolves all six providers and builds a new presenter on each call.
 * create wraps the providers in a factory, and newInstance builds a presenter from arguments that
 * are already resolved.
 */
package com.zalvinia.bernwelcome.presentation.more;

import com.zalvinia.bernwelcome.domain.interactor.ShareInteractor;
import com.zalvinia.bernwelcome.domain.interactor.UserInteractor;
import com.zalvinia.bernwelcome.utils.analytics.TrackingEventHandler;
import com.zalvinia.modules.corelib.domain.info.InfoTreeInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MorePresenter_Factory implements Factory<MorePresenter> {
  /**
   * Providers are stored unresolved, so no dependency is fetched until get() is called.
   */
  private final Provider<InfoTreeInteractor> infoTreeInteractorProvider;

  private final Provider<ShareInteractor> shareInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<MoreUiMapper> mapperProvider;

  private final Provider<MoreDelegateImpl> delegateProvider;

  private final Provider<TrackingEventHandler> trackingHandlerProvider;

  public MorePresenter_Factory(
      Provider<InfoTreeInteractor> infoTreeInteractorProvider,
      Provider<ShareInteractor> shareInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<MoreUiMapper> mapperProvider,
      Provider<MoreDelegateImpl> delegateProvider,
      Provider<TrackingEventHandler> trackingHandlerProvider) {
    this.infoTreeInteractorProvider = infoTreeInteractorProvider;
    this.shareInteractorProvider = shareInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.mapperProvider = mapperProvider;
    this.delegateProvider = delegateProvider;
    this.trackingHandlerProvider = trackingHandlerProvider;
  }

  @Override
  public MorePresenter get() {
    return new MorePresenter(
        infoTreeInteractorProvider.get(),
        shareInteractorProvider.get(),
        userInteractorProvider.get(),
        mapperProvider.get(),
        delegateProvider.get(),
        trackingHandlerProvider.get());
  }

  public static MorePresenter_Factory create(
      Provider<InfoTreeInteractor> infoTreeInteractorProvider,
      Provider<ShareInteractor> shareInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<MoreUiMapper> mapperProvider,
      Provider<MoreDelegateImpl> delegateProvider,
      Provider<TrackingEventHandler> trackingHandlerProvider) {
    return new MorePresenter_Factory(
        infoTreeInteractorProvider,
        shareInteractorProvider,
        userInteractorProvider,
        mapperProvider,
        delegateProvider,
        trackingHandlerProvider);
  }

  /**
   * Lets a caller that already holds every dependency build a presenter without providers.
   */
  public static MorePresenter newInstance(
      InfoTreeInteractor infoTreeInteractor,
      ShareInteractor shareInteractor,
      UserInteractor userInteractor,
      MoreUiMapper mapper,
      MoreDelegateImpl delegate,
      TrackingEventHandler trackingHandler) {
    return new MorePresenter(
        infoTreeInteractor,
        shareInteractor,
        userInteractor,
        mapper,
        delegate,
        trackingHandler);
  }
}
