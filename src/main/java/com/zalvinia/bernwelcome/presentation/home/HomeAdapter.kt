/*
 * Assembles the home list adapter by registering, in its init block, one binder per view type with
 * MultiDiffSyncAdapter. One Listener is given to the constructor and handed to every binder that
 * reports user actions. The offset and header title binders take no listener.
 */
package com.zalvinia.bernwelcome.presentation.home

import com.zalvinia.bernwelcome.presentation.common.binder.HeaderSearchViewBinder
import com.zalvinia.bernwelcome.presentation.common.binder.HeaderSliderViewBinder
import com.zalvinia.bernwelcome.presentation.common.binder.HeaderTitleViewBinder
import com.zalvinia.bernwelcome.presentation.common.binder.OffsetViewBinder
import com.zalvinia.bernwelcome.presentation.common.binder.PoiItemViewBinder
import com.zalvinia.bernwelcome.presentation.common.binder.PoiPagerViewBinder
import com.zalvinia.bernwelcome.presentation.common.recycler.MultiDiffSyncAdapter
import com.zalvinia.bernwelcome.presentation.home.binder.HomeCalendarBinder
import com.zalvinia.bernwelcome.presentation.home.binder.HomeQuickLinksBinder
import com.zalvinia.bernwelcome.presentation.home.binder.HomeTicketBinder

class HomeAdapter(listener: Listener) : MultiDiffSyncAdapter() {

    /**
     * Combines the callback interfaces of the seven binders that take a listener, so a single
     * implementation handles all of their events.
     */
    interface Listener :
            HeaderSliderViewBinder.Listener,
            HeaderSearchViewBinder.Listener,
            HomeTicketBinder.Listener,
            HomeQuickLinksBinder.Listener,
            HomeCalendarBinder.Listener,
            PoiPagerViewBinder.Listener,
            PoiItemViewBinder.Listener


    init {
        // view types: 1 = offset, 10..17 = home content items
        addBinder(1, OffsetViewBinder())
        // The title binder exposes no callbacks, so unlike the binders registered after it, it is
        // built without the listener.
        addBinder(10, HeaderTitleViewBinder())
        addBinder(11, HeaderSliderViewBinder(listener))
        addBinder(12, HeaderSearchViewBinder(listener))
        addBinder(13, HomeTicketBinder(listener))
        addBinder(14, HomeQuickLinksBinder(listener))
        addBinder(15, HomeCalendarBinder(listener))
        addBinder(16, PoiPagerViewBinder(listener))
        addBinder(17, PoiItemViewBinder(listener))
    }
}
