package com.zalvinia.modules.corelib.presentation.navigation.activities;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

/**
 * This Activity receives intents with navigation info and further dispatches it to Navigator.
 */

public class NavigationIntentReceiverActivity extends AuxActivity {

  /**
   * Uses the same "navigate_to" extra as AuxActivity but sends no title, so the screen title read
   * later is null.
   */
  public static Intent getCallingIntent(Context calledFrom, String link) {
    Intent callingIntent = new Intent(calledFrom, NavigationIntentReceiverActivity.class);
    callingIntent.putExtra("navigate_to", link);
    return callingIntent;
  }

  // Back key goes back in the navigator, or closes the activity when nothing is left.
  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {

    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (mNavigator.isBackAvailable(this)) {
        mNavigator.back(this);
      }
      else {
        finish();
      }
      // Consumes the back key, so super.onKeyUp never sees it.
      return true;
    }
    return super.onKeyUp(keyCode, event);
  }

  /**
   * Up behaves like the back key: with no history left it closes the activity instead of doing
   * nothing.
   */
  @Override
  public void onUpButtonClicked() {
    if (mNavigator.isBackAvailable(this)) {
      mNavigator.back(this);
    }
    else {
      finish();
    }
  }
}
