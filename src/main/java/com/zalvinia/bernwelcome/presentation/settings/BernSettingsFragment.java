/*
 * Settings screen built on the shared core settings fragment: on creation it pulls its tracking
 * handler from the activity's component, and on every resume it reports the screen name "settings"
 * to that handler.
 */
package com.zalvinia.bernwelcome.presentation.settings;

import android.os.Bundle;

import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.ui.settings.SettingsFragment;

import javax.inject.Inject;

public class BernSettingsFragment extends SettingsFragment {

    @Inject
    TrackingHandler mTrackingHandler;

    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        // Runs after super.onCreate so the component is reachable; until this line
        // mTrackingHandler is null, so onResume depends on onCreate having run first.
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mTrackingHandler.setScreen("settings");
    }
}
