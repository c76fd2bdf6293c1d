/*
 * Converts timestamps between local time and UTC, checks whether two instants fall on the same
 * calendar day, splits durations into hours, minutes and seconds, and formats dates and times in
 * the CET zone.
 */
package com.zalvinia.bernwelcome.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {
    private static final long HOUR = 3600 * 1000;
    private static final long MIN = 60 * 1000;
    private static final long SEC = 1000;
    /**
     * Both shared formatters get their zone set in the static block below, so their output does
     * not depend on the device's zone.
     */
    private static final DateFormat mDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH);
    private static final DateFormat mTimeFormat = new SimpleDateFormat("HH.mm", Locale.ENGLISH);

    static {
        mDateFormat.setTimeZone(TimeZone.getTimeZone("CET"));
        mTimeFormat.setTimeZone(TimeZone.getTimeZone("CET"));
    }

    /**
     * Compares day, month and year in the given zone, so the same two instants can count as one
     * day in one zone and as two days in another.
     */
    public static boolean isSameDay(long timestamp1, long timestamp2, TimeZone timezone) {
        Calendar calendar1 = Calendar.getInstance(timezone);
        calendar1.setTimeInMillis(timestamp1);
        Calendar calendar2 = Calendar.getInstance(timezone);
        calendar2.setTimeInMillis(timestamp2);
        return (calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR));
    }

    public static Long localToUtc(Long localTimestamp) {
        if (localTimestamp == null) {
            return null;
        }
        // Subtracts the default zone's offset at that instant; with an offset of one hour,
        // 3,600,000 ms is removed. utcToLocal adds it back.
        return localTimestamp - TimeZone.getDefault().getOffset(localTimestamp);
    }

    public static Long utcToLocal(Long utcTimestamp) {
        if (utcTimestamp == null) {
            return null;
        }
        return utcTimestamp + TimeZone.getDefault().getOffset(utcTimestamp);
    }

    /**
     * For 3,725,000 ms this gives 1. getMinutes gives 2 and getSeconds gives 5, because each takes
     * the remainder within the next larger unit.
     */
    public static long getHours(long millis) {
        return millis / HOUR;
    }

    public static long getMinutes(long millis) {
        return (millis % HOUR) / MIN;
    }

    public static long getSeconds(long millis) {
        return (millis % MIN) / SEC;
    }

    public static String formatTimestampToDate(long timestamp) {
        return mDateFormat.format(timestamp);
    }

    public static String formatTimestampToTime(long timestamp) {
        return mTimeFormat.format(timestamp);
    }

    /**
     * Hours are not capped: 3,725,000 ms gives "01 h 02 m 05 s", and 100 hours prints as "100 h".
     */
    public static String formatMillisToTime(long millis) {
        final long secs = millis / SEC % 60;
        final long mins = millis / SEC / 60 % 60;
        final long hours = millis / SEC / 60 / 60;

        return String.format(Locale.ENGLISH, "%02d h %02d m %02d s", hours, mins, secs);
    }
}
