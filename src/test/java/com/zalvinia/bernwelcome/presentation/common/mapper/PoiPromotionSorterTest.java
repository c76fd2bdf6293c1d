/*
 * Checks that PoiPromotionSorter picks the first POI id for a key and keeps that pick within one
 * instance. New instances built on the same Application context rotate to the id shown least
 * recently, with an unseen id first. A null key or an empty id list gives null.
 */
package com.zalvinia.bernwelcome.presentation.common.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PoiPromotionSorterTest {

    @Test
    public void promotedPoiRotatesAcrossRunsAndStaysWithinOne() {
        Context context = RuntimeEnvironment.getApplication();

        PoiPromotionSorter firstRun = new PoiPromotionSorter(context);
        assertEquals(Long.valueOf(3), firstRun.firstId("museums", Arrays.asList(3L, 7L)));
        // the same run keeps its pick
        assertEquals(Long.valueOf(3), firstRun.firstId("museums", Arrays.asList(3L, 7L)));

        // later runs pick the one shown least recently, a new id first
        assertEquals(Long.valueOf(7), new PoiPromotionSorter(context).firstId("museums", Arrays.asList(3L, 7L)));
        // After 3 and then 7 were picked, 3 is the one shown least recently.
        assertEquals(Long.valueOf(3), new PoiPromotionSorter(context).firstId("museums", Arrays.asList(3L, 7L)));
        // 9 has never been shown, so it comes before 3 and 7.
        assertEquals(Long.valueOf(9), new PoiPromotionSorter(context).firstId("museums", Arrays.asList(3L, 7L, 9L)));

        // A null key gives null, even on an instance that already picked for another key.
        assertNull(firstRun.firstId(null, Arrays.asList(3L)));
        assertNull(firstRun.firstId("parks", Collections.emptyList()));
    }
}
