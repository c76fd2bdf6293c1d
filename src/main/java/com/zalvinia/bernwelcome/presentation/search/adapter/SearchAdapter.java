/*
 * Sets up the search results list by registering one view binder per row kind on the shared
 * multi-type diffing adapter, each keyed by an integer view type. One Listener object is passed to
 * every binder that reports clicks, so a single implementer receives POI, event, more-button and
 * suggestion clicks.
 */
package com.zalvinia.bernwelcome.presentation.search.adapter;

import com.zalvinia.bernwelcome.presentation.common.binder.ButtonMoreItemViewBinder;
import com.zalvinia.bernwelcome.presentation.common.binder.EventItemViewBinder;
import com.zalvinia.bernwelcome.presentation.common.binder.PoiItemViewBinder;
import com.zalvinia.bernwelcome.presentation.common.recycler.MultiDiffSyncAdapter;
import com.zalvinia.bernwelcome.presentation.eventlist.binder.EventHeaderViewBinder;
import com.zalvinia.bernwelcome.presentation.search.binder.SearchNoResultsViewBinder;
import com.zalvinia.bernwelcome.presentation.search.binder.SearchProgressViewBinder;
import com.zalvinia.bernwelcome.presentation.search.binder.SearchSuggestionViewBinder;
import com.zalvinia.bernwelcome.presentation.search.binder.SearchSuggestionsHeaderViewBinder;

public class SearchAdapter extends MultiDiffSyncAdapter {

    /**
     * View type ids passed to addBinder. Each value here is unique, so every binder gets its own
     * key.
     */
    private static final int TYPE_POI_ITEM = 1;
    private static final int TYPE_EVENT_ITEM = 20;
    private static final int TYPE_MORE_POIS_ITEM = 30;
    private static final int TYPE_EVENTS_HEADER_ITEM = 40;
    private static final int TYPE_SUGGESTION_HEADER_ITEM = 50;
    private static final int TYPE_SUGGESTION_ITEM = 60;
    private static final int TYPE_NO_RESULTS_ITEM = 70;
    private static final int TYPE_PROGRESS_ITEM = 80;

    public SearchAdapter(Listener listener) {

        addBinder(TYPE_POI_ITEM, new PoiItemViewBinder(listener));
        addBinder(TYPE_EVENT_ITEM, new EventItemViewBinder(listener));
        addBinder(TYPE_MORE_POIS_ITEM, new ButtonMoreItemViewBinder(listener));
        // These binders are built without the listener; the suggestions header, no-results and
        // progress binders set no click handlers.
        addBinder(TYPE_EVENTS_HEADER_ITEM, new EventHeaderViewBinder());
        addBinder(TYPE_SUGGESTION_HEADER_ITEM, new SearchSuggestionsHeaderViewBinder());
        addBinder(TYPE_SUGGESTION_ITEM, new SearchSuggestionViewBinder(listener));
        addBinder(TYPE_NO_RESULTS_ITEM, new SearchNoResultsViewBinder());
        addBinder(TYPE_PROGRESS_ITEM, new SearchProgressViewBinder());

    }

    /**
     * Merges the four callback interfaces so the constructor needs one argument, and an
     * implementer must provide every method of all four.
     */
    public interface Listener extends PoiItemViewBinder.Listener, EventItemViewBinder.Listener,
            ButtonMoreItemViewBinder.Listener, SearchSuggestionViewBinder.SearchSuggestionsListener {

    }

}
