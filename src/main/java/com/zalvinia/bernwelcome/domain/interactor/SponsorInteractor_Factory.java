/*
 * Supplies SponsorInteractor instances to Dagger from providers of the sponsor repository, the
 * attachment repository and the app settings. create and the constructor only store the providers.
 * get resolves all three in that order and passes them to the SponsorInteractor constructor.
 * newInstance does the same from objects the caller already holds.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.zalvinia.bernwelcome.domain.repository.SponsorRepository;
import com.zalvinia.modules.attachmentslib.domain.repository.AttachmentRepository;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SponsorInteractor_Factory implements Factory<SponsorInteractor> {
  private final Provider<SponsorRepository> sponsorRepositoryProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public SponsorInteractor_Factory(
      Provider<SponsorRepository> sponsorRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.sponsorRepositoryProvider = sponsorRepositoryProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public SponsorInteractor get() {
    // Each get call resolves every provider again and returns a fresh interactor, so nothing is
    // cached here.
    return new SponsorInteractor(
        sponsorRepositoryProvider.get(),
        attachmentRepositoryProvider.get(),
        appSettingsProvider.get());
  }

  public static SponsorInteractor_Factory create(
      Provider<SponsorRepository> sponsorRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new SponsorInteractor_Factory(
        sponsorRepositoryProvider, attachmentRepositoryProvider, appSettingsProvider);
  }

  public static SponsorInteractor newInstance(
      SponsorRepository sponsorRepository,
      AttachmentRepository attachmentRepository,
      AppSettings appSettings) {
    // Argument order mirrors the SponsorInteractor constructor: sponsor repository, attachment
    // repository, then settings.
    return new SponsorInteractor(sponsorRepository, attachmentRepository, appSettings);
  }
}
