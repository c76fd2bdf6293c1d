/*
 * Fills the injected fields of TicketSearchFragment from four providers. The base fragment's
 * analytics delegate and navigator are set through BaseFragment_MembersInjector. The presenter and
 * tracking handler are then written straight into the fragment's package-access fields. Each
 * injectMembers call asks every provider for a fresh value, so whether instances are shared
 * depends on how the providers are scoped.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.search;

import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment_MembersInjector;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketSearchFragment_MembersInjector implements MembersInjector<TicketSearchFragment> {
  private final Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<TicketSearchPresenter> mPresenterProvider;

  private final Provider<TrackingHandler> mTrackingHandlerProvider;

  public TicketSearchFragment_MembersInjector(Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider, Provider<Navigator> mNavigatorProvider, Provider<TicketSearchPresenter> mPresenterProvider, Provider<TrackingHandler> mTrackingHandlerProvider) {
    this.mAnalyticsDelegateProvider = mAnalyticsDelegateProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mTrackingHandlerProvider = mTrackingHandlerProvider;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static MembersInjector<TicketSearchFragment> create(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider, Provider<Navigator> mNavigatorProvider, Provider<TicketSearchPresenter> mPresenterProvider, Provider<TrackingHandler> mTrackingHandlerProvider) {
    return new TicketSearchFragment_MembersInjector(mAnalyticsDelegateProvider, mNavigatorProvider, mPresenterProvider, mTrackingHandlerProvider);
  }

  @Override
  public void injectMembers(TicketSearchFragment instance) {
    // Base-class fields are filled before the fragment's own; the onCreate of TicketSearchFragment
    // relies on mPresenter being set once injection returns.
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, mAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMTrackingHandler(instance, mTrackingHandlerProvider.get());
  }

  /**
   * Direct assignment works because mPresenter has package access and this class is in the same
   * package.
   */
  public static void injectMPresenter(TicketSearchFragment instance, TicketSearchPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMTrackingHandler(TicketSearchFragment instance,
      TrackingHandler mTrackingHandler) {
    instance.mTrackingHandler = mTrackingHandler;
  }
}
