/*
 * Fills the fragment's injected fields from four providers. The two base-fragment fields are set
 * through the base injector, then the presenter and tracking handler are written directly. Each
 * injectMembers call asks every provider for a value again, so whether instances are shared is up
 * to the providers.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.details;

import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment_MembersInjector;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TicketsDetailsFragment_MembersInjector implements MembersInjector<TicketsDetailsFragment> {
  private final Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<TicketsDetailsPresenter> mPresenterProvider;

  private final Provider<TrackingHandler> mTrackingHandlerProvider;

  public TicketsDetailsFragment_MembersInjector(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<TicketsDetailsPresenter> mPresenterProvider,
      Provider<TrackingHandler> mTrackingHandlerProvider) {
    this.mAnalyticsDelegateProvider = mAnalyticsDelegateProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mTrackingHandlerProvider = mTrackingHandlerProvider;
  }

  /**
   * Static factory equal to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<TicketsDetailsFragment> create(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<TicketsDetailsPresenter> mPresenterProvider,
      Provider<TrackingHandler> mTrackingHandlerProvider) {
    return new TicketsDetailsFragment_MembersInjector(mAnalyticsDelegateProvider, mNavigatorProvider, mPresenterProvider, mTrackingHandlerProvider);
  }

  /**
   * Base-class fields are set first, then this class's own fields, each with a value taken from
   * its provider at this call.
   */
  @Override
  public void injectMembers(TicketsDetailsFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, mAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMTrackingHandler(instance, mTrackingHandlerProvider.get());
  }

  /**
   * Writes the fragment's package-visible field directly, which works because this class is in the
   * same package.
   */
  public static void injectMPresenter(TicketsDetailsFragment instance,
      TicketsDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Same direct field write as injectMPresenter, for the tracking handler.
   */
  public static void injectMTrackingHandler(TicketsDetailsFragment instance,
      TrackingHandler mTrackingHandler) {
    instance.mTrackingHandler = mTrackingHandler;
  }
}
