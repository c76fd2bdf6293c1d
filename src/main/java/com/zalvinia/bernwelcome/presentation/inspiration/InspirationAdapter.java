/*
 * Builds the list adapter for the inspiration screen. It registers one view binder under each
 * item-type constant with the MultiDiffSyncAdapter base through addBinder. A single Listener
 * receives the callbacks of the three binders that take one; the weather header binder takes none.
 */
package com.zalvinia.bernwelcome.presentation.inspiration;

import com.zalvinia.bernwelcome.presentation.common.binder.ButtonMoreItemViewBinder;
import com.zalvinia.bernwelcome.presentation.common.binder.EventPagerViewBinder;
import com.zalvinia.bernwelcome.presentation.common.binder.PoiItemViewBinder;
import com.zalvinia.bernwelcome.presentation.common.recycler.MultiDiffSyncAdapter;
import com.zalvinia.bernwelcome.presentation.inspiration.binder.WeatherHeaderViewBinder;

public class InspirationAdapter extends MultiDiffSyncAdapter {
    private static final int TYPE_SCREEN_HEADER_ITEM = 1;
    private static final int TYPE_WEATHER_HEADER_ITEM = 10;
    private static final int TYPE_POI_ITEM = 20;
    private static final int TYPE_BUTTON_MORE_ITEM = 30;
    private static final int TYPE_EVENT_PAGER_ITEM = 40;

    /**
     * The same listener goes to every binder that needs one, so whatever implements Listener
     * handles clicks from POI rows, more buttons and the event pager alike.
     */
    public InspirationAdapter(Listener listener) {
        addBinder(TYPE_WEATHER_HEADER_ITEM, new WeatherHeaderViewBinder());
        addBinder(TYPE_POI_ITEM, new PoiItemViewBinder(listener));
        addBinder(TYPE_BUTTON_MORE_ITEM, new ButtonMoreItemViewBinder(listener));
        addBinder(TYPE_EVENT_PAGER_ITEM, new EventPagerViewBinder(listener));
    }

    /** Listener interface for all child adapters used by current one. */
    public interface Listener
            extends PoiItemViewBinder.Listener, ButtonMoreItemViewBinder.Listener,
            EventPagerViewBinder.Listener {}
}
