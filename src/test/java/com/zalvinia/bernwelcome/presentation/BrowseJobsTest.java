package com.zalvinia.bernwelcome.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.host.AppHost;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import server.LocalServer;

/**
 * Jobs 6-9 and 11-15 as a returning user does them, from the launcher against the local server
 * and its data file: home, overview, POI list, details, event calendar, inspiration, search,
 * interests and favourites.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BrowseJobsTest {

    private AppHost mHost;

    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @Before
    public void setUp() {
        mHost = new AppHost(false);
        mHost.openAsReturningUser();
    }

    @After
    public void tearDown() {
        mHost.close();
    }

    /** Job 6: home shows slider, quick links, promotions, calendar and ticket section; a quick link opens its list. */
    @Test
    public void homeShowsContentAndOpensLinks() {
        List<String> texts = shownTexts();
        assertTrue(screen(), texts.containsAll(List.of("Willkommen in Bern", "Zytglogge", "Stadtplan", "Museen", "Parks", "Restaurants")));

        RecyclerView list = mHost.top().findViewById(R.id.recycler);
        Set<String> seen = new HashSet<>(texts);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            mHost.settle();
            seen.addAll(shownTexts());
        }
        assertTrue(seen.toString(), seen.containsAll(List.of("Alle Veranstaltungen", "Search", "Tickets")));
        list.scrollToPosition(0);
        mHost.settle();

        mHost.clickText("Parks");
        waitForText("Rosengarten");
        assertTrue(screen(), !shownTexts().contains("Zytglogge"));
    }

    /** Job 7: overview lists main categories, expands one and opens a subcategory's POI list. */
    @Test
    public void overviewOpensSubcategoryList() {
        openTab("Entdecken");
        assertTrue(screen(), shownTexts().containsAll(List.of("Sehenswürdigkeiten", "Essen & Trinken", "Veranstaltungen")));

        mHost.clickText("Sehenswürdigkeiten");
        waitForText("Museen");
        mHost.clickText("Museen");
        waitForText("Kunstmuseum Bern");
        assertTrue(screen(), shownTexts().contains("Zytglogge"));
    }

    /** Job 8: a POI list narrows to the chosen filter, opens a POI's details and opens on the map. */
    @Test
    public void poiListFiltersAndOpensDetails() {
        mHost.clickText("Museen");
        waitForText("Kunstmuseum Bern");
        assertTrue(screen(), shownTexts().contains("Zytglogge"));

        mHost.click(AppHost.findShown(mHost.top(), R.id.poi_detailed_list_filter_btn));
        mHost.settle();
        mHost.clickText("Gratis WLAN");
        mHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.filter_dialog_apply_btn));
        mHost.settle();
        assertTrue(screen(), !shownTexts().contains("Zytglogge"));

        Activity list = mHost.top();
        mHost.clickText("Kunstmuseum Bern");
        Activity details = waitForView(R.id.poi_details_title_tv);
        assertEquals("Kunstmuseum Bern", AppHost.texts(details.findViewById(R.id.poi_details_title_tv)).get(0));

        details.onBackPressed();
        mHost.waitFor("back on the list", a -> a == list);
        mHost.click(list.findViewById(R.id.poi_detailed_list_map_overlay));
        mHost.waitFor("map screen", a -> a != list && screen().contains("MapFragment"));
    }

    /** Job 9: details show the POI; website, phone and share (a short link from the server) go out as intents. */
    @Test
    public void detailsOpenContactIntents() {
        mHost.clickText("Zytglogge");
        Activity details = waitForView(R.id.poi_details_title_tv);
        assertEquals("Zytglogge", AppHost.texts(details.findViewById(R.id.poi_details_title_tv)).get(0));

        mHost.click(AppHost.findShown(details, R.id.poi_details_website_btn));
        Intent web = lastOutsideIntent();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://www.bern-welcome.example/zytglogge", web.getDataString());

        mHost.clickText("Phone");
        Intent dial = lastOutsideIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());

        mHost.click(AppHost.findShown(details, R.id.poi_details_share_icn));
        mHost.waitFor("share chooser", a -> Intent.ACTION_CHOOSER.equals(lastOutsideIntent().getAction()));
        Intent send = lastOutsideIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://links.example/"));
        assertTrue(LocalServer.requests().toString(), LocalServer.requests().stream().anyMatch(r -> r.contains("/v1/shortLinks")));
    }

    /** Job 11: the event calendar lists upcoming events and its search button opens events search. */
    @Test
    public void eventCalendarListsUpcomingEvents() {
        openTab("Entdecken");
        mHost.clickText("Veranstaltungen");
        Activity events = waitForView(R.id.event_list_recycler);
        dismissDialogs();
        assertTrue(screen(), shownTexts().contains("Sommerkonzert im Park"));

        mHost.click(AppHost.findShown(events, R.id.event_list_search_btn));
        waitForView(R.id.search_input_et);
        assertTrue(screen(), !shownTexts().contains("Museum"));
    }

    /** Job 12: inspiration shows the server's weather by day and POIs that suit it. */
    @Test
    public void inspirationShowsWeatherByDay() {
        openTab("Inspiration");
        assertTrue(screen(), shownTexts().containsAll(List.of("Today", "24 °", "Tomorrow", "21 °", "Rosengarten")));
        assertTrue(LocalServer.requests().toString(), LocalServer.requests().stream().anyMatch(r -> r.contains("GetWeather")));
    }

    /** Job 13: search shows default suggestions, finds a POI, says when nothing is found, keeps history and completes. */
    @Test
    public void searchFindsPoisAndEmptyResult() {
        openTab("Entdecken");
        mHost.clickText("Search");
        Activity search = waitForView(R.id.search_input_et);
        assertTrue(screen(), shownTexts().containsAll(List.of("Museum", "Aare", "Markt")));

        submit(search, "Kunst");
        waitForText("Kunstmuseum Bern");

        submit(search, "Xylophon");
        waitForView(R.id.search_results_not_found_tv);
        assertTrue(screen(), !shownTexts().contains("Kunstmuseum Bern"));

        EditText input = search.findViewById(R.id.search_input_et);
        input.setText("");
        waitForText("Kunst");
        input.setText("Rosen");
        waitForText("Rosengarten");
    }

    /** Job 14: interests chosen in the dialog come first among home's quick links. */
    @Test
    public void interestsReorderHomeQuickLinks() {
        mHost.clickText("Inspiration");
        mHost.settle();
        mHost.clickText("Restaurants");
        mHost.clickText("Save");
        mHost.settle();
        openTab("Home");
        List<String> texts = shownTexts();
        assertTrue(screen(), texts.indexOf("Restaurants") < texts.indexOf("Museen"));
    }

    /** Job 15: favourites are empty at first, list a favourited POI by category with the map row, and drop it when unfavourited. */
    @Test
    public void favouritesListFavouritedPoi() {
        openTab("Favoriten");
        assertTrue(screen(), shownTexts().contains("No favourites yet"));

        openTab("Home");
        mHost.clickText("Zytglogge");
        Activity details = waitForView(R.id.poi_details_favorite_cb);
        mHost.click(details.findViewById(R.id.poi_details_favorite_cb));
        mHost.settle();
        details.onBackPressed();
        mHost.settle();
        openTab("Favoriten");
        assertTrue(screen(), shownTexts().containsAll(List.of("Sehenswürdigkeiten", "Zytglogge")));
        assertTrue(screen(), AppHost.findShown(mHost.top(), R.id.map_item_root) != null);

        mHost.click(AppHost.findShown(mHost.top(), R.id.item_poi_detailed_favorite_cb));
        waitForText("No favourites yet");
        assertTrue(screen(), !shownTexts().contains("Zytglogge"));
    }

    private void openTab(String tab) {
        mHost.clickText(tab);
        mHost.settle();
        dismissDialogs();
    }

    /** Closes hints (OK) and the interests dialog (Skip) shown over a screen. */
    private void dismissDialogs() {
        while (true) {
            List<String> texts = shownTexts();
            if (texts.contains("Skip")) {
                mHost.clickText("Skip");
            } else if (texts.contains("OK")) {
                mHost.clickText("OK");
            } else {
                break;
            }
            mHost.settle();
        }
    }

    private void submit(Activity activity, String query) {
        EditText input = activity.findViewById(R.id.search_input_et);
        input.setText(query);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        mHost.settle();
    }

    private Activity waitForView(int id) {
        return mHost.waitFor("view " + id, a -> AppHost.findShown(a, id) != null);
    }

    private void waitForText(String text) {
        mHost.waitFor("\"" + text + "\"", a -> mHost.texts(a).contains(text));
    }

    private Intent lastOutsideIntent() {
        List<Intent> intents = mHost.outsideIntents();
        assertTrue("no intent for another app", !intents.isEmpty());
        return intents.get(intents.size() - 1);
    }

    private List<String> shownTexts() {
        return mHost.texts(mHost.top());
    }

    private String screen() {
        return mHost.describe(mHost.top());
    }
}
