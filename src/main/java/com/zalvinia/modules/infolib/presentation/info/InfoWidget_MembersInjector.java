/*
 * Sets an InfoWidget's presenter and recycler configurator from two providers. InfoWidget calls
 * its component's inject from its constructor, and the rest of that constructor relies on both
 * fields being set.
 */
package com.zalvinia.modules.infolib.presentation.info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoWidget_MembersInjector implements MembersInjector<InfoWidget> {
  private final Provider<InfoPresenter> mPresenterProvider;

  private final Provider<InfoRecyclerConfigurator> mRecyclerConfiguratorProvider;

  public InfoWidget_MembersInjector(Provider<InfoPresenter> mPresenterProvider,
      Provider<InfoRecyclerConfigurator> mRecyclerConfiguratorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRecyclerConfiguratorProvider = mRecyclerConfiguratorProvider;
  }

  public static MembersInjector<InfoWidget> create(Provider<InfoPresenter> mPresenterProvider,
      Provider<InfoRecyclerConfigurator> mRecyclerConfiguratorProvider) {
    return new InfoWidget_MembersInjector(mPresenterProvider, mRecyclerConfiguratorProvider);
  }

  @Override
  public void injectMembers(InfoWidget instance) {
    // Each call asks the providers again, so each widget, one per pager page, gets whatever
    // instance the provider's scope gives.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMRecyclerConfigurator(instance, mRecyclerConfiguratorProvider.get());
  }

  /**
   * Assigns the field directly, so the widget's injected fields cannot be private.
   */
  public static void injectMPresenter(InfoWidget instance, InfoPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMRecyclerConfigurator(InfoWidget instance,
      InfoRecyclerConfigurator mRecyclerConfigurator) {
    instance.mRecyclerConfigurator = mRecyclerConfigurator;
  }
}
