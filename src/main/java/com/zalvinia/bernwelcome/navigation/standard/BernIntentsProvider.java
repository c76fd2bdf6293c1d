/*
 * Returns the launch intent for the bottom-bar screen by building it through
 * BernBottomBarActivity's companion and passing the deep link on. Every other intent comes from
 * ActivityIntentsProvider, and @Singleton keeps one instance per component.
 */
package com.zalvinia.bernwelcome.navigation.standard;

import android.content.Context;
import android.content.Intent;

import com.zalvinia.modules.corelib.presentation.navigation.activities.ActivityIntentsProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BernIntentsProvider extends ActivityIntentsProvider {

    @Inject
    public BernIntentsProvider() {
        super();
    }

    @Override
    public Intent getBottomBarIntent(Context context, String deepLink) {
        // The deep link goes to the companion unchanged, null included.
        return BernBottomBarActivity.Companion.getCallingIntent(context, deepLink);
    }
}
