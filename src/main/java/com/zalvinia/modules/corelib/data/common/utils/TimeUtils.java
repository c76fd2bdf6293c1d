/*
 * Parses numeric timestamp strings and shifts millisecond times between time zones.
 */
package com.zalvinia.modules.corelib.data.common.utils;

import java.util.TimeZone;

public class TimeUtils {
    public static long getTimestampFromDotNetString(String value) {
        // Drops every non-digit, including a minus sign, and joins the rest:
        // "/Date(1500000000000)/" gives 1500000000000.
        return Long.parseLong(value.replaceAll("\\D", ""));
    }

    public static long convertTimeFromZoneToZone(long time, TimeZone from, TimeZone to) {
        // Both offsets are taken at time itself; from Europe/Zurich in winter (+1 h) to UTC, this
        // subtracts 3600000.
        return time - (from.getOffset(time) - to.getOffset(time));
    }

    public static long getUTCTimestampFromAWLDotNetString(String value) {
        long timestamp = getTimestampFromDotNetString(value);

        return convertSwissTimeToUTC(timestamp);
    }

    public static long convertSwissTimeToUTC(long time) {
        return convertTimeFromZoneToZone(time, TimeZone.getTimeZone("Europe/Zurich"),
                TimeZone.getTimeZone("UTC"));
    }
}
