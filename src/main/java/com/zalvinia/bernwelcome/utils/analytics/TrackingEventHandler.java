/*
 * Sends an AppEvent's name and parameters to Firebase Analytics and writes the same pair to the
 * debug log under the "AppTracker" tag.
 */
package com.zalvinia.bernwelcome.utils.analytics;

import com.zalvinia.bernwelcome.utils.analytics.model.AppEvent;
import com.zalvinia.modules.corelib.utils.Logging;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The Singleton scope lets the injector hand out one shared instance, unlike the per-activity
 * tracking classes.
 */
@Singleton
public class TrackingEventHandler
{
	private final FirebaseAnalytics mFirebaseAnalytics;

	@Inject
	public TrackingEventHandler(FirebaseAnalytics firebaseAnalytics)
	{
		mFirebaseAnalytics = firebaseAnalytics;
	}

	public void setEvent(AppEvent event)
	{
		mFirebaseAnalytics.logEvent(event.getName(), event.getParams());
		Logging.d("AppTracker", "event: " + event.getName() + " | params: " + event.getParams());
	}
}
