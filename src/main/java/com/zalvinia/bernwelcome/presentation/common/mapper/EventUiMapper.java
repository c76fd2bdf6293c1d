/*
 * Turns POIs flagged as events into sorted list items for an event calendar, and computes the
 * future instants when that list should be rebuilt. mapList expands each event into one item per
 * date that has not yet ended, then sorts the items with compare and removes duplicates. For each
 * pair, map decides whether the date counts as today or, if it began earlier, moves its start to
 * the next matching weekday. It then formats day, month and end labels with the UTC formats and
 * calendar built in the constructor. map is synchronized because those formatters and the calendar
 * are mutable shared state.
 */
package com.zalvinia.bernwelcome.presentation.common.mapper;

import android.content.Context;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.domain.model.CetDateModel;
import com.zalvinia.bernwelcome.domain.model.EventDateModel;
import com.zalvinia.bernwelcome.domain.model.FullPoiModel;
import com.zalvinia.bernwelcome.domain.model.PoiModel;
import com.zalvinia.bernwelcome.domain.model.TagModel;
import com.zalvinia.bernwelcome.presentation.common.model.EventItemUiModel;
import com.zalvinia.modules.attachmentslib.domain.model.AttachmentModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import javax.inject.Inject;

public class EventUiMapper {

    /**
     * Localized label used as the start day of items shown as today. mUntilStr is placed before
     * the formatted end date.
     */
    private final String mTodayStr;
    private final String mUntilStr;

    /**
     * All three formats and mCalendar use UTC, so one timestamp gives the same day and month in
     * each label.
     */
    private final SimpleDateFormat mDayFormat;
    private final SimpleDateFormat mMonthFormat;
    private final SimpleDateFormat mDayAndMonthFormat;
    /**
     * Reused by map on every non-today item to derive a month key from a shifted start timestamp.
     * It is mutable shared state.
     */
    private final Calendar mCalendar;

