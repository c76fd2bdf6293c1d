/*
 * Sets the widget's presenter field: injectMembers takes one presenter from the provider each time
 * it is called and hands it to the static injectMPresenter. That method writes the package-private
 * field directly.
 */
package com.zalvinia.modules.corelib.presentation.ui.settings.language;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsLanguageListViewWidget_MembersInjector
    implements MembersInjector<SettingsLanguageListViewWidget> {
  private final Provider<SettingsLanguagePresenter> mPresenterProvider;

  public SettingsLanguageListViewWidget_MembersInjector(
      Provider<SettingsLanguagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingsLanguageListViewWidget> create(
      Provider<SettingsLanguagePresenter> mPresenterProvider) {
    return new SettingsLanguageListViewWidget_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingsLanguageListViewWidget instance) {
    // Whether several widgets share one presenter depends on the provider given to the
    // constructor.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      SettingsLanguageListViewWidget instance, SettingsLanguagePresenter mPresenter) {
    // A direct field write, which works because mPresenter has package access and this class is in
    // the same package.
    instance.mPresenter = mPresenter;
  }
}
