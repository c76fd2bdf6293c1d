/*
 * Fills a BernBottomBarActivity's injected fields once the activity exists. injectMembers takes
 * one object from each provider and assigns it through the static inject methods. The two
 * base-class fields are set first, through BaseActivity_MembersInjector, and the activity's own
 * three fields are set after them. The static methods each do one plain assignment, so a component
 * can also call them one at a time.
 */
package com.zalvinia.bernwelcome.navigation.standard;

import com.zalvinia.bernwelcome.domain.interactor.SponsorInteractor;
import com.zalvinia.bernwelcome.utils.links.LinksStorage;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.presentation.base.activity.BaseActivity_MembersInjector;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BernBottomBarActivity_MembersInjector implements MembersInjector<BernBottomBarActivity> {
  /**
   * Holds the source for the navigator field that BaseActivity declares, not a field of
   * BernBottomBarActivity itself.
   */
  private final Provider<Navigator> mNavigatorProvider;

  /**
   * Feeds two fields: the base-class settings field and the activity's own appSettings field.
   */
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<LinksStorage> linksStorageProvider;

  private final Provider<SponsorInteractor> sponsorInteractorProvider;

  public BernBottomBarActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<AppSettings> appSettingsProvider, Provider<LinksStorage> linksStorageProvider,
      Provider<SponsorInteractor> sponsorInteractorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.linksStorageProvider = linksStorageProvider;
    this.sponsorInteractorProvider = sponsorInteractorProvider;
  }

  public static MembersInjector<BernBottomBarActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<AppSettings> appSettingsProvider,
      Provider<LinksStorage> linksStorageProvider,
      Provider<SponsorInteractor> sponsorInteractorProvider) {
    // Builds a new injector on every call and keeps no cache; the providers are stored exactly as
    // given.
    return new BernBottomBarActivity_MembersInjector(mNavigatorProvider, appSettingsProvider, linksStorageProvider, sponsorInteractorProvider);
  }

  @Override
  public void injectMembers(BernBottomBarActivity instance) {
    // Base-class fields are assigned before the subclass fields, so they are already set when the
    // activity's own fields are written.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMAppSettings(instance, appSettingsProvider.get());
    injectLinksStorage(instance, linksStorageProvider.get());
    // Calls appSettingsProvider.get() a second time, so the base field and this field hold the
    // same object only when the provider returns the same instance on both calls.
    injectAppSettings(instance, appSettingsProvider.get());
    injectSponsorInteractor(instance, sponsorInteractorProvider.get());
  }

  /**
   * Writes straight to the field, so linksStorage must be visible from this class in the same
   * package; the value is stored as given.
   */
  public static void injectLinksStorage(BernBottomBarActivity instance,
      LinksStorage linksStorage) {
    instance.linksStorage = linksStorage;
  }

  public static void injectAppSettings(BernBottomBarActivity instance,
      AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  /**
   * Same direct field assignment as the other setters; passing null simply leaves the field null.
   */
  public static void injectSponsorInteractor(BernBottomBarActivity instance,
      SponsorInteractor sponsorInteractor) {
    instance.sponsorInteractor = sponsorInteractor;
  }
}
