/*
 * Supplies HighlightsDelegateImpl instances from providers of the activity and the navigator.
 * get() asks both providers again on every call and passes the values to newInstance, so the
 * factory caches nothing itself. create only wraps the providers, and newInstance can reach the
 * package-private constructor because it shares the package.
 */
package com.zalvinia.bernwelcome.presentation.highlights;

import androidx.fragment.app.FragmentActivity;

import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link HighlightsDelegateImpl}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HighlightsDelegateImpl_Factory implements Factory<HighlightsDelegateImpl> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<Navigator> navigatorProvider;

  public HighlightsDelegateImpl_Factory(Provider<FragmentActivity> activityProvider,
      Provider<Navigator> navigatorProvider) {
    this.activityProvider = activityProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public HighlightsDelegateImpl get() {
    // The arguments are fetched in constructor order, activity first and navigator second.
    return newInstance(activityProvider.get(), navigatorProvider.get());
  }

  public static HighlightsDelegateImpl_Factory create(
      Provider<FragmentActivity> activityProvider, Provider<Navigator> navigatorProvider) {
    return new HighlightsDelegateImpl_Factory(activityProvider, navigatorProvider);
  }

  public static HighlightsDelegateImpl newInstance(FragmentActivity activity, Navigator navigator) {
    return new HighlightsDelegateImpl(activity, navigator);
  }
}
