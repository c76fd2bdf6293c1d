/*
 * Dagger MembersInjector that fills StyledInfoFragment's @Inject fields from providers.
 * injectMembers first sets the base-class fields, the analytics delegate and the navigator,
 * through BaseFragment_MembersInjector, then the fragment's own presenter, recycler configurator
 * and tracking handler. Each call asks every provider for a value, so whether instances are shared
 * depends on how those providers are scoped.
 */
package com.zalvinia.bernwelcome.presentation.info;

import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment_MembersInjector;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;
import com.zalvinia.modules.infolib.presentation.info.InfoPresenter;
import com.zalvinia.modules.infolib.presentation.info.InfoRecyclerConfigurator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StyledInfoFragment_MembersInjector implements MembersInjector<StyledInfoFragment> {
  private final Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<InfoPresenter> mPresenterProvider;

  private final Provider<InfoRecyclerConfigurator> mRecyclerConfiguratorProvider;

  private final Provider<TrackingHandler> mTrackingHandlerProvider;

  /**
   * Holds one provider per injected field, base-class fields first.
   */
  public StyledInfoFragment_MembersInjector(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider, Provider<InfoPresenter> mPresenterProvider,
      Provider<InfoRecyclerConfigurator> mRecyclerConfiguratorProvider,
      Provider<TrackingHandler> mTrackingHandlerProvider) {
    this.mAnalyticsDelegateProvider = mAnalyticsDelegateProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mRecyclerConfiguratorProvider = mRecyclerConfiguratorProvider;
    this.mTrackingHandlerProvider = mTrackingHandlerProvider;
  }

  /**
   * Static factory taking its arguments in the same order as the constructor.
   */
  public static MembersInjector<StyledInfoFragment> create(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider, Provider<InfoPresenter> mPresenterProvider,
      Provider<InfoRecyclerConfigurator> mRecyclerConfiguratorProvider,
      Provider<TrackingHandler> mTrackingHandlerProvider) {
    return new StyledInfoFragment_MembersInjector(mAnalyticsDelegateProvider, mNavigatorProvider, mPresenterProvider, mRecyclerConfiguratorProvider, mTrackingHandlerProvider);
  }

  @Override
  public void injectMembers(StyledInfoFragment instance) {
    // Base-class fields are injected before the subclass's own fields.
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, mAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMRecyclerConfigurator(instance, mRecyclerConfiguratorProvider.get());
    injectMTrackingHandler(instance, mTrackingHandlerProvider.get());
  }

  /**
   * These static setters write the fields directly. That works only because the fields are
   * non-private and this class is in the same package as the fragment.
   */
  public static void injectMPresenter(StyledInfoFragment instance, InfoPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMRecyclerConfigurator(StyledInfoFragment instance,
      InfoRecyclerConfigurator mRecyclerConfigurator) {
    instance.mRecyclerConfigurator = mRecyclerConfigurator;
  }

  public static void injectMTrackingHandler(StyledInfoFragment instance,
      TrackingHandler mTrackingHandler) {
    instance.mTrackingHandler = mTrackingHandler;
  }
}
