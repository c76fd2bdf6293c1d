/*
 * Start screen that waits for content before moving on. Fields are injected in onCreate. Each
 * onStart then either leaves at once when START_WITHOUT_CONTENT is set, or subscribes to the
 * content stream and leaves at the first content whose version is above zero. Leaving opens the
 * main activity through the navigator and finishes the splash. The subscription is registered with
 * RxUtils against this activity and dropped in onStop.
 */
package com.zalvinia.modules.corelib.presentation.navigation.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.zalvinia.modules.corelib.di.Injector;
import com.zalvinia.modules.corelib.di.components.CoreApplicationComponent;
import com.zalvinia.modules.corelib.domain.content.ContentInteractor;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.domain.settings.model.CoreSetting;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;
import com.zalvinia.bernwelcome.utils.EmptyAction;
import com.moqod.android.rxutils.RxUtils;

import javax.inject.Inject;

public class SplashActivity extends FragmentActivity {

  @Inject
  protected Navigator mNavigator;

  @Inject
  protected ContentInteractor mContentInteractor;

  @Inject
  protected AppSettings mAppSettings;

  @Override
  public void onCreate(Bundle savedInstanceBundle) {
    super.onCreate(savedInstanceBundle);
    // Injection must happen here because onStart reads all three fields.
    Injector.getComponent(getApplication(), CoreApplicationComponent.class).inject(this);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Running in onStart means that returning to the screen after onStop, which dropped the
    // subscription, starts the wait again.
    startTestContent();
  }

  @Override
  protected void onStop() {
    super.onStop();
    RxUtils.unsubscribe(this);
  }

  protected void startTestContent() {

    if ((Boolean) mAppSettings.getSetting(CoreSetting.START_WITHOUT_CONTENT)) {
      // If No content needed, just go to next activity:
      navigateToTheNextAndClose();
      return;
    }

    // The filter drops an empty Optional and any version of 0 or below. take(1) then ends the
    // stream after the first match, so navigation happens once per subscription.
    RxUtils.manage(this, mContentInteractor.observeContent()
        .filter(contentOpt -> contentOpt.isPresent() && contentOpt.get().getVersion() > 0)
        // Just getting one item and no any further:
        .take(1)
        .compose(RxUtils.applySchedulers())
        .subscribe(contentOpt -> {
          navigateToTheNextAndClose();
        }, EmptyAction.ERROR)
    );
  }

  protected void navigateToTheNextAndClose() {
    // An empty start link is passed to navigateToMainActivity.
    mNavigator.navigateToMainActivity(this, "");
    finish();
  }
}
