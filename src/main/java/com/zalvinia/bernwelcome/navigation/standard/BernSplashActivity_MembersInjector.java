/*
 * Fills the seven injected fields of BernSplashActivity. injectMembers asks each stored provider
 * for one object and assigns it through the matching static method. The assignment order has no
 * effect on correctness, since each field is set independently. Because the fields are written
 * directly from this class, they must stay visible within the package.
 */
package com.zalvinia.bernwelcome.navigation.standard;

import com.zalvinia.bernwelcome.domain.interactor.OnboardingInteractor;
import com.zalvinia.bernwelcome.utils.analytics.TrackingEventHandler;
import com.zalvinia.bernwelcome.utils.links.LinksConverter;
import com.zalvinia.bernwelcome.utils.links.LinksStorage;
import com.zalvinia.modules.corelib.domain.content.ContentInteractor;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.AWLLinksParser;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BernSplashActivity_MembersInjector implements MembersInjector<BernSplashActivity> {
  /**
   * One provider per injected field; each is read once per injectMembers call.
   */
  private final Provider<LinksConverter> mLinksConverterProvider;

  private final Provider<LinksStorage> mLinksStorageProvider;

  private final Provider<AWLLinksParser> mLinksParserProvider;

  private final Provider<ContentInteractor> mContentInteractorProvider;

  private final Provider<OnboardingInteractor> mOnboardingInteractorProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<TrackingEventHandler> mTrackingHandlerProvider;

  public BernSplashActivity_MembersInjector(Provider<LinksConverter> mLinksConverterProvider,
      Provider<LinksStorage> mLinksStorageProvider,
      Provider<AWLLinksParser> mLinksParserProvider,
      Provider<ContentInteractor> mContentInteractorProvider,
      Provider<OnboardingInteractor> mOnboardingInteractorProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<TrackingEventHandler> mTrackingHandlerProvider) {
    this.mLinksConverterProvider = mLinksConverterProvider;
    this.mLinksStorageProvider = mLinksStorageProvider;
    this.mLinksParserProvider = mLinksParserProvider;
    this.mContentInteractorProvider = mContentInteractorProvider;
    this.mOnboardingInteractorProvider = mOnboardingInteractorProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mTrackingHandlerProvider = mTrackingHandlerProvider;
  }

  public static MembersInjector<BernSplashActivity> create(
      Provider<LinksConverter> mLinksConverterProvider,
      Provider<LinksStorage> mLinksStorageProvider, Provider<AWLLinksParser> mLinksParserProvider,
      Provider<ContentInteractor> mContentInteractorProvider,
      Provider<OnboardingInteractor> mOnboardingInteractorProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<TrackingEventHandler> mTrackingHandlerProvider) {
    // Returns a new injector on every call; the providers are stored in the order given, which
    // must match the constructor's parameter order.
    return new BernSplashActivity_MembersInjector(mLinksConverterProvider, mLinksStorageProvider, mLinksParserProvider, mContentInteractorProvider, mOnboardingInteractorProvider, mNavigatorProvider, mTrackingHandlerProvider);
  }

  @Override
  public void injectMembers(BernSplashActivity instance) {
    // Called after the activity is constructed. In BernSplashActivity, onCreate triggers this
    // through the application component before onStart reads the fields.
    injectMLinksConverter(instance, mLinksConverterProvider.get());
    injectMLinksStorage(instance, mLinksStorageProvider.get());
    injectMLinksParser(instance, mLinksParserProvider.get());
    injectMContentInteractor(instance, mContentInteractorProvider.get());
    injectMOnboardingInteractor(instance, mOnboardingInteractorProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMTrackingHandler(instance, mTrackingHandlerProvider.get());
  }

  /**
   * Static so that the component can set this single field without building an injector.
   */
  public static void injectMLinksConverter(BernSplashActivity instance,
      LinksConverter mLinksConverter) {
    instance.mLinksConverter = mLinksConverter;
  }

  /**
   * Assigns the storage that navigateNext later saves the deep link into.
   */
  public static void injectMLinksStorage(BernSplashActivity instance, LinksStorage mLinksStorage) {
    instance.mLinksStorage = mLinksStorage;
  }

  /**
   * Assigns the parser that onStart uses to keep only links that resolve to a fragment.
   */
  public static void injectMLinksParser(BernSplashActivity instance, AWLLinksParser mLinksParser) {
    instance.mLinksParser = mLinksParser;
  }

  /**
   * Assigns the content source whose first version above zero starts the splash flow.
   */
  public static void injectMContentInteractor(BernSplashActivity instance,
      ContentInteractor mContentInteractor) {
    instance.mContentInteractor = mContentInteractor;
  }

  /**
   * Assigns the interactor that navigateNext asks whether onboarding has been shown.
   */
  public static void injectMOnboardingInteractor(BernSplashActivity instance,
      OnboardingInteractor mOnboardingInteractor) {
    instance.mOnboardingInteractor = mOnboardingInteractor;
  }

  /**
   * Assigns the navigator used to open the main screen once onboarding has been shown.
   */
  public static void injectMNavigator(BernSplashActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  /**
   * Assigns the handler that receives the shared-POI link event.
   */
  public static void injectMTrackingHandler(BernSplashActivity instance,
      TrackingEventHandler mTrackingHandler) {
    instance.mTrackingHandler = mTrackingHandler;
  }
}
