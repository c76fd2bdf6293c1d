/*
 * Builds the POI list adapter that shows pager rows and single POI rows, and sends both kinds of
 * callbacks to one listener.
 */
package com.zalvinia.bernwelcome.presentation.poilist

import com.zalvinia.bernwelcome.presentation.common.binder.PoiItemViewBinder
import com.zalvinia.bernwelcome.presentation.common.binder.PoiPagerViewBinder
import com.zalvinia.bernwelcome.presentation.common.recycler.MultiDiffSyncAdapter

class PoiListAdapter(
    listener: Listener
) : MultiDiffSyncAdapter() {

    init {
        addBinder(10, PoiPagerViewBinder(listener))
        addBinder(20, PoiItemViewBinder(listener))
    }

    /**
     * The listener joins both binder interfaces, so the one constructor argument serves both
     * binders.
     */
    interface Listener : PoiPagerViewBinder.Listener, PoiItemViewBinder.Listener
}
