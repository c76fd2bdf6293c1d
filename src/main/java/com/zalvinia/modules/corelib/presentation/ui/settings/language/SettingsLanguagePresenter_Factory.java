/*
 * Holds one provider for each of the presenter's four constructor arguments. get() asks each
 * provider in constructor order and builds a new presenter from the results, so the factory keeps
 * no instance of its own. The static create wraps four providers exactly as the constructor does.
 * The static newInstance skips providers and builds from dependencies already resolved.
 */
package com.zalvinia.modules.corelib.presentation.ui.settings.language;

import com.zalvinia.modules.corelib.domain.content.LanguagesInteractor;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.services.updater.Updater;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates SettingsLanguagePresenter; each get() resolves the four providers and builds a new
 * presenter.
 */
public final class SettingsLanguagePresenter_Factory implements Factory<SettingsLanguagePresenter> {
  /**
   * The four provider fields follow the order of the constructor parameters, and get() depends on
   * that order.
   */
  private final Provider<LanguagesInteractor> languagesInteractorProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<Updater> updaterProvider;

  private final Provider<CoreAnalyticsDelegate> analyticsDelegateProvider;

  public SettingsLanguagePresenter_Factory(
      Provider<LanguagesInteractor> languagesInteractorProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<Updater> updaterProvider,
      Provider<CoreAnalyticsDelegate> analyticsDelegateProvider) {
    this.languagesInteractorProvider = languagesInteractorProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.updaterProvider = updaterProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
  }

  @Override
  public SettingsLanguagePresenter get() {
    // Each call asks all four providers, so whether dependencies are shared depends on those
    // providers, while the presenter itself is always new.
    return new SettingsLanguagePresenter(
        languagesInteractorProvider.get(),
        appSettingsProvider.get(),
        updaterProvider.get(),
        analyticsDelegateProvider.get());
  }

  /**
   * Does the same as the public constructor, for callers that build the factory through a static
   * method.
   */
  public static SettingsLanguagePresenter_Factory create(
      Provider<LanguagesInteractor> languagesInteractorProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<Updater> updaterProvider,
      Provider<CoreAnalyticsDelegate> analyticsDelegateProvider) {
    return new SettingsLanguagePresenter_Factory(
        languagesInteractorProvider, appSettingsProvider, updaterProvider, analyticsDelegateProvider);
  }

  /**
   * Builds a presenter from instances already at hand, without going through any provider.
   */
  public static SettingsLanguagePresenter newInstance(
      LanguagesInteractor languagesInteractor,
      AppSettings appSettings,
      Updater updater,
      CoreAnalyticsDelegate analyticsDelegate) {
    return new SettingsLanguagePresenter(languagesInteractor, appSettings, updater, analyticsDelegate);
  }
}
