/*
 * Sets SplashActivity's three @Inject fields from providers. injectMembers fetches settings,
 * interactor and navigator in that order and assigns each one directly. That works because the
 * fields are protected and this class is in the same package. The static injectX methods each set
 * a single field, so other code can set one field without the whole injector.
 */
package com.zalvinia.modules.corelib.presentation.navigation.activities;

import com.zalvinia.modules.corelib.domain.content.ContentInteractor;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * The fields hold providers, not values: every injectMembers call asks them again, so the
   * providers' scoping decides whether instances are shared.
   */
  private final Provider<AppSettings> mAppSettingsProvider;

  private final Provider<ContentInteractor> mContentInteractorProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public SplashActivity_MembersInjector(Provider<AppSettings> mAppSettingsProvider,
      Provider<ContentInteractor> mContentInteractorProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mAppSettingsProvider = mAppSettingsProvider;
    this.mContentInteractorProvider = mContentInteractorProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<AppSettings> mAppSettingsProvider,
      Provider<ContentInteractor> mContentInteractorProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new SplashActivity_MembersInjector(mAppSettingsProvider, mContentInteractorProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The order has no effect on the result, since each setter writes its own field and reads no
    // other.
    injectMAppSettings(instance, mAppSettingsProvider.get());
    injectMContentInteractor(instance, mContentInteractorProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMAppSettings(SplashActivity instance, AppSettings mAppSettings) {
    // Plain assignment with no check, so whatever the provider returned, null included, ends up in
    // the field.
    instance.mAppSettings = mAppSettings;
  }

  public static void injectMContentInteractor(SplashActivity instance,
      ContentInteractor mContentInteractor) {
    instance.mContentInteractor = mContentInteractor;
  }

  public static void injectMNavigator(SplashActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
