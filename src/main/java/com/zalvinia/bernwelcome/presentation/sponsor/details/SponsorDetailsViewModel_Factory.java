/*
 * Builds SponsorDetailsViewModel objects for Dagger from six providers: four domain interactors
 * and two mappers. get() asks each provider for one value and passes them to newInstance, which
 * calls the view model's constructor. The factory keeps no instance of its own, so every get()
 * returns a new view model unless a caller caches it.
 */
package com.zalvinia.bernwelcome.presentation.sponsor.details;

import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor;
import com.zalvinia.bernwelcome.domain.interactor.HtmlInteractor;
import com.zalvinia.bernwelcome.domain.interactor.PoiInteractor;
import com.zalvinia.bernwelcome.domain.interactor.SponsorInteractor;
import com.zalvinia.bernwelcome.presentation.common.mapper.HtmlMapper;
import com.zalvinia.bernwelcome.presentation.common.mapper.PoiUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SponsorDetailsViewModel_Factory implements Factory<SponsorDetailsViewModel> {
  private final Provider<SponsorInteractor> sponsorInteractorProvider;

  private final Provider<HtmlInteractor> htmlInteractorProvider;

  private final Provider<PoiInteractor> poiInteractorProvider;

  private final Provider<FavoritesInteractor> favoritesInteractorProvider;

  private final Provider<PoiUiMapper> poiUiMapperProvider;

  private final Provider<HtmlMapper> htmlMapperProvider;

  /**
   * The providers are only stored here; nothing is requested from them until get() runs.
   */
  public SponsorDetailsViewModel_Factory(Provider<SponsorInteractor> sponsorInteractorProvider,
      Provider<HtmlInteractor> htmlInteractorProvider,
      Provider<PoiInteractor> poiInteractorProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<PoiUiMapper> poiUiMapperProvider, Provider<HtmlMapper> htmlMapperProvider) {
    this.sponsorInteractorProvider = sponsorInteractorProvider;
    this.htmlInteractorProvider = htmlInteractorProvider;
    this.poiInteractorProvider = poiInteractorProvider;
    this.favoritesInteractorProvider = favoritesInteractorProvider;
    this.poiUiMapperProvider = poiUiMapperProvider;
    this.htmlMapperProvider = htmlMapperProvider;
  }

  /**
   * Arguments are fetched left to right, sponsor interactor first and HTML mapper last; if one
   * provider throws, no view model is built.
   */
  @Override
  public SponsorDetailsViewModel get() {
    return newInstance(sponsorInteractorProvider.get(), htmlInteractorProvider.get(), poiInteractorProvider.get(), favoritesInteractorProvider.get(), poiUiMapperProvider.get(), htmlMapperProvider.get());
  }

  /**
   * Static twin of the constructor with the same six-provider order.
   */
  public static SponsorDetailsViewModel_Factory create(
      Provider<SponsorInteractor> sponsorInteractorProvider,
      Provider<HtmlInteractor> htmlInteractorProvider,
      Provider<PoiInteractor> poiInteractorProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<PoiUiMapper> poiUiMapperProvider, Provider<HtmlMapper> htmlMapperProvider) {
    return new SponsorDetailsViewModel_Factory(sponsorInteractorProvider, htmlInteractorProvider, poiInteractorProvider, favoritesInteractorProvider, poiUiMapperProvider, htmlMapperProvider);
  }

  /**
   * Builds a view model directly from ready values without providers; the argument order matches
   * SponsorDetailsViewModel's constructor, and because the interactors and mappers have distinct
   * types, a swap would not compile.
   */
  public static SponsorDetailsViewModel newInstance(SponsorInteractor sponsorInteractor,
      HtmlInteractor htmlInteractor, PoiInteractor poiInteractor,
      FavoritesInteractor favoritesInteractor, PoiUiMapper poiUiMapper, HtmlMapper htmlMapper) {
    return new SponsorDetailsViewModel(sponsorInteractor, htmlInteractor, poiInteractor, favoritesInteractor, poiUiMapper, htmlMapper);
  }
}
