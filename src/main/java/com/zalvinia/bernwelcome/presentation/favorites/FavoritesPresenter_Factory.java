/*
 * Supplies FavoritesPresenter for Dagger. It stores six providers, and each get call asks every
 * provider for a value and hands the values to newInstance, which invokes the package-private
 * constructor from the same package. create is the static entry that wraps the providers. Because
 * values are requested inside get rather than in the constructor, every call builds a new
 * presenter from whatever the providers return at that moment.
 */
package com.zalvinia.bernwelcome.presentation.favorites;

import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor;
import com.zalvinia.bernwelcome.domain.interactor.PoiInteractor;
import com.zalvinia.bernwelcome.presentation.common.mapper.ErrorUiMapper;
import com.zalvinia.modules.corelib.domain.info.InfoTreeInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesPresenter_Factory implements Factory<FavoritesPresenter> {
  private final Provider<InfoTreeInteractor> infoTreeInteractorProvider;

  private final Provider<FavoritesInteractor> favoritesInteractorProvider;

  private final Provider<PoiInteractor> poiInteractorProvider;

  private final Provider<FavoritesMapper> mapperProvider;

  private final Provider<ErrorUiMapper> errorUiMapperProvider;

  // Typed as the concrete FavoritesDelegateImpl, because that is what the presenter constructor
  // takes.
  private final Provider<FavoritesDelegateImpl> delegateProvider;

  public FavoritesPresenter_Factory(Provider<InfoTreeInteractor> infoTreeInteractorProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<PoiInteractor> poiInteractorProvider, Provider<FavoritesMapper> mapperProvider,
      Provider<ErrorUiMapper> errorUiMapperProvider,
      Provider<FavoritesDelegateImpl> delegateProvider) {
    this.infoTreeInteractorProvider = infoTreeInteractorProvider;
    this.favoritesInteractorProvider = favoritesInteractorProvider;
    this.poiInteractorProvider = poiInteractorProvider;
    this.mapperProvider = mapperProvider;
    this.errorUiMapperProvider = errorUiMapperProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public FavoritesPresenter get() {
    // The six provider calls run left to right, in constructor parameter order.
    return newInstance(infoTreeInteractorProvider.get(), favoritesInteractorProvider.get(), poiInteractorProvider.get(), mapperProvider.get(), errorUiMapperProvider.get(), delegateProvider.get());
  }

  public static FavoritesPresenter_Factory create(
      Provider<InfoTreeInteractor> infoTreeInteractorProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<PoiInteractor> poiInteractorProvider, Provider<FavoritesMapper> mapperProvider,
      Provider<ErrorUiMapper> errorUiMapperProvider,
      Provider<FavoritesDelegateImpl> delegateProvider) {
    return new FavoritesPresenter_Factory(infoTreeInteractorProvider, favoritesInteractorProvider, poiInteractorProvider, mapperProvider, errorUiMapperProvider, delegateProvider);
  }

  public static FavoritesPresenter newInstance(InfoTreeInteractor infoTreeInteractor,
      FavoritesInteractor favoritesInteractor, PoiInteractor poiInteractor, Object mapper,
      ErrorUiMapper errorUiMapper, FavoritesDelegateImpl delegate) {
    // The mapper arrives typed as Object and is cast back here, so a value of any other type
    // throws ClassCastException.
    return new FavoritesPresenter(infoTreeInteractor, favoritesInteractor, poiInteractor, (FavoritesMapper) mapper, errorUiMapper, delegate);
  }
}
