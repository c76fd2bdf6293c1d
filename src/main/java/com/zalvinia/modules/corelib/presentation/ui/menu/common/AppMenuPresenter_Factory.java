/*
 * Dagger factory for AppMenuPresenter. create() only stores the three providers, and newInstance()
 * takes values that are already built; both paths end in the same constructor.
 */
package com.zalvinia.modules.corelib.presentation.ui.menu.common;

import android.app.Activity;

import com.zalvinia.modules.corelib.domain.info.MenuInteractor;
import com.zalvinia.modules.corelib.presentation.ui.menu.common.mapper.AppMenuMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates AppMenuPresenter; each get() resolves the three providers and builds a new presenter.
 */
public final class AppMenuPresenter_Factory implements Factory<AppMenuPresenter> {
  private final Provider<MenuInteractor> menuInteractorProvider;

  private final Provider<AppMenuMapper> mapperProvider;

  /**
   * Whatever Activity this yields becomes the presenter's menu delegate through the cast in its
   * constructor.
   */
  private final Provider<Activity> activityProvider;

  public AppMenuPresenter_Factory(
      Provider<MenuInteractor> menuInteractorProvider,
      Provider<AppMenuMapper> mapperProvider,
      Provider<Activity> activityProvider) {
    this.menuInteractorProvider = menuInteractorProvider;
    this.mapperProvider = mapperProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppMenuPresenter get() {
    // Arguments follow the constructor's order: interactor, mapper, activity.
    return new AppMenuPresenter(
        menuInteractorProvider.get(), mapperProvider.get(), activityProvider.get());
  }

  public static AppMenuPresenter_Factory create(
      Provider<MenuInteractor> menuInteractorProvider,
      Provider<AppMenuMapper> mapperProvider,
      Provider<Activity> activityProvider) {
    return new AppMenuPresenter_Factory(menuInteractorProvider, mapperProvider, activityProvider);
  }

  /**
   * Uses no providers, for callers that already hold the three dependencies.
   */
  public static AppMenuPresenter newInstance(
      MenuInteractor menuInteractor, AppMenuMapper mapper, Activity activity) {
    return new AppMenuPresenter(menuInteractor, mapper, activity);
  }
}
