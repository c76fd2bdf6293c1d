/*
 * Implements the core analytics callbacks for this app. Only a language change is reported, as a
 * "language_change" event with a "language" parameter sent through TrackingHandler. The
 * push-state, fragment start and fragment stop callbacks do nothing.
 */
package com.zalvinia.bernwelcome.utils.analytics;

import com.zalvinia.bernwelcome.utils.analytics.model.AppEvent;
import com.zalvinia.bernwelcome.utils.analytics.model.EventBuilder;
import com.zalvinia.modules.corelib.di.PerActivity;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment;

import javax.inject.Inject;

@PerActivity
public class BernAnalyticsDelegate implements CoreAnalyticsDelegate
{

	private final TrackingHandler mTrackingHandler;

	@Inject
	public BernAnalyticsDelegate(TrackingHandler trackingHandler)
	{
		mTrackingHandler = trackingHandler;
	}

	@Override
	public void onUserLanguageChanged(String language)
	{
		// The built AppEvent goes to TrackingHandler, which passes it to TrackingEventHandler and
		// on to Firebase Analytics.
		AppEvent event = EventBuilder.newBuilder("language_change")
									 .setParam("language", language)
									 .build();
		mTrackingHandler.setEvent(event);

	}

	@Override
	public void onUserPushStateChanged(boolean isActive)
	{

	}

	@Override
	public void onFragmentStart(BaseFragment baseFragment)
	{

	}

	@Override
	public void onFragmentStop(BaseFragment baseFragment)
	{

	}
}
