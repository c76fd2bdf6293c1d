package com.zalvinia.bernwelcome.domain.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;

/**
 * The event calendar's month buckets and inspiration's season follow the day the model is made on.
 */
public class CetDateModelTest {

    @Test
    public void lastDayOfAMonthKeepsItsOwnMonthAndSeason() {
        Calendar calendar = Calendar.getInstance(CetDateModel.zone());
        calendar.clear();
        calendar.set(2026, Calendar.FEBRUARY, 28, 15, 0);

        CetDateModel model = CetDateModel.create(calendar.getTimeInMillis());

        assertEquals(2026 * 100 + Calendar.FEBRUARY, model.getMonthKey());
        assertEquals("winter", model.getSeasonKey());
    }
}
