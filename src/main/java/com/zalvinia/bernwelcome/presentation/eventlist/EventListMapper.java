/*
 * Prepares events for the event list. It filters raw POI models, maps them to EventItemUiModel and
 * filters those again by the filter state. It then groups them into a flat list of section
 * headers, a top-event pager and event rows. The parameter types chain these steps in that order,
 * and FilterUtils and EventUiMapper do the filtering and mapping.
 */
package com.zalvinia.bernwelcome.presentation.eventlist;

import android.content.Context;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.domain.model.CetDateModel;
import com.zalvinia.bernwelcome.domain.model.FullPoiModel;
import com.zalvinia.bernwelcome.presentation.common.mapper.EventUiMapper;
import com.zalvinia.bernwelcome.presentation.common.model.EventItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.EventPagerUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;
import com.zalvinia.bernwelcome.presentation.common.utils.FilterUtils;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterResponseUiModel;
import com.zalvinia.bernwelcome.presentation.eventlist.model.EventHeaderUiModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import javax.inject.Inject;

public class EventListMapper {

    private final EventUiMapper mEventUiMapper;
    private final String mTopHeader;
    private final SimpleDateFormat mMonthAndYearFormat;
    private final String mTodayStr;

    @Inject
    public EventListMapper(EventUiMapper eventUiMapper, Context context) {
        mEventUiMapper = eventUiMapper;
        mTopHeader = context.getResources().getString(R.string.EVENT_CALENDAR_TOP_EVENTS_CATEGORY);
        mTodayStr = context.getResources().getString(R.string.INSPIRATION_TITLE_TODAY);
        Locale locale = context.getResources().getConfiguration().locale;
        // Produces the locale's short month name, a literal " // " and the four-digit year; UTC
        // makes the text independent of the device time zone.
        mMonthAndYearFormat = new SimpleDateFormat("MMM // yyyy", locale);
        mMonthAndYearFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public List<Long> createUpdateTimestamp(List<FullPoiModel> massData) {
        return mEventUiMapper.createUpdateTimestamp(massData);
    }

    /**
     * This overload works on raw POI models; the one taking a filter state works on mapped items.
     */
    public List<FullPoiModel> filter(List<FullPoiModel> allData) {
        return FilterUtils.filterEvents(allData);
    }

    public List<EventItemUiModel> mapData(List<FullPoiModel> allData) {
        return mEventUiMapper.mapList(allData);
    }

    public List<EventItemUiModel> filter(List<EventItemUiModel> allData, FilterResponseUiModel filterState) {
        return FilterUtils.filterEvents(allData, filterState);
    }

    public List<DiffEntity> groupData(List<EventItemUiModel> allData) {
        CetDateModel dateModel = CetDateModel.create();
        long nowTimestamp = dateModel.getNowTimestamp();
        long currentMonthKey = dateModel.getMonthKey();

        List<EventItemUiModel> eventTop = new ArrayList<>();
        List<EventItemUiModel> eventToday = new ArrayList<>();
        List<EventItemUiModel> eventCurrent = new ArrayList<>();
        List<EventItemUiModel> eventUpcoming = new ArrayList<>();
        // Each event lands in exactly one bucket, checked in order: top, then today, then a start
        // month at or before the current one. So an event that began in an earlier month still
        // files under the current month, and everything else is upcoming.
        for (EventItemUiModel event : allData) {
            if (event.isTop()) {
                eventTop.add(event);
            } else if (event.isToday()) {
                eventToday.add(event);
            } else if (event.getStartMonthKey() <= currentMonthKey) {
                eventCurrent.add(event);
            } else {
                eventUpcoming.add(event);
            }
        }

        List<DiffEntity> result = new ArrayList<>();
        // Empty buckets add nothing, so sections without events get no header, and empty input
        // returns an empty list.
        if (!eventTop.isEmpty()) {
            result.add(new EventHeaderUiModel(mTopHeader));
            // All top events share one pager row with the id top_event, backed by its own copy of
            // the list.
            result.add(new EventPagerUiModel("top_event", new ArrayList<>(eventTop)));
        }
        if (!eventToday.isEmpty()) {
            result.add(new EventHeaderUiModel(mTodayStr));
            result.addAll(eventToday);
        }
        if (!eventCurrent.isEmpty()) {
            // The current-month header is formatted from now, not from any event's date.
            String delimString = mMonthAndYearFormat.format(new Date(nowTimestamp));
            result.add(new EventHeaderUiModel(delimString));
            result.addAll(eventCurrent);
        }
        if (!eventUpcoming.isEmpty()) {
            // Starts as null so the first upcoming event always opens a header, and a new header
            // follows each change of start month key. Keys A, A, B, A give headers before the
            // first A, before B and before the last A, so input must be sorted by month to get one
            // header per month.
            Long lastUpdateKey = null;
            for (EventItemUiModel event : eventUpcoming) {
                if (!Objects.equals(event.getStartMonthKey(), lastUpdateKey)) {
                    lastUpdateKey = event.getStartMonthKey();
                    String delimString = mMonthAndYearFormat.format(new Date(event.getStartTimestamp()));
                    result.add(new EventHeaderUiModel(delimString));
                }
                result.add(event);
            }
        }
        return result;
    }
}
