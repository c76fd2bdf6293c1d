/*
 * Fills a SponsorDetailsFragment's dependencies with Dagger's MembersInjector contract: the
 * analytics delegate and navigator belong to the base fragment, while the view model,
 * screen-tracking handler and location observer are fields of the details fragment itself. The
 * five providers are fixed at construction and never change. injectMembers asks each provider for
 * a value on every call, so a fresh view model is only created if its provider builds a new one
 * per get().
 */
package com.zalvinia.bernwelcome.presentation.sponsor.details;

import com.zalvinia.bernwelcome.presentation.common.location.LocationObserver;
import com.zalvinia.bernwelcome.utils.analytics.TrackingScreenHandler;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment_MembersInjector;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SponsorDetailsFragment_MembersInjector implements MembersInjector<SponsorDetailsFragment> {
  private final Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider;

  private final Provider<Navigator> mNavigatorProvider;

  /**
   * When this provider is SponsorDetailsViewModel_Factory, every get() builds a new view model
   * from its six dependencies.
   */
  private final Provider<SponsorDetailsViewModel> viewModelProvider;

  private final Provider<TrackingScreenHandler> trackingScreenProvider;

  private final Provider<LocationObserver> locationObserverProvider;

  public SponsorDetailsFragment_MembersInjector(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<SponsorDetailsViewModel> viewModelProvider,
      Provider<TrackingScreenHandler> trackingScreenProvider,
      Provider<LocationObserver> locationObserverProvider) {
    this.mAnalyticsDelegateProvider = mAnalyticsDelegateProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.trackingScreenProvider = trackingScreenProvider;
    this.locationObserverProvider = locationObserverProvider;
  }

  /**
   * Parameter order must match the constructor's; swapping two providers of different types fails
   * to compile, but the order is also the order used in injectMembers.
   */
  public static MembersInjector<SponsorDetailsFragment> create(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<SponsorDetailsViewModel> viewModelProvider,
      Provider<TrackingScreenHandler> trackingScreenProvider,
      Provider<LocationObserver> locationObserverProvider) {
    return new SponsorDetailsFragment_MembersInjector(mAnalyticsDelegateProvider, mNavigatorProvider, viewModelProvider, trackingScreenProvider, locationObserverProvider);
  }

  /**
   * Order is base first, then view model, tracking and location; with five providers, a failure
   * in, for example, the third leaves the last two fields unset while the first two stay assigned.
   */
  @Override
  public void injectMembers(SponsorDetailsFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, mAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectTrackingScreen(instance, trackingScreenProvider.get());
    injectLocationObserver(instance, locationObserverProvider.get());
  }

  /**
   * These static setters only assign; they accept null and do no checks, so any null a provider
   * returns reaches the fragment as is.
   */
  public static void injectViewModel(SponsorDetailsFragment instance,
      SponsorDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectTrackingScreen(SponsorDetailsFragment instance,
      TrackingScreenHandler trackingScreen) {
    instance.trackingScreen = trackingScreen;
  }

  public static void injectLocationObserver(SponsorDetailsFragment instance,
      LocationObserver locationObserver) {
    instance.locationObserver = locationObserver;
  }
}
