/*
 * Turns a place's opening hours and free-text note into the rows of an hours section: a header,
 * then, when expanded, a top wrapper, one row per weekday from Monday to Sunday, the optional free
 * text and a footer. The constructor fixes locale-dependent weekday and time formats once. map
 * builds the list and calls mapWeekday for each day, which uses those formats and the stored
 * locale. Both formats work in UTC, so minute-of-day values show as plain clock times.
 */
package com.zalvinia.bernwelcome.presentation.poidetails.mapper;

import android.content.Context;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.domain.model.FullPoiModel;
import com.zalvinia.bernwelcome.domain.model.PoiHoursModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;
import com.zalvinia.bernwelcome.presentation.poidetails.model.HoursFooterItemUiModel;
import com.zalvinia.bernwelcome.presentation.poidetails.model.HoursFreetextItemUiModel;
import com.zalvinia.bernwelcome.presentation.poidetails.model.HoursHeaderItemUiModel;
import com.zalvinia.bernwelcome.presentation.poidetails.model.HoursTopWrapperItemUiModel;
import com.zalvinia.bernwelcome.presentation.poidetails.model.HoursWeekdayItemUiModel;
import com.google.common.base.Strings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

public class HoursUiMapper {

    private final Context mContext;

    /**
     * Locale from the context configuration at construction; its language later decides whether
     * German hour rows get a suffix.
     */
    private Locale mLocale;
    private SimpleDateFormat mWeekdayFormat;
    private SimpleDateFormat mHourFormat;

    @Inject
    public HoursUiMapper(Context context) {
        this.mContext = context;
        mLocale = context.getResources().getConfiguration().locale;
        mWeekdayFormat = new SimpleDateFormat("EEEE", mLocale);
        // Language picks the hour pattern: German gets 24-hour "HH:mm", French gets 24-hour with a
        // literal h (570 minutes shows as 09h30), and all others get 12-hour with an AM/PM marker.
        if (mLocale.getLanguage().equalsIgnoreCase("de")) {
            mHourFormat = new SimpleDateFormat("HH:mm", mLocale);
        } else if (mLocale.getLanguage().equalsIgnoreCase("fr")) {
            mHourFormat = new SimpleDateFormat("HH'h'mm", mLocale);
        } else {
            mHourFormat = new SimpleDateFormat("hh:mm a", mLocale);
        }
        // UTC on both formats keeps an offset such as 570 minutes (34,200,000 ms past the epoch)
        // showing as 09:30 rather than shifted by the device zone.
        mWeekdayFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        mHourFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public List<DiffEntity> map(FullPoiModel fullPoi, boolean collapsed) {
        List<PoiHoursModel> hours = fullPoi.getOpenings();
        String freetext = fullPoi.getPoi().getFreeText();
        // Without opening entries the section appears only if free text exists, and its header
        // gets null instead of an open-now flag because there is nothing to check; with neither,
        // the empty list hides the section.
        if (hours == null || hours.isEmpty()) {
            if (!Strings.isNullOrEmpty(fullPoi.getPoi().getFreeText())) {
                List<DiffEntity> uiList = new ArrayList<>();
                uiList.add(new HoursHeaderItemUiModel(collapsed, null));
                // A collapsed section is just the header row.
                if (!collapsed) {
                    uiList.add(new HoursTopWrapperItemUiModel());
                    uiList.add(new HoursFreetextItemUiModel(freetext));
                    uiList.add(new HoursFooterItemUiModel());
                }
                return uiList;
            } else {
                return Collections.emptyList();
            }
        } else {
            List<DiffEntity> uiList = new ArrayList<>();
            // Open now when any single entry reports isNow.
            boolean isOpenNow = Stream.of(hours).anyMatch(PoiHoursModel::isNow);
            uiList.add(new HoursHeaderItemUiModel(collapsed, isOpenNow));
            if (!collapsed) {
                uiList.add(new HoursTopWrapperItemUiModel());
                // Groups entries by their Calendar day-of-week number, so several spans on one day
                // end up in one row.
                Map<Integer, List<PoiHoursModel>> hoursByDay = Stream.of(hours)
                        .groupBy(PoiHoursModel::getDayOfWeek)
                        .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
                // Fixed Monday-first order; a day missing from the map passes null and gets a row
                // without hours.
                uiList.addAll(
                        Stream.of(Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY)
                                .map(dayNumber -> mapWeekday(dayNumber, hoursByDay.get(dayNumber)))
                                .collect(Collectors.toList()));
                if (!Strings.isNullOrEmpty(freetext)) {
                    uiList.add(new HoursFreetextItemUiModel(freetext));
                }
                uiList.add(new HoursFooterItemUiModel());
            }
            return uiList;
        }
    }

    /**
     * Builds one weekday row whose id is the Calendar day constant, so each of the seven rows
     * keeps a stable id.
     */
    private DiffEntity mapWeekday(int dayNumber, List<PoiHoursModel> hoursList) {
        // Current UTC time is moved to the wanted weekday only to get a Date that the "EEEE"
        // format names in the locale's language.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.set(Calendar.DAY_OF_WEEK, dayNumber);
        String date = mWeekdayFormat.format(calendar.getTime());
        String hours = null;
        // Each span becomes "start - end", and spans are joined by line breaks; in German, entries
        // 480–720 and 780–1080 give "08:00 - 12:00 Uhr" and "13:00 - 18:00 Uhr" on two lines.
        if (hoursList != null) {
            StringBuilder hoursBuilder = new StringBuilder();
            for (PoiHoursModel hoursModel : hoursList) {
                hoursBuilder.append(hoursBuilder.length() == 0 ? "" : "\n");
                // Minutes times 60,000 gives milliseconds.
                hoursBuilder.append(mHourFormat.format(hoursModel.getStartMinute() * 60000L))
                        .append(" - ")
                        .append(mHourFormat.format(hoursModel.getEndMinute() * 60000L));
                if (mLocale.getLanguage().equalsIgnoreCase("de")) {
                    hoursBuilder.append(" Uhr");
                }
            }
            hours = hoursBuilder.toString();
        }
        return HoursWeekdayItemUiModel.newBuilder()
                .setId(dayNumber)
                .setWeekday(date)
                .setHours(hours)
                .build();
    }
}
