/*
 * Formats a distance in metres as a short English label, in metres up to 1000 and in kilometres
 * above.
 */
package com.zalvinia.bernwelcome.presentation.common.mapper;

import java.util.Locale;

import javax.inject.Inject;

public class DistanceFormatter {

    @Inject
    public DistanceFormatter() {
    }

    public String format(float radius) {
        // Worked cases: 1000 gives "1000m", 1500 gives "1.5km", 2000 gives "2km", and 999.7 gives
        // "999m" because the cast truncates.
        if (radius > 1000) {
            float km = radius / 1000;
            if (km % 1 == 0) {
                return String.format(Locale.ENGLISH, "%dkm", (int) km);
            } else {
                return String.format(Locale.ENGLISH, "%.1fkm", km);
            }
        } else {
            return String.format(Locale.ENGLISH, "%dm", (int) radius);
        }
    }
}
