/*
 * Supplies SearchInteractor instances to Dagger from four providers: an info item interactor and
 * the search, tag and POI repositories. The constructor or create stores the providers. Each get
 * call then asks every provider for a value and passes the four, in that fixed order, to the
 * SearchInteractor constructor. newInstance skips the providers and builds directly from objects
 * the caller already holds.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.zalvinia.bernwelcome.domain.repository.PoiRepository;
import com.zalvinia.bernwelcome.domain.repository.SearchRepository;
import com.zalvinia.bernwelcome.domain.repository.TagRepository;
import com.zalvinia.modules.corelib.domain.info.InfoItemInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchInteractor_Factory implements Factory<SearchInteractor> {
  private final Provider<InfoItemInteractor> infoItemInteractorProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<TagRepository> tagRepositoryProvider;

  private final Provider<PoiRepository> poiRepositoryProvider;

  public SearchInteractor_Factory(
      Provider<InfoItemInteractor> infoItemInteractorProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<PoiRepository> poiRepositoryProvider) {
    this.infoItemInteractorProvider = infoItemInteractorProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.poiRepositoryProvider = poiRepositoryProvider;
  }

  @Override
  public SearchInteractor get() {
    // Providers are asked again on every get, so whether the dependencies are shared or new
    // depends on how each provider is scoped.
    return new SearchInteractor(
        infoItemInteractorProvider.get(),
        searchRepositoryProvider.get(),
        tagRepositoryProvider.get(),
        poiRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static SearchInteractor_Factory create(
      Provider<InfoItemInteractor> infoItemInteractorProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<PoiRepository> poiRepositoryProvider) {
    return new SearchInteractor_Factory(
        infoItemInteractorProvider,
        searchRepositoryProvider,
        tagRepositoryProvider,
        poiRepositoryProvider);
  }

  /**
   * Argument order must match the SearchInteractor constructor.
   */
  public static SearchInteractor newInstance(
      InfoItemInteractor infoItemInteractor,
      SearchRepository searchRepository,
      TagRepository tagRepository,
      PoiRepository poiRepository) {
    return new SearchInteractor(infoItemInteractor, searchRepository, tagRepository, poiRepository);
  }
}
