/*
 * Fills an InfoFragment's injected fields from four providers. Two of the fields, the analytics
 * delegate and the navigator, are declared on the base fragment and are set through the base
 * injector's static methods; the presenter and recycler configurator belong to InfoFragment
 * itself. create only stores the providers, and injectMembers draws one value from each provider
 * and assigns it.
 */
package com.zalvinia.modules.infolib.presentation.info;

import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment_MembersInjector;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<InfoPresenter> mPresenterProvider;

  private final Provider<InfoRecyclerConfigurator> mRecyclerConfiguratorProvider;

  /**
   * Holds providers, not instances. Each injectMembers call asks them again, so their scoping
   * decides whether instances are shared.
   */
  public InfoFragment_MembersInjector(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider, Provider<InfoPresenter> mPresenterProvider,
      Provider<InfoRecyclerConfigurator> mRecyclerConfiguratorProvider) {
    this.mAnalyticsDelegateProvider = mAnalyticsDelegateProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mRecyclerConfiguratorProvider = mRecyclerConfiguratorProvider;
  }

  /**
   * Same as calling the constructor; the providers are only stored, so nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<InfoFragment> create(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider, Provider<InfoPresenter> mPresenterProvider,
      Provider<InfoRecyclerConfigurator> mRecyclerConfiguratorProvider) {
    return new InfoFragment_MembersInjector(mAnalyticsDelegateProvider, mNavigatorProvider, mPresenterProvider, mRecyclerConfiguratorProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    // The base-class fields are set first, then this fragment's own fields.
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, mAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMRecyclerConfigurator(instance, mRecyclerConfiguratorProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter and the other injected fields must not be private.
   */
  public static void injectMPresenter(InfoFragment instance, InfoPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Like injectMPresenter, this overwrites any earlier value, so calling injectMembers twice on
   * one fragment replaces both fields with new provider results.
   */
  public static void injectMRecyclerConfigurator(InfoFragment instance,
      InfoRecyclerConfigurator mRecyclerConfigurator) {
    instance.mRecyclerConfigurator = mRecyclerConfigurator;
  }
}
