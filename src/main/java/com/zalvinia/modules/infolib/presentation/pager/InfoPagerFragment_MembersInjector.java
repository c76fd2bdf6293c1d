/*
 * Fills an InfoPagerFragment's three injected fields: the analytics delegate and navigator
 * declared by the base fragment, and the pager presenter. create stores the providers,
 * injectMembers draws one value from each and assigns it, and the static injectMPresenter sets the
 * presenter field alone. InfoPagerFragment triggers injection from onCreate through its activity
 * component, before it creates its pager adapter.
 */
package com.zalvinia.modules.infolib.presentation.pager;

import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment_MembersInjector;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoPagerFragment_MembersInjector implements MembersInjector<InfoPagerFragment> {
  private final Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<InfoPagerPresenter> mPresenterProvider;

  /**
   * Keeps providers, so every injectMembers call requests fresh values according to their scope.
   */
  public InfoPagerFragment_MembersInjector(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider, Provider<InfoPagerPresenter> mPresenterProvider) {
    this.mAnalyticsDelegateProvider = mAnalyticsDelegateProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to the constructor; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<InfoPagerFragment> create(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider, Provider<InfoPagerPresenter> mPresenterProvider) {
    return new InfoPagerFragment_MembersInjector(mAnalyticsDelegateProvider, mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(InfoPagerFragment instance) {
    // The base-class fields are injected before the fragment's own presenter.
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, mAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    // The presenter is fetched on each injection, so a recreated fragment may get a different
    // presenter from the previous one, depending on the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Direct assignment requires mPresenter to stay package-visible.
   */
  public static void injectMPresenter(InfoPagerFragment instance,
      InfoPagerPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
