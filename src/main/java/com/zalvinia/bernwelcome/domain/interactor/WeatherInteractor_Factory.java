/*
 * Supplies WeatherInteractor instances to Dagger from a weather repository provider and a tag
 * repository provider. The constructor and create only keep the providers. get resolves both,
 * weather first, and builds a new interactor each time. newInstance builds from repositories
 * already in hand.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.zalvinia.bernwelcome.domain.repository.TagRepository;
import com.zalvinia.bernwelcome.domain.repository.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherInteractor_Factory implements Factory<WeatherInteractor> {
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private final Provider<TagRepository> tagRepositoryProvider;

  public WeatherInteractor_Factory(
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
  }

  @Override
  public WeatherInteractor get() {
    // Argument order must match the WeatherInteractor constructor, with the weather repository
    // before the tag repository.
    return new WeatherInteractor(weatherRepositoryProvider.get(), tagRepositoryProvider.get());
  }

  public static WeatherInteractor_Factory create(
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider) {
    return new WeatherInteractor_Factory(weatherRepositoryProvider, tagRepositoryProvider);
  }

  public static WeatherInteractor newInstance(
      WeatherRepository weatherRepository, TagRepository tagRepository) {
    return new WeatherInteractor(weatherRepository, tagRepository);
  }
}
