/*
 * Simulates app launches: a first launch as a returning user, then launches 2 to 4, each after
 * every activity has been finished. No overlay may show before the fourth launch; on the fourth,
 * the sponsor overlay appears with two loaded images. Its details show html in two web views, one
 * image and related POIs. The website button sends a VIEW intent outside the app, and a related
 * POI opens with its link.
 */
package com.zalvinia.bernwelcome.presentation.sponsor;

import static com.zalvinia.bernwelcome.presentation.bernticket.TicketSteps.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.host.AppHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The main sponsor's overlay on every 4th launch, and its details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SponsorJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @Test
    public void fourthLaunchShowsTheSponsorOverlayWhoseDetailsShowHtmlImagesAndRelatedPois() {
        AppHost host = new AppHost(false);
        // This is launch 1; the loop below performs launches 2 to 4.
        host.openAsReturningUser();
        for (int launch = 2; launch <= 4; launch++) {
            host.settle();
            // Settling first lets an overlay that is about to appear show up before the check.
            assertFalse("overlay before launch " + launch, overlayShown(host.top()));
            closeApp(host);
            host.launch();
            // Either main or an overlay ends the wait, so the same step serves launches 2 and 3
            // and the fourth, where the overlay is expected.
            host.waitFor("main screen of launch " + launch, a -> host.isMain(a) || overlayShown(a));
        }
        // Images arrive after the overlay is shown, so the wait lasts until both pictures hold
        // bitmaps.
        Activity overlay = host.waitFor("sponsor overlay with its images", a -> overlayShown(a) && loadedImages(a).size() == 2);

        host.click(overlay.findViewById(R.id.to_details));
        Activity details = host.waitFor("sponsor details", a -> a != overlay && host.texts(a).contains("Aare Bank")
                && host.texts(a).contains("Rosengarten") && loadedImages(a).size() == 1);
        // Opening the details finishes the overlay.
        assertTrue(overlay.isFinishing());
        assertTrue(host.texts(details).contains("Zytglogge"));
        assertTrue(html(details, R.id.description_lead).contains("Partner von City Guide."));
        assertTrue(html(details, R.id.description_follow).contains("Wir zeigen dir die Stadt."));

        host.click(details.findViewById(R.id.website_btn));
        // The newest outside intent is the one the website button just sent.
        Intent website = host.outsideIntents().get(host.outsideIntents().size() - 1);
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals("https://www.aare-bank.example", website.getDataString());

        host.clickText("Zytglogge");
        Activity poi = host.waitFor("related poi", a -> a != details);
        String link = poi.getIntent().getStringExtra("navigate_to");
        // The related POI screen carries its link in the "navigate_to" extra.
        assertTrue(link, link.endsWith("poi_details/101"));
    }

    /**
     * The overlay counts as shown when its to_details button is shown.
     */
    private static boolean overlayShown(Activity activity) {
        return AppHost.findShown(activity, R.id.to_details) != null;
    }

    private static void closeApp(AppHost host) {
        // Finishes the top activity and idles, so the one beneath becomes the top, until none is
        // left.
        while (host.top() != null) {
            host.top().finish();
            host.idle();
        }
    }

    /**
     * The shown pictures whose image arrived.
     */
    private static List<ImageView> loadedImages(Activity activity) {
        // A picture counts as arrived only when its drawable is a BitmapDrawable; the visitor only
        // collects and returns false for every view.
        List<ImageView> images = new ArrayList<>();
        View pager = AppHost.findShown(activity, R.id.image_pager);
        if (pager != null) {
            find(pager, v -> {
                if (v.getId() == R.id.picture_iv && ((ImageView) v).getDrawable() instanceof BitmapDrawable) {
                    images.add((ImageView) v);
                }
                return false;
            });
        }
        return images;
    }

    /**
     * Reads the html last loaded as data with a base URL into the web view with this id.
     */
    private static String html(Activity activity, int id) {
        WebView view = activity.findViewById(id);
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }
}
