/*
 * Hands out launch intents for the three activities through one injected singleton. Each method
 * forwards to the target activity's static getCallingIntent, which puts the link under the
 * "navigate_to" extra; the aux intent also carries a title.
 */
package com.zalvinia.modules.corelib.presentation.navigation.activities;

import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ActivityIntentsProvider {

  @Inject
  public ActivityIntentsProvider() {}

  public Intent getBottomBarIntent(Context context, String startLink) {
    return BottomBarActivity.getCallingIntent(context, startLink);
  }

  public Intent getNavigationIntent(Context context, String startLink) {
    return NavigationIntentReceiverActivity.getCallingIntent(context, startLink);
  }

  public Intent getAuxActivityIntent(Context context, String link, String title) {
    return AuxActivity.getCallingIntent(context, link, title);
  }
}
