/*
 * Passes screen names to TrackingScreenHandler and events to TrackingEventHandler and adds no
 * logic of its own, so callers need one object for both kinds of tracking.
 */
package com.zalvinia.bernwelcome.utils.analytics;

import com.zalvinia.bernwelcome.utils.analytics.model.AppEvent;
import com.zalvinia.modules.corelib.di.PerActivity;

import javax.inject.Inject;

@Deprecated
@PerActivity
public class TrackingHandler {

    /**
     * The screen handler is per activity, while the event handler is the one Singleton instance.
     */
    private final TrackingScreenHandler mTrackingScreenHandler;
    private final TrackingEventHandler mTrackingEventHandler;

    @Inject
    public TrackingHandler(TrackingScreenHandler trackingScreenHandler, TrackingEventHandler trackingEventHandler)
    {
        mTrackingScreenHandler = trackingScreenHandler;
        mTrackingEventHandler = trackingEventHandler;
    }

    public void setScreen(String name)
    {
        mTrackingScreenHandler.setScreen(name);
    }

    public void setEvent(AppEvent event)
    {
        mTrackingEventHandler.setEvent(event);
    }

}
