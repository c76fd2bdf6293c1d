/*
 * Fills a SponsorOverlayFragment's four injected fields from providers fixed at construction. The
 * analytics delegate and navigator go to the base fragment through its injector helpers. The view
 * model and screen-tracking handler are written directly to the overlay fragment's own
 * package-visible fields. Unlike the details injector, there is no location observer here.
 */
package com.zalvinia.bernwelcome.presentation.sponsor.overlay;

import com.zalvinia.bernwelcome.utils.analytics.TrackingScreenHandler;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment_MembersInjector;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SponsorOverlayFragment_MembersInjector implements MembersInjector<SponsorOverlayFragment> {
  private final Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider;

  private final Provider<Navigator> mNavigatorProvider;

  /**
   * When backed by SponsorOverlayViewModel_Factory, each get() yields a new overlay view model
   * wrapping one sponsor interactor.
   */
  private final Provider<SponsorOverlayViewModel> viewModelProvider;

  private final Provider<TrackingScreenHandler> trackingScreenProvider;

  public SponsorOverlayFragment_MembersInjector(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<SponsorOverlayViewModel> viewModelProvider,
      Provider<TrackingScreenHandler> trackingScreenProvider) {
    this.mAnalyticsDelegateProvider = mAnalyticsDelegateProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.trackingScreenProvider = trackingScreenProvider;
  }

  public static MembersInjector<SponsorOverlayFragment> create(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<SponsorOverlayViewModel> viewModelProvider,
      Provider<TrackingScreenHandler> trackingScreenProvider) {
    return new SponsorOverlayFragment_MembersInjector(mAnalyticsDelegateProvider, mNavigatorProvider, viewModelProvider, trackingScreenProvider);
  }

  /**
   * Each call pulls one value from each of the four providers in field order, so injecting the
   * same fragment twice replaces its view model with whatever the provider returns the second
   * time.
   */
  @Override
  public void injectMembers(SponsorOverlayFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, mAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectTrackingScreen(instance, trackingScreenProvider.get());
  }

  /**
   * Assignment only; the overlay fragment must be in this package because viewModel has no access
   * modifier.
   */
  public static void injectViewModel(SponsorOverlayFragment instance,
      SponsorOverlayViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectTrackingScreen(SponsorOverlayFragment instance,
      TrackingScreenHandler trackingScreen) {
    instance.trackingScreen = trackingScreen;
  }
}
