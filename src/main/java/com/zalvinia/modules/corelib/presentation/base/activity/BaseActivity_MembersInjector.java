/*
 * Fills BaseActivity's injected fields from two providers. injectMembers fetches a Navigator and
 * an AppSettings and assigns them through the static helpers, which write the protected fields
 * directly because this class shares BaseActivity's package. BaseActivity's wrapBaseContext reads
 * mAppSettings, so injection must finish before it runs.
 */
package com.zalvinia.modules.corelib.presentation.base.activity;

import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  public BaseActivity_MembersInjector(Provider<Navigator> mNavigatorProvider, Provider<AppSettings> mAppSettingsProvider) {  
      this.mNavigatorProvider = mNavigatorProvider;  
      this.mAppSettingsProvider = mAppSettingsProvider;  
  }

  public static MembersInjector<BaseActivity> create(Provider<Navigator> mNavigatorProvider, Provider<AppSettings> mAppSettingsProvider) {  
      return new BaseActivity_MembersInjector(mNavigatorProvider, mAppSettingsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Navigator is set before AppSettings, and each call asks both providers again rather than
    // reusing earlier values.
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMAppSettings(instance, mAppSettingsProvider.get());
  }

  public static void injectMNavigator(BaseActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMAppSettings(BaseActivity instance, AppSettings mAppSettings) {
    instance.mAppSettings = mAppSettings;
  }
}
