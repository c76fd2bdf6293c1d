/*
 * Supplies InspirationPresenter instances from eight dependency providers, one per constructor
 * argument. The instance get() path, the static create() and the static newInstance() all end in
 * the presenter's constructor. They pass the arguments in the same order: info tree, category, UI
 * mapper, POI, favorites, user, weather and navigation delegate.
 */
package com.zalvinia.bernwelcome.presentation.inspiration;

import com.zalvinia.bernwelcome.domain.interactor.CategoryInteractor;
import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor;
import com.zalvinia.bernwelcome.domain.interactor.PoiInteractor;
import com.zalvinia.bernwelcome.domain.interactor.UserInteractor;
import com.zalvinia.bernwelcome.domain.interactor.WeatherInteractor;
import com.zalvinia.bernwelcome.presentation.inspiration.mapper.InspirationUiMapper;
import com.zalvinia.modules.corelib.domain.info.InfoTreeInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspirationPresenter_Factory implements Factory<InspirationPresenter> {
  /**
   * Providers are kept rather than their values, so each dependency is resolved only when a
   * presenter is requested.
   */
  private final Provider<InfoTreeInteractor> infoTreeInteractorProvider;

  private final Provider<CategoryInteractor> categoryInteractorProvider;

  private final Provider<InspirationUiMapper> uiMapperProvider;

  private final Provider<PoiInteractor> poiInteractorProvider;

  private final Provider<FavoritesInteractor> favoritesInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<WeatherInteractor> weatherInteractorProvider;

  private final Provider<InspirationNavigationDelegate> navigationDelegateProvider;

  /**
   * Stores each provider in the matching field; nothing is fetched yet.
   */
  public InspirationPresenter_Factory(Provider<InfoTreeInteractor> infoTreeInteractorProvider,
      Provider<CategoryInteractor> categoryInteractorProvider,
      Provider<InspirationUiMapper> uiMapperProvider, Provider<PoiInteractor> poiInteractorProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<WeatherInteractor> weatherInteractorProvider,
      Provider<InspirationNavigationDelegate> navigationDelegateProvider) {
    this.infoTreeInteractorProvider = infoTreeInteractorProvider;
    this.categoryInteractorProvider = categoryInteractorProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.poiInteractorProvider = poiInteractorProvider;
    this.favoritesInteractorProvider = favoritesInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.weatherInteractorProvider = weatherInteractorProvider;
    this.navigationDelegateProvider = navigationDelegateProvider;
  }

  /**
   * Calls get() on all eight providers every time and builds a fresh presenter from the results.
   * Two calls therefore yield two distinct presenters, while their dependencies may or may not be
   * shared, depending on each provider.
   */
  @Override
  public InspirationPresenter get() {
    return newInstance(infoTreeInteractorProvider.get(), categoryInteractorProvider.get(), uiMapperProvider.get(), poiInteractorProvider.get(), favoritesInteractorProvider.get(), userInteractorProvider.get(), weatherInteractorProvider.get(), navigationDelegateProvider.get());
  }

  /**
   * Static shortcut that wraps the eight providers in a new factory without resolving any of them.
   */
  public static InspirationPresenter_Factory create(
      Provider<InfoTreeInteractor> infoTreeInteractorProvider,
      Provider<CategoryInteractor> categoryInteractorProvider,
      Provider<InspirationUiMapper> uiMapperProvider,
      Provider<PoiInteractor> poiInteractorProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<WeatherInteractor> weatherInteractorProvider,
      Provider<InspirationNavigationDelegate> navigationDelegateProvider) {
    return new InspirationPresenter_Factory(infoTreeInteractorProvider, categoryInteractorProvider, uiMapperProvider, poiInteractorProvider, favoritesInteractorProvider, userInteractorProvider, weatherInteractorProvider, navigationDelegateProvider);
  }

  /**
   * Builds a presenter directly from ready values, without providers. Every parameter has a
   * distinct type, so swapping two arguments fails to compile rather than wiring the wrong
   * dependency.
   */
  public static InspirationPresenter newInstance(InfoTreeInteractor infoTreeInteractor,
      CategoryInteractor categoryInteractor, InspirationUiMapper uiMapper,
      PoiInteractor poiInteractor, FavoritesInteractor favoritesInteractor,
      UserInteractor userInteractor, WeatherInteractor weatherInteractor,
      InspirationNavigationDelegate navigationDelegate) {
    return new InspirationPresenter(infoTreeInteractor, categoryInteractor, uiMapper, poiInteractor, favoritesInteractor, userInteractor, weatherInteractor, navigationDelegate);
  }
}
