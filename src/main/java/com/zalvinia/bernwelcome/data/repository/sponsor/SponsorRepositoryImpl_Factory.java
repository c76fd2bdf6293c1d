/*
 * Builds SponsorRepositoryImpl from a GeneralStorage, the AppSettings and a SponsorMapper. The
 * three providers are only stored at construction and are resolved inside get, so each call
 * fetches whatever instances the providers return at that moment before handing them to
 * newInstance.
 */
package com.zalvinia.bernwelcome.data.repository.sponsor;

import com.zalvinia.bernwelcome.data.storage.general.GeneralStorage;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SponsorRepositoryImpl_Factory implements Factory<SponsorRepositoryImpl> {
  private final Provider<GeneralStorage> storageProvider;

  private final Provider<AppSettings> settingsProvider;

  private final Provider<SponsorMapper> mapperProvider;

  public SponsorRepositoryImpl_Factory(Provider<GeneralStorage> storageProvider,
      Provider<AppSettings> settingsProvider, Provider<SponsorMapper> mapperProvider) {
    this.storageProvider = storageProvider;
    this.settingsProvider = settingsProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SponsorRepositoryImpl get() {
    // Dependencies are resolved in storage, settings, mapper order, which matches the
    // constructor's parameter order in newInstance.
    return newInstance(storageProvider.get(), settingsProvider.get(), mapperProvider.get());
  }

  public static SponsorRepositoryImpl_Factory create(Provider<GeneralStorage> storageProvider,
      Provider<AppSettings> settingsProvider, Provider<SponsorMapper> mapperProvider) {
    return new SponsorRepositoryImpl_Factory(storageProvider, settingsProvider, mapperProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this to bypass the providers, and
   * each call yields a distinct repository.
   */
  public static SponsorRepositoryImpl newInstance(GeneralStorage storage, AppSettings settings,
      SponsorMapper mapper) {
    return new SponsorRepositoryImpl(storage, settings, mapper);
  }
}
