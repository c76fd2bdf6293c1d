/*
 * Turns a push message's link into the PendingIntent its notification opens. A non-empty link goes
 * through ActivityIntentsProvider's navigation intent; otherwise the app's launcher activity is
 * restarted as a fresh task.
 */
package com.zalvinia.modules.corelib.presentation.services.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zalvinia.modules.corelib.presentation.navigation.activities.ActivityIntentsProvider;

import javax.inject.Inject;

public class PushIntentCreatorImpl implements PushIntentCreator {

    private final ActivityIntentsProvider mActivityIntentsProvider;

    @Inject
    public PushIntentCreatorImpl(final ActivityIntentsProvider pActivityIntentsProvider) {
        mActivityIntentsProvider = pActivityIntentsProvider;
    }

    @Override
    public PendingIntent create(final Context pContext, final String pLink, final String pAppName, final String pPayload) {
        // TextUtils.isEmpty treats both null and "" as empty, so a message without a link takes
        // the fallback path below.
        if (!TextUtils.isEmpty(pLink)) {
            final Intent intent = mActivityIntentsProvider.getNavigationIntent(pContext, pLink);
            // setFlags replaces any flags the provider set, so the target starts as the only
            // activity in a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            // The link's hash as request code: each link gets its own PendingIntent, so a newer
            // message does not overwrite the extras of an older notification.
            return PendingIntent.getActivity(pContext, pLink.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Request code 0 makes all link-less notifications share one PendingIntent, which
        // FLAG_UPDATE_CURRENT refreshes in place.
        return PendingIntent.getActivity(pContext, 0, Intent.makeRestartActivityTask(
                pContext.getPackageManager().getLaunchIntentForPackage(
                        pContext.getPackageName()
                ).getComponent()
        ), PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
