/*
 * Creates a new InfoPagerPresenter on each get call, resolving the interactor and mapper providers
 * each time.
 */
package com.zalvinia.modules.infolib.presentation.pager;

import com.zalvinia.modules.corelib.domain.info.InfoItemInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoPagerPresenter_Factory implements Factory<InfoPagerPresenter> {
  private final Provider<InfoItemInteractor> infoItemInteractorProvider;

  private final Provider<InfoPagerMapper> mapperProvider;

  public InfoPagerPresenter_Factory(Provider<InfoItemInteractor> infoItemInteractorProvider,
      Provider<InfoPagerMapper> mapperProvider) {
    this.infoItemInteractorProvider = infoItemInteractorProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public InfoPagerPresenter get() {
    // No caching here: two get calls give two presenters, each built with the values the providers
    // return at that moment.
    return newInstance(infoItemInteractorProvider.get(), mapperProvider.get());
  }

  public static InfoPagerPresenter_Factory create(
      Provider<InfoItemInteractor> infoItemInteractorProvider,
      Provider<InfoPagerMapper> mapperProvider) {
    return new InfoPagerPresenter_Factory(infoItemInteractorProvider, mapperProvider);
  }

  /**
   * Direct construction from ready values, for callers that hold instances rather than providers.
   */
  public static InfoPagerPresenter newInstance(InfoItemInteractor infoItemInteractor,
      InfoPagerMapper mapper) {
    return new InfoPagerPresenter(infoItemInteractor, mapper);
  }
}
