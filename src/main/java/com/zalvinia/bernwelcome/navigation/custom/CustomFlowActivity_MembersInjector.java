/*
 * Fills a CustomFlowActivity's injected fields from three providers: the navigator and app
 * settings declared on BaseActivity go through BaseActivity_MembersInjector, and the links parser
 * is set directly. Each provider's get is called once per injectMembers call, so whether instances
 * are shared depends on each provider's scope.
 */
package com.zalvinia.bernwelcome.navigation.custom;

import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.presentation.base.activity.BaseActivity_MembersInjector;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.AWLLinksParser;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomFlowActivity_MembersInjector implements MembersInjector<CustomFlowActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  private final Provider<AWLLinksParser> mLinksParserProvider;

  public CustomFlowActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<AppSettings> mAppSettingsProvider, Provider<AWLLinksParser> mLinksParserProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
    this.mLinksParserProvider = mLinksParserProvider;
  }

  public static MembersInjector<CustomFlowActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<AppSettings> mAppSettingsProvider,
      Provider<AWLLinksParser> mLinksParserProvider) {
    return new CustomFlowActivity_MembersInjector(
        mNavigatorProvider, mAppSettingsProvider, mLinksParserProvider);
  }

  @Override
  public void injectMembers(CustomFlowActivity instance) {
    // Base-class fields are set first, then the activity's own.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMAppSettings(instance, mAppSettingsProvider.get());
    injectMLinksParser(instance, mLinksParserProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because this class shares the
   * activity's package.
   */
  public static void injectMLinksParser(CustomFlowActivity instance, AWLLinksParser mLinksParser) {
    instance.mLinksParser = mLinksParser;
  }
}
