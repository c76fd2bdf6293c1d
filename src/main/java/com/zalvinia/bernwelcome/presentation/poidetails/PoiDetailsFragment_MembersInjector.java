/*
 * Dagger MembersInjector for PoiDetailsFragment. It holds one Provider per injected field and, in
 * injectMembers, calls each provider's get and assigns the result. The base fragment's analytics
 * delegate and navigator are set first through BaseFragment_MembersInjector, then the four fields
 * declared on PoiDetailsFragment. The static inject methods write the fragment's fields directly,
 * so those fields must stay visible within the package.
 */
package com.zalvinia.bernwelcome.presentation.poidetails;

import com.zalvinia.bernwelcome.presentation.common.BernWebviewClient;
import com.zalvinia.bernwelcome.presentation.common.location.LocationObserver;
import com.zalvinia.bernwelcome.utils.analytics.TrackingScreenHandler;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment_MembersInjector;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoiDetailsFragment_MembersInjector implements MembersInjector<PoiDetailsFragment> {
  private final Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<PoiDetailsPresenter> mPresenterProvider;

  private final Provider<BernWebviewClient> mBernWebClientProvider;

  private final Provider<LocationObserver> mLocationObserverProvider;

  private final Provider<TrackingScreenHandler> mTrackingHandlerProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public PoiDetailsFragment_MembersInjector(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<PoiDetailsPresenter> mPresenterProvider,
      Provider<BernWebviewClient> mBernWebClientProvider,
      Provider<LocationObserver> mLocationObserverProvider,
      Provider<TrackingScreenHandler> mTrackingHandlerProvider) {
    this.mAnalyticsDelegateProvider = mAnalyticsDelegateProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mBernWebClientProvider = mBernWebClientProvider;
    this.mLocationObserverProvider = mLocationObserverProvider;
    this.mTrackingHandlerProvider = mTrackingHandlerProvider;
  }

  /**
   * Static factory equal to the constructor. It takes providers in the same order: analytics
   * delegate, navigator, presenter, web client, location observer, tracking handler.
   */
  public static MembersInjector<PoiDetailsFragment> create(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<PoiDetailsPresenter> mPresenterProvider,
      Provider<BernWebviewClient> mBernWebClientProvider,
      Provider<LocationObserver> mLocationObserverProvider,
      Provider<TrackingScreenHandler> mTrackingHandlerProvider) {
    return new PoiDetailsFragment_MembersInjector(
        mAnalyticsDelegateProvider,
        mNavigatorProvider,
        mPresenterProvider,
        mBernWebClientProvider,
        mLocationObserverProvider,
        mTrackingHandlerProvider);
  }

  @Override
  public void injectMembers(PoiDetailsFragment instance) {
    // Superclass fields are filled before this class's own. Because every get happens at injection
    // time, the fragment must be injected, as its onCreate does, before any of these fields are
    // used.
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, mAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMBernWebClient(instance, mBernWebClientProvider.get());
    injectMLocationObserver(instance, mLocationObserverProvider.get());
    injectMTrackingHandler(instance, mTrackingHandlerProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is package-private and this
   * class is in the same package.
   */
  public static void injectMPresenter(PoiDetailsFragment instance, PoiDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMBernWebClient(PoiDetailsFragment instance,
      BernWebviewClient mBernWebClient) {
    instance.mBernWebClient = mBernWebClient;
  }

  public static void injectMLocationObserver(PoiDetailsFragment instance,
      LocationObserver mLocationObserver) {
    instance.mLocationObserver = mLocationObserver;
  }

  public static void injectMTrackingHandler(PoiDetailsFragment instance,
      TrackingScreenHandler mTrackingHandler) {
    instance.mTrackingHandler = mTrackingHandler;
  }
}
