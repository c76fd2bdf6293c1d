/*
 * Dagger members injector for EventListFragment. injectMembers fills the two fields declared in
 * the base fragment through BaseFragment_MembersInjector, then the fragment's own presenter and
 * tracking handler. Each provider is queried once per injection, so the providers' own scoping
 * decides whether instances are shared. The static inject methods write the fields directly, which
 * needs those fields in EventListFragment to be visible within the package rather than private.
 */
package com.zalvinia.bernwelcome.presentation.eventlist;

import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment_MembersInjector;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventListFragment_MembersInjector implements MembersInjector<EventListFragment> {
  private final Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventListPresenter> mPresenterProvider;

  private final Provider<TrackingHandler> mTrackingHandlerProvider;

  public EventListFragment_MembersInjector(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<EventListPresenter> mPresenterProvider,
      Provider<TrackingHandler> mTrackingHandlerProvider) {
    this.mAnalyticsDelegateProvider = mAnalyticsDelegateProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mTrackingHandlerProvider = mTrackingHandlerProvider;
  }

  public static MembersInjector<EventListFragment> create(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<EventListPresenter> mPresenterProvider,
      Provider<TrackingHandler> mTrackingHandlerProvider) {
    return new EventListFragment_MembersInjector(mAnalyticsDelegateProvider, mNavigatorProvider, mPresenterProvider, mTrackingHandlerProvider);
  }

  @Override
  public void injectMembers(EventListFragment instance) {
    // Base-class fields are set first, then the subclass's own, following the class hierarchy.
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, mAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMTrackingHandler(instance, mTrackingHandlerProvider.get());
  }

  /**
   * A plain field assignment with no null check, so a null provider result is stored as is.
   */
  public static void injectMPresenter(EventListFragment instance, EventListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMTrackingHandler(EventListFragment instance,
      TrackingHandler mTrackingHandler) {
    instance.mTrackingHandler = mTrackingHandler;
  }
}
