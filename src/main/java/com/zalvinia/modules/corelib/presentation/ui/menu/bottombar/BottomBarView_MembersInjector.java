/*
 * Dagger members injector for BottomBarView. injectMembers takes an AppMenuPresenter from the
 * provider and writes it into mPresenter, so that field must stay non-private for this write to
 * compile.
 */
package com.zalvinia.modules.corelib.presentation.ui.menu.bottombar;

import com.zalvinia.modules.corelib.presentation.ui.menu.common.AppMenuPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomBarView_MembersInjector implements MembersInjector<BottomBarView> {
  private final Provider<AppMenuPresenter> mPresenterProvider;

  public BottomBarView_MembersInjector(Provider<AppMenuPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BottomBarView> create(Provider<AppMenuPresenter> mPresenterProvider) {
    return new BottomBarView_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BottomBarView instance) {
    // Calls get() on each injection, so the presenter's per-activity scope decides whether views
    // share one presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(BottomBarView instance, AppMenuPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
