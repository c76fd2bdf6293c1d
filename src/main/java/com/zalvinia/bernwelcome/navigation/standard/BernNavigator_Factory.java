/*
 * Builds BernNavigator from four providers that it keeps and asks for one object each on every get
 * call. Each get therefore returns a new navigator, so the single-instance rule comes from
 * component scoping. newInstance is there for callers that already hold the four dependencies.
 */
package com.zalvinia.bernwelcome.navigation.standard;

import com.zalvinia.bernwelcome.presentation.common.widget.hint.HintStarter;
import com.zalvinia.bernwelcome.presentation.onboarding.interests.InterestsStarter;
import com.zalvinia.modules.corelib.presentation.navigation.activities.ActivityIntentsProvider;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.AWLLinksParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BernNavigator_Factory implements Factory<BernNavigator> {
  /**
   * Provider for the links parser, which becomes the navigator's first constructor argument.
   */
  private final Provider<AWLLinksParser> linksParserProvider;

  private final Provider<ActivityIntentsProvider> activityIntentsProvider;

  private final Provider<InterestsStarter> mInterestsStarterProvider;

  private final Provider<HintStarter> mHintStarterProvider;

  public BernNavigator_Factory(Provider<AWLLinksParser> linksParserProvider,
      Provider<ActivityIntentsProvider> activityIntentsProvider,
      Provider<InterestsStarter> mInterestsStarterProvider,
      Provider<HintStarter> mHintStarterProvider) {
    this.linksParserProvider = linksParserProvider;
    this.activityIntentsProvider = activityIntentsProvider;
    this.mInterestsStarterProvider = mInterestsStarterProvider;
    this.mHintStarterProvider = mHintStarterProvider;
  }

  @Override
  public BernNavigator get() {
    // The providers are read in constructor parameter order, and the order matters because the
    // last two parameters have distinct types that the compiler checks.
    return new BernNavigator(linksParserProvider.get(), activityIntentsProvider.get(), mInterestsStarterProvider.get(), mHintStarterProvider.get());
  }

  public static BernNavigator_Factory create(Provider<AWLLinksParser> linksParserProvider,
      Provider<ActivityIntentsProvider> activityIntentsProvider,
      Provider<InterestsStarter> mInterestsStarterProvider,
      Provider<HintStarter> mHintStarterProvider) {
    // Returns a new factory on each call; the providers are stored as given.
    return new BernNavigator_Factory(linksParserProvider, activityIntentsProvider, mInterestsStarterProvider, mHintStarterProvider);
  }

  public static BernNavigator newInstance(AWLLinksParser linksParser,
      ActivityIntentsProvider activityIntentsProvider, InterestsStarter mInterestsStarter,
      HintStarter mHintStarter) {
    // Bypasses the providers and builds a navigator directly from ready dependencies, with no
    // caching.
    return new BernNavigator(linksParser, activityIntentsProvider, mInterestsStarter, mHintStarter);
  }
}
