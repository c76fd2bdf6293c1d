/*
 * Contract for building the PendingIntent that a push notification opens when tapped.
 */
package com.zalvinia.modules.corelib.presentation.services.push;

import android.app.PendingIntent;
import android.content.Context;

public interface PushIntentCreator {

    PendingIntent create(final Context pContext, final String pLink, final String pAppName, final String pPayload);

}
