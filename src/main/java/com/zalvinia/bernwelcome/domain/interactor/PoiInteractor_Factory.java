/*
 * Supplies PoiInteractor instances for dependency injection. It keeps one provider per constructor
 * dependency, eight in all. get() resolves every provider and hands the results to newInstance,
 * which calls the injectable constructor in the same argument order. create is the static entry
 * point that builds the factory from the providers. newInstance lets callers build an interactor
 * from repositories they already hold.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.zalvinia.bernwelcome.domain.repository.CategoryRepository;
import com.zalvinia.bernwelcome.domain.repository.FavoritesRepository;
import com.zalvinia.bernwelcome.domain.repository.LocationRepository;
import com.zalvinia.bernwelcome.domain.repository.PoiRepository;
import com.zalvinia.bernwelcome.domain.repository.SponsorRepository;
import com.zalvinia.bernwelcome.domain.repository.TagRepository;
import com.zalvinia.modules.attachmentslib.domain.repository.AttachmentRepository;
import com.zalvinia.modules.corelib.domain.info.InfoItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiInteractor_Factory implements Factory<PoiInteractor> {
  /**
   * Providers are stored unresolved so each get() asks them afresh. Whether that yields a shared
   * or a new repository is up to each provider.
   */
  private final Provider<PoiRepository> poiRepositoryProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<TagRepository> tagRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<InfoItemRepository> infoRepositoryProvider;

  private final Provider<SponsorRepository> sponsorRepositoryProvider;

  /**
   * Every parameter has a distinct type, so a mismatched order fails to compile rather than wiring
   * the wrong repository.
   */
  public PoiInteractor_Factory(Provider<PoiRepository> poiRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<InfoItemRepository> infoRepositoryProvider,
      Provider<SponsorRepository> sponsorRepositoryProvider) {
    this.poiRepositoryProvider = poiRepositoryProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
    this.sponsorRepositoryProvider = sponsorRepositoryProvider;
  }

  @Override
  public PoiInteractor get() {
    // Resolves all eight providers on every call and builds a new PoiInteractor. The
    // InfoItemRepository is used only inside that constructor to set up the CSS stream and is not
    // kept there.
    return newInstance(poiRepositoryProvider.get(), attachmentRepositoryProvider.get(), categoryRepositoryProvider.get(), tagRepositoryProvider.get(), favoritesRepositoryProvider.get(), locationRepositoryProvider.get(), infoRepositoryProvider.get(), sponsorRepositoryProvider.get());
  }

  public static PoiInteractor_Factory create(Provider<PoiRepository> poiRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<InfoItemRepository> infoRepositoryProvider,
      Provider<SponsorRepository> sponsorRepositoryProvider) {
    // No provider is resolved here, so creating the factory does not touch any repository yet.
    return new PoiInteractor_Factory(poiRepositoryProvider, attachmentRepositoryProvider, categoryRepositoryProvider, tagRepositoryProvider, favoritesRepositoryProvider, locationRepositoryProvider, infoRepositoryProvider, sponsorRepositoryProvider);
  }

  public static PoiInteractor newInstance(PoiRepository poiRepository,
      AttachmentRepository attachmentRepository, CategoryRepository categoryRepository,
      TagRepository tagRepository, FavoritesRepository favoritesRepository,
      LocationRepository locationRepository, InfoItemRepository infoRepository,
      SponsorRepository sponsorRepository) {
    // The order follows the PoiInteractor constructor, where InfoItemRepository comes seventh,
    // before SponsorRepository.
    return new PoiInteractor(poiRepository, attachmentRepository, categoryRepository, tagRepository, favoritesRepository, locationRepository, infoRepository, sponsorRepository);
  }
}
