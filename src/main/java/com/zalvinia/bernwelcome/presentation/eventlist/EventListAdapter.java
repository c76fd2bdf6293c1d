/*
 * Event list adapter that registers three binders under type keys 10, 20 and 30: section headers,
 * a pager of events and single event rows.
 */
package com.zalvinia.bernwelcome.presentation.eventlist;

import com.zalvinia.bernwelcome.presentation.common.binder.EventItemViewBinder;
import com.zalvinia.bernwelcome.presentation.common.binder.EventPagerViewBinder;
import com.zalvinia.bernwelcome.presentation.common.recycler.MultiDiffSyncAdapter;
import com.zalvinia.bernwelcome.presentation.eventlist.binder.EventHeaderViewBinder;

public class EventListAdapter extends MultiDiffSyncAdapter {

    private static final int TYPE_HEADER = 10;
    private static final int TYPE_PAGER = 20;
    private static final int TYPE_ITEM = 30;

    /**
     * Merges the pager and item listeners so one object handles clicks from both; the header
     * binder takes none.
     */
    public interface Listener extends EventPagerViewBinder.Listener, EventItemViewBinder.Listener {}

    EventListAdapter(EventListAdapter.Listener listener) {
        addBinder(TYPE_HEADER, new EventHeaderViewBinder());
        addBinder(TYPE_PAGER, new EventPagerViewBinder(listener));
        addBinder(TYPE_ITEM, new EventItemViewBinder(listener));
    }
}
