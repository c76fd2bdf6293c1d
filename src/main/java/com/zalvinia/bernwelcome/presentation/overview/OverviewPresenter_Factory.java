/*
 * Supplies OverviewPresenter instances by pulling each of the four constructor dependencies from
 * its provider and passing them in the constructor's order. Every get() call resolves the
 * providers again and constructs a new presenter from whatever they return. create wraps a set of
 * providers; newInstance skips providers when the dependencies are already at hand.
 */
package com.zalvinia.bernwelcome.presentation.overview;

import com.zalvinia.bernwelcome.domain.interactor.CategoryInteractor;
import com.zalvinia.modules.corelib.domain.info.InfoTreeInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverviewPresenter_Factory implements Factory<OverviewPresenter> {
  private final Provider<InfoTreeInteractor> infoTreeInteractorProvider;

  private final Provider<CategoryInteractor> categoryInteractorProvider;

  private final Provider<OverviewUiMapper> uiMapperProvider;

  private final Provider<OverviewDelegateImpl> delegateProvider;

  public OverviewPresenter_Factory(
      Provider<InfoTreeInteractor> infoTreeInteractorProvider,
      Provider<CategoryInteractor> categoryInteractorProvider,
      Provider<OverviewUiMapper> uiMapperProvider,
      Provider<OverviewDelegateImpl> delegateProvider) {
    this.infoTreeInteractorProvider = infoTreeInteractorProvider;
    this.categoryInteractorProvider = categoryInteractorProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public OverviewPresenter get() {
    // The argument order must match OverviewPresenter's constructor: tree interactor, category
    // interactor, mapper, delegate.
    return new OverviewPresenter(
        infoTreeInteractorProvider.get(),
        categoryInteractorProvider.get(),
        uiMapperProvider.get(),
        delegateProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static OverviewPresenter_Factory create(
      Provider<InfoTreeInteractor> infoTreeInteractorProvider,
      Provider<CategoryInteractor> categoryInteractorProvider,
      Provider<OverviewUiMapper> uiMapperProvider,
      Provider<OverviewDelegateImpl> delegateProvider) {
    return new OverviewPresenter_Factory(
        infoTreeInteractorProvider,
        categoryInteractorProvider,
        uiMapperProvider,
        delegateProvider);
  }

  /**
   * Builds a presenter from ready dependencies, with no provider lookups.
   */
  public static OverviewPresenter newInstance(
      InfoTreeInteractor infoTreeInteractor,
      CategoryInteractor categoryInteractor,
      OverviewUiMapper uiMapper,
      OverviewDelegateImpl delegate) {
    return new OverviewPresenter(
        infoTreeInteractor,
        categoryInteractor,
        uiMapper,
        delegate);
  }
}
