/*
 * Fills the injectable fields of a HighlightsFragment from four providers. create and the
 * constructor only store the providers, and no value is resolved until injectMembers runs.
 * injectMembers sets the two BaseFragment fields through BaseFragment_MembersInjector first, then
 * mPresenter and mTrackingHandler through the static helpers below. Those helpers assign the
 * fragment's package-private fields directly.
 */
package com.zalvinia.bernwelcome.presentation.highlights;

import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment_MembersInjector;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HighlightsFragment_MembersInjector implements MembersInjector<HighlightsFragment> {
  private final Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<HighlightsPresenter> mPresenterProvider;

  private final Provider<TrackingHandler> mTrackingHandlerProvider;

  public HighlightsFragment_MembersInjector(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider, Provider<HighlightsPresenter> mPresenterProvider,
      Provider<TrackingHandler> mTrackingHandlerProvider) {
    this.mAnalyticsDelegateProvider = mAnalyticsDelegateProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mTrackingHandlerProvider = mTrackingHandlerProvider;
  }

  public static MembersInjector<HighlightsFragment> create(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider, Provider<HighlightsPresenter> mPresenterProvider,
      Provider<TrackingHandler> mTrackingHandlerProvider) {
    return new HighlightsFragment_MembersInjector(mAnalyticsDelegateProvider, mNavigatorProvider, mPresenterProvider, mTrackingHandlerProvider);
  }

  @Override
  public void injectMembers(HighlightsFragment instance) {
    // Base class fields are set before the subclass fields, and each provider is asked for a fresh
    // value on every injectMembers call.
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, mAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMTrackingHandler(instance, mTrackingHandlerProvider.get());
  }

  // Static so a caller holding only an instance can set the field without building an injector;
  // the field must stay non-private for this assignment to compile.
  public static void injectMPresenter(HighlightsFragment instance, HighlightsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMTrackingHandler(HighlightsFragment instance,
      TrackingHandler mTrackingHandler) {
    instance.mTrackingHandler = mTrackingHandler;
  }
}
