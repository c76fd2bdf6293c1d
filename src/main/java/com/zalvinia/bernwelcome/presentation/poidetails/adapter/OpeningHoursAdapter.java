/*
 * Builds the opening-hours list from five row binders (header, weekday, free text, top wrapper,
 * footer), each registered on MultiDiffSyncAdapter under its own integer key. Only the header
 * binder receives the listener.
 */
package com.zalvinia.bernwelcome.presentation.poidetails.adapter;

import com.zalvinia.bernwelcome.presentation.common.recycler.MultiDiffSyncAdapter;
import com.zalvinia.bernwelcome.presentation.poidetails.binder.HoursFooterViewBinder;
import com.zalvinia.bernwelcome.presentation.poidetails.binder.HoursFreetextViewBinder;
import com.zalvinia.bernwelcome.presentation.poidetails.binder.HoursHeaderViewBinder;
import com.zalvinia.bernwelcome.presentation.poidetails.binder.HoursTopWrapperViewBinder;
import com.zalvinia.bernwelcome.presentation.poidetails.binder.HoursWeekdayViewBinder;

public class OpeningHoursAdapter extends MultiDiffSyncAdapter {

    /**
     * Keys passed to addBinder; all five differ, so each binder gets its own type.
     */
    private static final int TYPE_HEADER_ITEM = 1;
    private static final int TYPE_WEEKDAY_ITEM = 2;
    private static final int TYPE_FREETEXT_ITEM = 3;
    private static final int TYPE_TOP_HOURS_WRAPPER_ITEM = 4;
    private static final int TYPE_HOURS_FOOTER_ITEM = 5;

    public OpeningHoursAdapter(Listener listener) {
        addBinder(TYPE_HEADER_ITEM, new HoursHeaderViewBinder(listener));
        addBinder(TYPE_WEEKDAY_ITEM, new HoursWeekdayViewBinder());
        addBinder(TYPE_FREETEXT_ITEM, new HoursFreetextViewBinder());
        addBinder(TYPE_TOP_HOURS_WRAPPER_ITEM, new HoursTopWrapperViewBinder());
        addBinder(TYPE_HOURS_FOOTER_ITEM, new HoursFooterViewBinder());
    }

    /**
     * Adds nothing to the header binder's callback, so the object given to the constructor is the
     * one that receives header clicks.
     */
    public interface Listener extends HoursHeaderViewBinder.Listener {

    }
}