    @Inject
    public EventUiMapper(Context context) {

        mTodayStr = context.getResources().getString(R.string.INSPIRATION_TITLE_TODAY);
        mUntilStr = context.getResources().getString(R.string.EVENT_CALENDAR_UNTIL_TEXT);

        // The formats follow the device's configured locale, so month abbreviations come out in
        // the UI language.
        Locale locale = context.getResources().getConfiguration().locale;

        mDayFormat = new SimpleDateFormat("d", locale);
        mMonthFormat = new SimpleDateFormat("MMM", locale);
        mDayAndMonthFormat = new SimpleDateFormat("dd. MMM", locale);

        // dates are always displayed in UTC
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        mDayFormat.setTimeZone(timeZone);
        mMonthFormat.setTimeZone(timeZone);
        mDayAndMonthFormat.setTimeZone(timeZone);

        mCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Returns, in ascending order, each event date's end time shifted by its CET offset plus three
     * seconds, keeping only values after the current time. For example, an end of E with a
     * one-hour offset gives E − 3600000 + 3000. POIs whose date list is null or empty add nothing.
     */
    public List<Long> createUpdateTimestamp(List<FullPoiModel> listFullPoi) {

        long now = System.currentTimeMillis();

        return Stream.of(listFullPoi)
                .filter(fullPoiModel -> fullPoiModel.getPoi().isEvent())
                .flatMap(fullModel -> {
                    final List<EventDateModel> eventDateModels = fullModel.getPoi().getDateList();
                    return (eventDateModels != null && !eventDateModels.isEmpty())
                            ? Stream.of(eventDateModels) : Stream.empty();
                })
                .map(eventDateModel -> {

                    // The offset is looked up at the end instant itself, so dates on either side
                    // of a daylight-saving change get different shifts.
                    final long endTimestamp = eventDateModel.getEndTimestamp();
                    // subtract the CET zone offset of the end timestamp
                    long offset = CetDateModel.zone().getOffset(endTimestamp);

                    // add extra 3 sec to endTimestamp
                    return endTimestamp - offset + 3000L;
                })
                .filter(timestamp -> timestamp > now)
                .sorted()
                .collect(Collectors.toList());
    }

    /**
     * Each pair of an event POI and one of its dates becomes one item, unless the date's end is at
     * or before the current CET time. Items are ordered with compare before duplicates are
     * removed.
     */
    public List<EventItemUiModel> mapList(List<FullPoiModel> listFullPoi) {

        final CetDateModel today = CetDateModel.create();

        long todayTimestamp = today.getNowTimestamp();

        // distinctBy keeps the first item for each id, month key and start-day label. Because the
        // stream is sorted first, the kept item is the one with the earliest start, then the
        // latest end. Today items share the "today" label, so only one of them survives per POI.
        return Stream.of(listFullPoi)
                .filter(fullPoiModel -> fullPoiModel.getPoi().isEvent())
                .flatMap(fullModel ->
                            Stream.of(fullModel.getPoi().getDateList())
                                .filter(eventDateModel -> eventDateModel.getEndTimestamp() > todayTimestamp)
                                .map(eventDateModel -> map(fullModel, eventDateModel, today))
                )
                .sorted(this::compare)
                .distinctBy(i -> i.getId() + "_" + i.getStartMonthKey() + "_" + i.getStartDay()) // only one event per month per day
                .collect(Collectors.toList());
    }

    /**
     * Sorts by start ascending, then by end descending so that longer runs come first, then by
     * title.
     */
    public int compare(EventItemUiModel o1, EventItemUiModel o2) {

        int result = Long.compare(o1.getStartTimestamp(), o2.getStartTimestamp());
        if (result != 0) return result;

        result = Long.compare(o2.getEndTimestamp(), o1.getEndTimestamp());
        if (result != 0) return result;

        return o1.getTitle().compareTo(o2.getTitle());
    }

    /**
     * Builds one list item, using today as the reference point. The returned start may differ from
     * the date's own start: today items start at today's day start, and past starts move forward
     * to the next listed weekday.
     */
    private synchronized EventItemUiModel map(FullPoiModel fullModel, EventDateModel eventDateModel, CetDateModel today) {

        PoiModel poi = fullModel.getPoi();

        boolean top = fullModel.getPoi().getSpecialKeySet().contains("top_event");
        boolean isToday = isToday(eventDateModel, today);

        // A badge is looked up only for POIs carrying the top_event special key. Otherwise it
        // stays null.
        final String badge = top ? mapBadge(fullModel.getSpecialTags()) : null;

        long startTimestamp = eventDateModel.getStartTimestamp();
        long startMonthKey = eventDateModel.getStartMonthKey();

        // A today item shows the today label and takes today's month key, whatever its real start
        // was.
        if (isToday) {
            startTimestamp = today.getStartDayTimestamp();
            startMonthKey = today.getMonthKey();
        } else if (eventDateModel.getStartTimestamp() < today.getNowTimestamp()) {

            // The date began before now but is not active today, so the next day from its weekday
            // list becomes the displayed start.
            final List<Integer> weekDays = eventDateModel.getWeekDays();
            final int todayWeekDay = today.getDayOfWeek();

            // find the next available day depending on week days from the event
            int mostRecentDay = Stream.of(weekDays).filter(d -> d > todayWeekDay).findFirst().orElse(weekDays.get(0));
            // The first entry in list order that is greater than today is taken; if none is, it
            // wraps to the first entry next week. With today = 5 and weekDays [1, 3], no entry
            // exceeds 5, so 1 is used and daysToAdd = 1 − 5 + 7 = 3. A weekday equal to today is
            // not greater, so it lands a full week ahead.
            int daysToAdd = mostRecentDay > todayWeekDay ? mostRecentDay - todayWeekDay : mostRecentDay - todayWeekDay + 7;

            // The product with 1000L is computed as a long, so 24 * 3600 * 1000 cannot overflow
            // int.
            startTimestamp = today.getStartDayTimestamp() + daysToAdd * 24 * 3600 * 1000L; // 1 day in milliseconds
            mCalendar.setTimeInMillis(startTimestamp);
            // Month key is year × 100 plus Calendar's zero-based month, so January contributes 0
            // and December 11.
            startMonthKey = mCalendar.get(Calendar.MONTH) + (mCalendar.get(Calendar.YEAR) * 100);
        }

        Date startDate = new Date(startTimestamp);
        Date endDate = new Date(eventDateModel.getEndTimestamp());

        EventItemUiModel uiModel = new EventItemUiModel();

        uiModel.setId(fullModel.getPoi().getId());
        uiModel.setStartMonthKey(startMonthKey);
        uiModel.setStartTimestamp(startTimestamp);
        uiModel.setEndTimestamp(eventDateModel.getEndTimestamp());
        uiModel.setWeekDays(eventDateModel.getWeekDays());
        uiModel.setToday(isToday);
        uiModel.setTop(top);
        uiModel.setBadge(badge);
        uiModel.setStartMonth(mMonthFormat.format(startDate));
        uiModel.setStartDay(isToday ? mTodayStr : mDayFormat.format(startDate));
        // The end label always uses the date's real end, even when the start was shifted.
        uiModel.setEnd(mUntilStr + " " + mDayAndMonthFormat.format(endDate));
        uiModel.setAbove(mapCategory(fullModel.getFilterTags()));
        uiModel.setTitle(poi.getTitle());
        uiModel.setUnder(null);
        uiModel.setImageUrl(mapImage(fullModel.getImages()));
        uiModel.setFilterKeys(poi.getFilterKeySet());


        return uiModel;
    }

    /**
     * A non-empty weekday list that lacks today's weekday rules the date out immediately. A null
     * or empty list skips that check.
     */
    private boolean isToday(EventDateModel eventDateModel, CetDateModel dateModel) {

        boolean result = false;

        final List<Integer> weekDays = eventDateModel.getWeekDays();
        if (weekDays != null && !weekDays.isEmpty()) {
            if (!weekDays.contains(dateModel.getDayOfWeek())) {
                return false;
            }
        }

        // Example: now = 10:00, day end = 24:00. A date from 09:00 to 12:00 is active and counts.
        // A date from 15:00 to 18:00 starts later and ends before the day end, so it counts. A
        // date from 15:00 running into the next day counts by neither test.
        long nowTimestamp = dateModel.getNowTimestamp();
        long endDayTimestamp = dateModel.getEndDayTimestamp();
        long startTimestamp = eventDateModel.getStartTimestamp();
        long endTimestamp = eventDateModel.getEndTimestamp();

        // consider event to be today's if it is active at this moment
        if ((startTimestamp < nowTimestamp && nowTimestamp < endTimestamp) ||
                // or event starts today but further in time (and ends today)
                (nowTimestamp <= startTimestamp && endTimestamp < endDayTimestamp))
            return true;

        return result;
    }

    /**
     * Returns the display name of the first special tag with key top_event, or null if there is
     * none.
     */
    private String mapBadge(List<TagModel> specialList) {

        final TagModel model = Stream.of(specialList)
                .filter(tag -> Objects.equals(tag.getKey(), "top_event"))
                .findFirst()
                .orElse(null);

        return model != null ? model.getName() : null;
    }

    /**
     * Joins, with ", " and in ascending tag order, the names of tags whose parent key is
     * event_category_filter. A null or empty list gives null. A list with no matching tag gives an
     * empty string.
     */
    private String mapCategory(List<TagModel> tags) {
        return tags != null && !tags.isEmpty() ? Stream.of(tags)
                .filter(tag -> Objects.equals(tag.getParentKey(), "event_category_filter"))
                .sortBy(TagModel::getOrder)
                .map(TagModel::getName)
                .collect(Collectors.joining(", ")) : null;
    }

    /**
     * Returns the URL of the attachment with the lowest order, or null when there are no images.
     */
    private String mapImage(List<AttachmentModel> images) {
        return images != null && !images.isEmpty() ?
                Stream.of(images)
                        .sortBy(AttachmentModel::getOrder)
                        .findFirst()
                        .get()
                        .getUrl()
                : null;
    }
}
