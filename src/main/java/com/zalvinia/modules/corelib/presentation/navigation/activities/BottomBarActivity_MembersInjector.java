/*
 * Fills the two injected fields that BottomBarActivity inherits from BaseActivity, the navigator
 * and the app settings. The setters are the static ones on BaseActivity_MembersInjector, because
 * BottomBarActivity declares no injected fields of its own. Each injectMembers call asks both
 * providers again, so whether instances are shared depends on how the providers are scoped.
 */
package com.zalvinia.modules.corelib.presentation.navigation.activities;

import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.presentation.base.activity.BaseActivity_MembersInjector;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomBarActivity_MembersInjector implements MembersInjector<BottomBarActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  public BottomBarActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<AppSettings> mAppSettingsProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
  }

  public static MembersInjector<BottomBarActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<AppSettings> mAppSettingsProvider) {
    return new BottomBarActivity_MembersInjector(mNavigatorProvider, mAppSettingsProvider);
  }

  @Override
  public void injectMembers(BottomBarActivity instance) {
    // The navigator is set before the settings; neither setter reads the other field.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMAppSettings(instance, mAppSettingsProvider.get());
  }
}
