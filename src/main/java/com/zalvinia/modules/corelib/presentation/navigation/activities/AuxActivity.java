/*
 * Shows one screen inside this activity, chosen by the link in the launching intent. onCreate sets
 * the layout, then reads the link and an optional title from the extras and passes them to the
 * navigator as a NavInfo. Both back and up go through navigator.back.
 */
package com.zalvinia.modules.corelib.presentation.navigation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.modules.corelib.presentation.base.activity.BaseActivity;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavInfo;

public class AuxActivity extends BaseActivity {

  public static final String INTENT_EXTRA_PARAM_AUX_SCREEN_TITLE = "aux_screen_title";

  private String mTargetLink;
  private String mTargetTitle;

  public static Intent getCallingIntent(Context context, String link, String title)
  {
    Intent callingIntent = new Intent(context, AuxActivity.class);
    // The same "navigate_to" key is read in initializeActivity and written by BottomBarActivity
    // and NavigationIntentReceiverActivity.
    callingIntent.putExtra("navigate_to", link);
    callingIntent.putExtra(INTENT_EXTRA_PARAM_AUX_SCREEN_TITLE, title);
    return callingIntent;
  }

  @Override
  public void onCreate(Bundle savedInstanceBundle) {
    super.onCreate(savedInstanceBundle);
    setContentView(R.layout.activity_main_container);
    initializeActivity(savedInstanceBundle);
  }

  @Override
  public void onUpButtonClicked() {
    mNavigator.back(this);
  }

  @Override
  public void onBackPressed() {
    // super.onBackPressed is not called, so the system back key never finishes the activity here
    // directly; the navigator decides.
    mNavigator.back(this);
  }

  private void initializeActivity(Bundle savedInstanceBundle) {
    // The saved bundle is not consulted, so the navigation below runs again on every onCreate,
    // recreation included.
    mTargetLink = getIntent().getStringExtra("navigate_to");
    mTargetTitle = getIntent().getStringExtra(INTENT_EXTRA_PARAM_AUX_SCREEN_TITLE);

    // Without a link nothing is navigated to. The title may be null and is passed through as is.
    if (mTargetLink != null) {
      NavInfo navInfo = new NavInfo.Builder(mTargetLink)
          .title(mTargetTitle)
          .build();

      mNavigator.navigateInScreen(this, navInfo);
    }
  }
}
