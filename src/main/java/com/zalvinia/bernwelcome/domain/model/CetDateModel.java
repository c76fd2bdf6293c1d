/*
 * Captures one moment as seen in the CET zone. It records a shifted "now", the bounds of the
 * current day, the milliseconds since midnight, the weekday, a year-month key, a season key, and
 * the midnights of today and the next two days in both plain and shifted form. The static create
 * factory computes everything with a single CET Calendar, and the object is immutable afterwards.
 * next rebuilds the model at one of the stored midnights. isNow tests weekday time windows against
 * the stored time of day. The two getDayIndex methods place a timestamp among the three stored
 * days.
 */
package com.zalvinia.bernwelcome.domain.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class CetDateModel {

    private static final TimeZone sCetTimeZone = TimeZone.getTimeZone("CET");
    /**
     * Indexed by Calendar.MONTH, which is zero-based: index 0 is January and 11 is December, so
     * January, February and December map to winter.
     */
    private static final List<String> sSeasonByMounth = Arrays.asList("winter", "winter", "spring", "spring", "spring", "summer", "summer", "summer", "autumn", "autumn", "autumn", "winter");

    private final long mNowTimestamp;
    private final long mStartDayTimestamp;
    private final long mEndDayTimestamp;
    private final long mMillisOfDay;
    private final int mDayOfWeek;
    private final long mMonthKey;
    private final List<Long> mDaysUtcTimestamps;
    private final List<Long> mDaysCetTimestamps;
    private final String mSeasonKey;

    public static TimeZone zone() {
        return sCetTimeZone;
    }

    public static CetDateModel create() {
        return create(System.currentTimeMillis());
    }

    public static CetDateModel create(long nowUtcTimestamp) {
        long cetNowTimestamp = utcToCet(nowUtcTimestamp);

        Calendar calendar = Calendar.getInstance(sCetTimeZone);
        calendar.setTimeInMillis(nowUtcTimestamp);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Milliseconds since CET midnight. For 13:45:30.250 it is (13*60+45)*60*1000 + 30*1000 +
        // 250 = 49,530,250.
        long millisOfDay = (calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)) * 60 * 1000
                + calendar.get(Calendar.SECOND) * 1000 + calendar.get(Calendar.MILLISECOND);

        // Truncates the calendar to today's CET midnight. The start and end of the day then become
        // that midnight and the next one, both shifted by utcToCet.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startDayCetTimestamp = utcToCet(calendar.getTimeInMillis());
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        long endDayCetTimestamp = utcToCet(calendar.getTimeInMillis());

        // Steps back to today's CET midnight so the month is today's and the loop collects the
        // midnights of today, tomorrow and the day after.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        int month = calendar.get(Calendar.MONTH);
        // Packs the year and the zero-based month as year*100+month, so March of year Y gives
        // Y*100+2 and January gives Y*100.
        long monthKey = calendar.get(Calendar.YEAR) * 100 + month;

        List<Long> utcTimestampList = new ArrayList<>();
        List<Long> cetTimestampList = new ArrayList<>();
        // Each pass records the current midnight before advancing one day. Index 0 is therefore
        // today, 1 tomorrow and 2 the day after, in both lists.
        for (int i = 0; i < 3; i++) {
            long utcTimestamp = calendar.getTimeInMillis();
            long cetTimestamp = utcToCet(utcTimestamp);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            utcTimestampList.add(utcTimestamp);
            cetTimestampList.add(cetTimestamp);
        }

        String season = sSeasonByMounth.get(month);

        return new CetDateModel(cetNowTimestamp, startDayCetTimestamp, endDayCetTimestamp, millisOfDay, dayOfWeek, monthKey, utcTimestampList, cetTimestampList, season);
    }

    /**
     * Adds the zone's offset at that instant, daylight saving included. The result reads as CET
     * wall-clock time when treated as UTC, but it is no longer a real epoch instant.
     */
    private static long utcToCet(long timestamp) {
        return timestamp + sCetTimeZone.getOffset(timestamp);
    }

    private CetDateModel(long nowTimestamp, long startDayTimestamp, long endDayTimestamp, long millisOfDay, int dayOfWeek,
                         long monthKey, List<Long> daysUtcTimestamps, List<Long> daysCetTimestamps, String seasonKey) {
        mNowTimestamp = nowTimestamp;
        mStartDayTimestamp = startDayTimestamp;
        mEndDayTimestamp = endDayTimestamp;
        mMillisOfDay = millisOfDay;
        mDayOfWeek = dayOfWeek;
        mMonthKey = monthKey;
        mDaysUtcTimestamps = daysUtcTimestamps;
        mDaysCetTimestamps = daysCetTimestamps;
        mSeasonKey = seasonKey;
    }

    /**
     * Recreates the model at the stored UTC midnight daysShift days ahead. The list holds only
     * indices 0 to 2, so any other shift except 0 throws IndexOutOfBoundsException. A shifted
     * model's millisOfDay is 0 because its "now" is that midnight; shift 0 returns this and keeps
     * the real time of day.
     */
    public CetDateModel next(int daysShift) {
        if (daysShift == 0) return this;
        long nowTimestamp = mDaysUtcTimestamps.get(daysShift);
        return create(nowTimestamp);
    }

    /**
     * dayOfWeek uses Calendar numbering, Sunday 1 to Saturday 7, and the times are millis from
     * that day's midnight. A window starting on the previous weekday still counts if its end runs
     * past midnight beyond the current time. Example: a Monday window ending at 93,600,000
     * (26:00), checked on Tuesday at 3,600,000 (01:00), gives 93,600,000 - 86,400,000 = 7,200,000
     * >= 3,600,000, so it matches. Otherwise the weekday must be today and the time must lie
     * between start and end inclusive.
     */
    public boolean isNow(int dayOfWeek, long startTimeMillis, long endTimeMillis) {
        int dayOfWeekNow = getDayOfWeek();
        // Sunday (1) wraps back to Saturday (7).
        int dayOfWeekPast = (dayOfWeekNow == 1) ? 7 : dayOfWeekNow - 1;
        long millisOfDay = getMillisOfDay();
        if (
                dayOfWeek == dayOfWeekPast &&
                        endTimeMillis - TimeUnit.DAYS.toMillis(1) >= millisOfDay) {
            return true;
        }
        if (
                dayOfWeek == dayOfWeekNow &&
                        startTimeMillis <= millisOfDay &&
                        endTimeMillis >= millisOfDay) {
            return true;
        }
        return false;
    }

    /**
     * Scans the half-open ranges [day i, day i+1) over the UTC midnights. It returns -1 for
     * anything before today's midnight, 0 for today and 1 for tomorrow. It returns 2 for anything
     * from the day after's midnight on, since the last range is open toward Long.MAX_VALUE.
     * Example: tomorrow at 10:00 gives 1.
     */
    public int getDayIndexByUtc(long utcTimestamp) {
        int size = mDaysUtcTimestamps.size();
        for (int i = -1; i < size + 1; i++) {
            long lowerValue = i < 0 ? Long.MIN_VALUE : mDaysUtcTimestamps.get(i);
            long nextValue = i + 1 < size ? mDaysUtcTimestamps.get(i + 1) : Long.MAX_VALUE;
            if (lowerValue <= utcTimestamp && utcTimestamp < nextValue) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same scan over the shifted midnights, so the argument must already be shifted, for example
     * getNowTimestamp, not a plain epoch instant.
     */
    public int getDayIndexByCet(long cetTimestamp) {
        int size = mDaysCetTimestamps.size();
        for (int i = -1; i < size + 1; i++) {
            long lowerValue = i < 0 ? Long.MIN_VALUE : mDaysCetTimestamps.get(i);
            long nextValue = i + 1 < size ? mDaysCetTimestamps.get(i + 1) : Long.MAX_VALUE;
            if (lowerValue <= cetTimestamp && cetTimestamp < nextValue) {
                return i;
            }
        }
        return -1;
    }

    public long getNowTimestamp() {
        return mNowTimestamp;
    }

    /**
     * The start and end values are shifted like getNowTimestamp, and the end is the next midnight,
     * so the day spans [start, end).
     */
    public long getStartDayTimestamp() {
        return mStartDayTimestamp;
    }

    public long getEndDayTimestamp() {
        return mEndDayTimestamp;
    }

    public long getMillisOfDay() {
        return mMillisOfDay;
    }

    public int getDayOfWeek() {
        return mDayOfWeek;
    }

    public long getMonthKey() {
        return mMonthKey;
    }

    public String getSeasonKey() {
        return mSeasonKey;
    }

}
