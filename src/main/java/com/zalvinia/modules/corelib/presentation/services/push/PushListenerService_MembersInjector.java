/*
 * Fills the three @Inject fields of PushListenerService. injectMembers pulls one value from each
 * stored provider and assigns it through the matching static helper. The helpers write the
 * package-private fields directly, which needs this class to sit in the same package.
 */
package com.zalvinia.modules.corelib.presentation.services.push;

import com.zalvinia.modules.corelib.domain.services.RegistrationInteractor;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushListenerService_MembersInjector 
    implements MembersInjector<PushListenerService> {
  
  private final Provider<RegistrationInteractor> mRegistrationInteractorProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  private final Provider<PushIntentCreator> mPushIntentCreatorProvider;

  /**
   * The providers are only stored here, so no dependency is created until injectMembers runs.
   */
  public PushListenerService_MembersInjector(
      Provider<RegistrationInteractor> mRegistrationInteractorProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<PushIntentCreator> mPushIntentCreatorProvider) {
    this.mRegistrationInteractorProvider = mRegistrationInteractorProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
    this.mPushIntentCreatorProvider = mPushIntentCreatorProvider;
  }

  public static MembersInjector<PushListenerService> create(
      Provider<RegistrationInteractor> mRegistrationInteractorProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<PushIntentCreator> mPushIntentCreatorProvider) {
    return new PushListenerService_MembersInjector(
        mRegistrationInteractorProvider, mAppSettingsProvider, mPushIntentCreatorProvider);
  }

  @Override
  public void injectMembers(PushListenerService instance) {
    // Each provider is asked once per injectMembers call, in this order: registration interactor,
    // settings, then intent creator.
    injectMRegistrationInteractor(instance, mRegistrationInteractorProvider.get());
    injectMAppSettings(instance, mAppSettingsProvider.get());
    injectMPushIntentCreator(instance, mPushIntentCreatorProvider.get());
  }

  public static void injectMRegistrationInteractor(
      PushListenerService instance,
      RegistrationInteractor mRegistrationInteractor) {
    // These are plain field writes with no null check, so a provider that returns null leaves the
    // field null.
    instance.mRegistrationInteractor = mRegistrationInteractor;
  }

  public static void injectMAppSettings(
      PushListenerService instance, AppSettings mAppSettings) {
    instance.mAppSettings = mAppSettings;
  }

  public static void injectMPushIntentCreator(
      PushListenerService instance, PushIntentCreator mPushIntentCreator) {
    instance.mPushIntentCreator = mPushIntentCreator;
  }
}
