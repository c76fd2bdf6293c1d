/*
 * Turns onboarding's exits into navigation, with one instance per activity scope. Highlights and
 * ticket search go to the host activity, acting as ContentFragmentListener, as a NavInfo built
 * from a route string. Going home instead uses the Navigator to start the main activity and then
 * finishes the current one.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.initial;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.zalvinia.bernwelcome.navigation.custom.CustomNavigation;
import com.zalvinia.bernwelcome.presentation.highlights.HighlightsUri;
import com.zalvinia.modules.corelib.di.PerActivity;
import com.zalvinia.modules.corelib.presentation.base.fragment.ContentFragmentListener;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavInfo;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import javax.inject.Inject;

@PerActivity
public class OnboardingNavigationDelegate {

  private final Navigator mNavigator;
  private final ContentFragmentListener mFragmentListener;
  private final CustomNavigation mCustomNavigation;
  private final FragmentActivity mActivity;

  @Inject
  public OnboardingNavigationDelegate(FragmentActivity activity,
                                      Navigator navigator,
                                      CustomNavigation customNavigation) {
    this.mActivity = activity;
    // The cast requires the host activity to implement ContentFragmentListener. Otherwise
    // construction fails with ClassCastException.
    this.mFragmentListener = (ContentFragmentListener) activity;
    this.mNavigator = navigator;
    this.mCustomNavigation = customNavigation;
  }

  public void navigateToIntroHighlights() {
    // Builds the highlights URI with the argument "onboarding" and passes it on as a string route.
    Uri highlights = HighlightsUri.build("onboarding");
    mFragmentListener.onNavigationRequested(new NavInfo.Builder(highlights.toString()).build());
  }

  public void navigateToHome() {
    mNavigator.navigateToMainActivity(mActivity, "");
    // Finishing removes the onboarding activity, so pressing back from the main activity does not
    // return to it.
    mActivity.finish();
  }

  public void onNavigateToBernTicket() {
    mFragmentListener.onNavigationRequested(new NavInfo.Builder("ticket_search").build());
  }

}
