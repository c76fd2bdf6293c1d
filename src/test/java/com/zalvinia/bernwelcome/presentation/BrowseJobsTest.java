/*
 * Walks the browsing flows of a returning user under Robolectric, against a local server started
 * once for the class, with a fresh host opened before each test and closed after it. Tests click
 * shown texts or views, wait on predicates over the top activity and read results from the view
 * tree; helpers restrict that tree to views really shown on screen and clear the hint and
 * interests dialogs that can cover a screen. Intents aimed at other apps are read back from the
 * host, and the server's request log shows which endpoints were called. The class default is a
 * small phone screen; tests needing more rows laid out ask for taller ones.
 */
package com.zalvinia.bernwelcome.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.host.AppHost;
import com.zalvinia.bernwelcome.presentation.bernticket.TicketSteps;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import server.LocalServer;

/**
 * Browsing as a returning user does it, from the launcher against the local server
 * and its data file: home, overview, POI list, details, event calendar, inspiration, search,
 * interests and favourites.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BrowseJobsTest {

    /**
     * Replaced before every test, so no state carries over between tests through it.
     */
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

    /** Home shows slider, quick links, promotions, calendar and ticket section; a quick link opens its list. */
    @Test
    public void homeShowsContentAndOpensLinks() {
        // Only the rows laid out near the top are in this first read.
        List<String> texts = shownTexts();
        assertTrue(screen(), texts.containsAll(List.of("Willkommen in Bern", "Zytglogge", "Stadtplan", "Museen", "Parks", "Restaurants")));

        RecyclerView list = mHost.top().findViewById(R.id.recycler);
        // A RecyclerView lays out only rows near its window, so every position is scrolled to and
        // the texts seen are merged into one set.
        Set<String> seen = new HashSet<>(texts);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            mHost.settle();
            seen.addAll(shownTexts());
        }
        assertTrue(seen.toString(), seen.containsAll(List.of("Alle Veranstaltungen", "Search", "Tickets")));
        // no tickets yet: the ticket section's card says what tapping it does
        assertTrue(seen.toString(), seen.contains(TicketSteps.text(R.string.TICKET_GET_1_TITLE)));
        // Back to the top so the "Parks" quick link is shown again for the click.
        list.scrollToPosition(0);
        mHost.settle();

        mHost.clickText("Parks");
        waitForText("Rosengarten");
        // Zytglogge gone means the list has replaced home, not merely been added below it.
        assertTrue(screen(), !shownTexts().contains("Zytglogge"));
    }

    /** The slider, calendar, promoted POI, search header and a ticket card open their links. */
    @Test
    @Config(qualifiers = "w360dp-h2000dp-xhdpi")
    public void homeItemsOpenTheirLinks() {
        Activity main = mHost.top();
        // The stored booking must turn into a ticket card before the links are tapped.
        TicketSteps.storeBooking("AARE-11");
        waitForText("Not activated");

        List<View> zytglogge = shownTextViews(main, "Zytglogge");
        // collect walks the tree top to bottom, so index 0 is the upper of the two Zytglogge views
        // and index 1 the lower one.
        assertEquals(screen(), 2, zytglogge.size());
        assertEquals("poi_details/101", openedLink(main, () -> tap(zytglogge.get(0))));
        assertEquals("map/overview", openedLink(main, () -> mHost.clickText("Stadtplan")));
        assertEquals("events_calendar", openedLink(main, () -> mHost.clickText("Alle Veranstaltungen")));
        // This link may carry extra parameters after the id, so only its start is compared.
        assertTrue(openedLink(main, () -> tap(zytglogge.get(1))).startsWith("poi_details/101"));
        assertEquals("search", openedLink(main, () -> mHost.clickText("Search")));
        // The card opens the ticket by the id "BW-1001", not by the stored code.
        assertEquals("ticket_detail/BW-1001", openedLink(main, () -> mHost.clickText("Not activated")));
    }

    /** Overview lists main categories, expands one and opens a subcategory's POI list. */
    @Test
    public void overviewOpensSubcategoryList() {
        openTab("Entdecken");
        assertTrue(screen(), shownTexts().containsAll(List.of("Sehenswürdigkeiten", "Essen & Trinken", "Veranstaltungen")));

        mHost.clickText("Sehenswürdigkeiten");
        waitForText("Museen");
        List<String> texts = shownTexts();
        // Each subcategory is followed by its POI count: the four texts from "Museen" on must read
        // Museen, 2, Parks, 1.
        assertEquals(screen(), List.of("Museen", "2", "Parks", "1"), texts.subList(texts.indexOf("Museen"), texts.indexOf("Museen") + 4));
        mHost.clickText("Museen");
        waitForText("Kunstmuseum Bern");
        assertTrue(screen(), shownTexts().contains("Zytglogge"));
    }

    /**
     * A POI list narrows to the chosen filter, opens a POI's details, is still filtered
     * after them and opens on the map; the overview's hint is not spent on the list.
     */
    @Test
    public void poiListFiltersAndOpensDetails() {
        mHost.clickText("Museen");
        waitForText("Kunstmuseum Bern");
        assertTrue(screen(), shownTexts().contains("Zytglogge"));
        // Opening a list from home must not mark the overview's hint as shown.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("user_preferences", Context.MODE_PRIVATE)
                .getBoolean("hint_shown_overview", false));

        mHost.click(AppHost.findShown(mHost.top(), R.id.poi_detailed_list_filter_btn));
        mHost.settle();
        // The filter dialog is the latest one shown; its close button must carry the close icon,
        // and clicking it must hide the dialog.
        View close = ShadowDialog.getLatestDialog().findViewById(R.id.filter_dialog_close_btn);
        assertTrue(AppHost.showsImage(close, R.drawable.icn_close));
        mHost.click(close);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        mHost.click(AppHost.findShown(mHost.top(), R.id.poi_detailed_list_filter_btn));
        mHost.settle();
        mHost.clickText("Gratis WLAN");
        // Zytglogge lacks the chosen feature, so its disappearance shows the filter took effect.
        mHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.filter_dialog_apply_btn));
        mHost.waitFor("museums with free wifi", a -> !mHost.texts(a).contains("Zytglogge"));

        // Captured before the details open, so the return can be checked by identity.
        Activity list = mHost.top();
        mHost.clickText("Kunstmuseum Bern");
        Activity details = waitForView(R.id.poi_details_title_tv);
        assertEquals("Kunstmuseum Bern", AppHost.texts(details.findViewById(R.id.poi_details_title_tv)).get(0));

        details.onBackPressed();
        mHost.waitFor("back on the list", a -> a == list);
        mHost.settle();
        // The filter must still apply after coming back from the details.
        assertFalse(screen(), mHost.texts(list).contains("Zytglogge"));
        mHost.click(list.findViewById(R.id.poi_detailed_list_map_overlay));
        // The map screen is recognised by the host's description of the top activity naming
        // MapFragment.
        mHost.waitFor("map screen", a -> a != list && screen().contains("MapFragment"));
    }

    /**
     * A POI list is sorted by the distance from the device (its location is taken while
     * inspiration shows), and a POI is favourited in the list.
     */
    @Test
    public void poiListSortsByDistanceAndFavourites() {
        // Permissions are granted before inspiration opens, since that screen is where the
        // location is taken.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        openTab("Inspiration");
        AppHost.moveDevice(46.9633, 7.4658);
        // settle lets the new location reach the app before the list is opened.
        mHost.settle();
        openTab("Home");
        mHost.clickText("Restaurants");
        Activity list = waitForView(R.id.item_poi_detailed_favorite_cb);
        mHost.waitFor("nearest first", a -> {
            List<String> texts = mHost.texts(a);
            // indexOf gives -1 for a missing text, so these comparisons also fail unless all three
            // cafés are shown, in this order.
            return texts.contains("Café Wankdorf") && texts.indexOf("Café Wankdorf") < texts.indexOf("Café Breitenrain")
                    && texts.indexOf("Café Breitenrain") < texts.indexOf("Café Lorraine");
        });

        // findViewById returns the first checkbox in the tree, the one in the top row, which the
        // favourites check later expects to be Café Wankdorf.
        CheckBox favourite = list.findViewById(R.id.item_poi_detailed_favorite_cb);
        mHost.click(favourite);
        mHost.waitFor("favourite stored", a -> ((CheckBox) list.findViewById(R.id.item_poi_detailed_favorite_cb)).isChecked());
        View up = list.findViewById(R.id.navigation_ib);
        assertTrue(AppHost.showsImage(up, R.drawable.actionbar_up_button));
        mHost.click(up);
        // The up button finishes the list at once, before settle.
        assertTrue(list.isFinishing());
        mHost.settle();
        openTab("Favoriten");
        assertTrue(screen(), shownTexts().contains("Café Wankdorf"));
    }

    /** Details show opening hours, related POIs of the subcategory and open links of the description. */
    @Test
    @Config(qualifiers = "w360dp-h2000dp-xhdpi")
    public void detailsShowHoursRelatedPoisAndDescriptionLinks() {
        mHost.clickText("Museen");
        waitForText("Kunstmuseum Bern");
        mHost.clickText("Kunstmuseum Bern");
        Activity museum = waitForView(R.id.poi_details_relevant_rv);
        dismissDialogs();

        // Clicking the first hours row shows the hours of each day of the week.
        mHost.click(((RecyclerView) AppHost.findShown(museum, R.id.poi_details_hours_rv)).getChildAt(0));
        List<String> texts = waitForText("Montag");
        // The hours are the text that follows their day label in tree order.
        assertEquals(screen(), "10:00 - 21:00 Uhr", texts.get(texts.indexOf("Montag") + 1));
        assertEquals(screen(), "Closed", texts.get(texts.indexOf("Sonntag") + 1));

        WebView description = museum.findViewById(R.id.poi_details_description_follow_wv);
        // Robolectric's WebView does not render, so the test checks the loaded HTML for the link
        // and calls the client's handler as a tap on that link would.
        assertTrue(shadowOf(description).getLastLoadDataWithBaseURL().data.contains("buddy://poi_details/103"));
        shadowOf(description).getWebViewClient().shouldOverrideUrlLoading(description, "buddy://poi_details/103");
        Activity park = mHost.waitFor("linked POI", a -> a != museum && mHost.texts(a).contains("Rosengarten"));
        park.onBackPressed();
        mHost.waitFor("back on the museum", a -> a == museum);

        assertTrue(screen(), shownTexts().containsAll(List.of("More in Museen", "Zytglogge")));
        mHost.clickText("Zytglogge");
        Activity tower = mHost.waitFor("related POI", a -> a != museum && AppHost.findShown(a, R.id.poi_details_title_tv) != null);
        // A related POI opens with its subcategory and an excludeIds parameter in the link.
        assertEquals("poi_details/101?subCategory=museums&excludeIds=102", link(tower));
        mHost.settle();
        // The tower's details show no related section; settle lets the screen finish loading
        // before that is checked.
        assertTrue(screen(), AppHost.findShown(tower, R.id.poi_details_relevant_title) == null);
    }

    /** Details show the POI; website, phone and share (a short link from the server) go out as intents. */
    @Test
    public void detailsOpenContactIntents() {
        mHost.clickText("Zytglogge");
        Activity details = waitForView(R.id.poi_details_title_tv);
        assertEquals("Zytglogge", AppHost.texts(details.findViewById(R.id.poi_details_title_tv)).get(0));

        mHost.click(AppHost.findShown(details, R.id.poi_details_website_btn));
        Intent web = lastOutsideIntent();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://www.city-guide.example/zytglogge", web.getDataString());

        mHost.clickText("Phone");
        Intent dial = lastOutsideIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());

        mHost.clickText("E-mail");
        assertEquals(Intent.ACTION_SENDTO, lastOutsideIntent().getAction());
        assertEquals("mailto:zytglogge@city-guide.example", lastOutsideIntent().getDataString());

        mHost.clickText("Reserve");
        assertEquals("https://www.city-guide.example/fuehrungen", lastOutsideIntent().getDataString());

        // Registers an activity for geo view intents, so the map row has an app to send its intent
        // to.
        installMapsApp();
        mHost.click(AppHost.findShown(details, R.id.poi_details_map_layout));
        assertEquals("geo:46.94797,7.44783?z=17&q=46.94797,7.44783(Zytglogge)", lastOutsideIntent().getDataString());

        mHost.click(AppHost.findShown(details, R.id.poi_details_share_icn));
        // The share waits for a chooser because the text needs a short link fetched from the
        // server first; the chooser's EXTRA_INTENT holds the send intent.
        mHost.waitFor("share chooser", a -> Intent.ACTION_CHOOSER.equals(lastOutsideIntent().getAction()));
        Intent send = lastOutsideIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://links.example/"));
        assertTrue(LocalServer.requests().toString(), LocalServer.requests().stream().anyMatch(r -> r.contains("/v1/shortLinks")));
    }

    /** The event calendar lists upcoming events and its search button opens events search. */
    @Test
    public void eventCalendarListsUpcomingEvents() {
        openTab("Entdecken");
        mHost.clickText("Veranstaltungen");
        Activity events = waitForView(R.id.event_list_recycler);
        dismissDialogs();
        assertTrue(screen(), shownTexts().contains("Sommerkonzert im Park"));

        mHost.click(AppHost.findShown(events, R.id.event_list_search_btn));
        Activity search = waitForView(R.id.search_input_et);
        // Unlike POI search, events search shows no "Museum" suggestion.
        assertTrue(screen(), !shownTexts().contains("Museum"));
        submit(search, "Aare");
        waitForText("Jazz an der Aare");
        // Only events match; a POI named like the query must not appear.
        assertTrue(screen(), !shownTexts().contains("Restaurant Aarebrücke"));
    }

    /** The calendar's filter narrows the events to a category, then to a day. */
    @Test
    public void eventCalendarFiltersByCategoryAndDate() {
        openTab("Entdecken");
        mHost.clickText("Veranstaltungen");
        Activity events = waitForView(R.id.event_list_recycler);
        dismissDialogs();

        View dialog = openFilter(events);
        // Page 1 of the filter's pager holds the categories and page 0 the calendar; false
        // switches without animation, so settle is enough to show the page.
        findView(dialog, ViewPager.class).setCurrentItem(1, false);
        mHost.settle();
        clickIn(dialog, "Konzert");
        mHost.click(dialog.findViewById(R.id.filter_dialog_apply_btn));
        mHost.waitFor("concerts only", a -> !mHost.texts(a).contains("Wochenmarkt Bundesplatz"));
        assertTrue(screen(), shownTexts().containsAll(List.of("Sommerkonzert im Park", "Jazz an der Aare")));

        dialog = openFilter(events);
        findView(dialog, ViewPager.class).setCurrentItem(0, false);
        mHost.settle();
        // The day is taken in the Europe/Zurich zone, so it doesn't depend on the zone of the
        // machine running the test.
        LocalDate inThreeDays = LocalDate.now(ZoneId.of("Europe/Zurich")).plusDays(3);
        MaterialCalendarView calendar = findView(dialog, MaterialCalendarView.class);
        // CalendarDay.from takes months from 0 here, so getMonthValue is lowered by one: March, 3,
        // becomes 2.
        calendar.setCurrentDate(CalendarDay.from(inThreeDays.getYear(), inThreeDays.getMonthValue() - 1, inThreeDays.getDayOfMonth()));
        mHost.settle();
        clickIn(calendar, String.valueOf(inThreeDays.getDayOfMonth()));
        mHost.click(dialog.findViewById(R.id.filter_dialog_apply_btn));
        // Only the event on that day is left, so the park concert drops out.
        mHost.waitFor("that day's concert only", a -> !mHost.texts(a).contains("Sommerkonzert im Park"));
        assertTrue(screen(), shownTexts().contains("Jazz an der Aare"));
    }

    /**
     * Inspiration shows the server's weather by day, five POIs a day that suit it, the
     * events running on each day, and "more" adds to a day.
     */
    @Test
    @Config(qualifiers = "w360dp-h4000dp-xhdpi")
    public void inspirationShowsWeatherByDayAndMore() {
        openTab("Inspiration");
        Activity main = mHost.top();
        mHost.waitFor("the weather by day", a -> mHost.texts(a).contains("21 °"));
        assertTrue(screen(), shownTexts().containsAll(List.of("Today", "24 °", "Tomorrow", "21 °")));
        assertTrue(screen(), !shownTexts().contains("Restaurant Aarebrücke"));
        // Five POIs for each of the two days shown give ten titles.
        assertEquals(screen(), 10, shownViews(main, R.id.item_poi_detailed_title_tv).size());
        Set<String> events = new HashSet<>();
        for (View view : shownViews(main, R.id.item_event_pager_pager)) {
            ViewPager pager = (ViewPager) view;
            // Every page of each event pager is shown in turn, so the events of all its pages are
            // collected.
            for (int i = 0; i < pager.getAdapter().getCount(); i++) {
                pager.setCurrentItem(i, false);
                mHost.settle();
                events.addAll(AppHost.texts(pager));
            }
        }
        // The weeks-long market and tomorrow's evening concert.
        assertTrue(events.toString(), events.containsAll(List.of("Wochenmarkt Bundesplatz", "Sommerkonzert im Park")));
        // The request log proves the weather came from the server's GetWeather endpoint.
        assertTrue(LocalServer.requests().toString(), LocalServer.requests().stream().anyMatch(r -> r.contains("GetWeather")));

        mHost.clickText("More");
        mHost.waitFor("more POIs", a -> shownViews(a, R.id.item_poi_detailed_title_tv).size() > 10);
    }

    /** Search shows default suggestions, finds POIs five at a time, says when nothing is found, keeps history and completes. */
    @Test
    @Config(qualifiers = "w360dp-h3000dp-xhdpi")
    public void searchFindsPoisAndEmptyResult() {
        openTab("Entdecken");
        mHost.clickText("Search");
        Activity search = waitForView(R.id.search_input_et);
        // Before any input, the default suggestions are shown.
        assertTrue(screen(), shownTexts().containsAll(List.of("Museum", "Aare", "Markt")));

        submit(search, "Kunst");
        waitForText("Kunstmuseum Bern");

        submit(search, "Xylophon");
        waitForView(R.id.search_results_not_found_tv);
        assertTrue(screen(), !shownTexts().contains("Kunstmuseum Bern"));

        submit(search, "Café");
        // Results come five at a time: five titles first, ten after "More".
        mHost.waitFor("five cafés", a -> shownViews(a, R.id.item_poi_detailed_title_tv).size() == 5);
        mHost.clickText("More");
        mHost.waitFor("ten cafés", a -> shownViews(a, R.id.item_poi_detailed_title_tv).size() == 10);

        EditText input = search.findViewById(R.id.search_input_et);
        // Clearing the input shows the history: earlier searches with results, not "Xylophon",
        // which found nothing.
        input.setText("");
        assertTrue(screen(), waitForText("Kunst").contains("Café") && !shownTexts().contains("Xylophon"));
        // Typing without submitting must complete to a matching POI.
        input.setText("Rosen");
        waitForText("Rosengarten");
    }

    /** Suggestions that start with the typed text, capital and all, come first. */
    @Test
    public void searchSuggestsWordsStartingWithTheTextFirst() {
        openTab("Entdecken");
        mHost.clickText("Search");
        Activity search = waitForView(R.id.search_input_et);
        ((EditText) search.findViewById(R.id.search_input_et)).setText("Re");
        List<String> texts = waitForText("Restaurant Aarebrücke");
        assertTrue(screen(), texts.contains("Café Breitenrain") && texts.indexOf("Restaurant Aarebrücke") < texts.indexOf("Café Breitenrain"));
    }

    /** Interests skipped in the dialog are not kept; saved ones come first among home's quick links. */
    @Test
    public void interestsReorderHomeQuickLinks() {
        mHost.clickText("Inspiration");
        mHost.settle();
        mHost.clickText("Restaurants");
        // Skip must leave the interests unsaved, so home keeps its default order with Museen
        // before Restaurants.
        mHost.clickText("Skip");
        openTab("Home");
        assertTrue(screen(), shownTexts().indexOf("Museen") < shownTexts().indexOf("Restaurants"));

        mHost.clickText("Inspiration");
        mHost.settle();
        mHost.clickText("Restaurants");
        // Save stores Restaurants as an interest, which moves its quick link ahead of Museen.
        mHost.clickText("Save");
        mHost.settle();
        openTab("Home");
        List<String> texts = shownTexts();
        assertTrue(screen(), texts.indexOf("Restaurants") < texts.indexOf("Museen"));
    }

    /** Favourites are empty at first, list a favourited POI by category with the map row, and drop it when unfavourited. */
    @Test
    public void favouritesListFavouritedPoi() {
        openTab("Favoriten");
        assertTrue(screen(), shownTexts().contains("No favourites yet"));

        openTab("Home");
        mHost.clickText("Zytglogge");
        Activity details = waitForView(R.id.poi_details_favorite_cb);
        mHost.click(details.findViewById(R.id.poi_details_favorite_cb));
        // settle lets the favourite be stored before leaving the details.
        mHost.settle();
        details.onBackPressed();
        mHost.settle();
        openTab("Favoriten");
        assertTrue(screen(), shownTexts().containsAll(List.of("Sehenswürdigkeiten", "Zytglogge")));
        Activity main = mHost.top();
        mHost.click(AppHost.findShown(main, R.id.map_item_overlay));
        // The map row opens a screen whose link is the favourites map.
        mHost.waitFor("favourites map", a -> a != main && link(a).equals("map/favorites"));
        mHost.top().finish();
        mHost.waitFor("back on favourites", a -> a == main);

        // Unfavouriting from the list must empty the favourites again.
        mHost.click(AppHost.findShown(mHost.top(), R.id.item_poi_detailed_favorite_cb));
        waitForText("No favourites yet");
        assertTrue(screen(), !shownTexts().contains("Zytglogge"));
    }

    /**
     * Switches tab, lets it settle and then clears any hint or interests dialog it brings up.
     */
    private void openTab(String tab) {
        mHost.clickText(tab);
        mHost.settle();
        dismissDialogs();
    }

    /** Closes hints (OK) and the interests dialog (Skip) shown over a screen. */
    private void dismissDialogs() {
        // Loops because closing one dialog can reveal another; Skip is tried before OK, and it
        // ends once neither text is shown.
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
        // Sends the keyboard's search action, as pressing search would, so the query is submitted
        // and not just typed.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        mHost.settle();
    }

    /**
     * Returns the activity on which the view with the id is shown; the id goes into the wait's
     * description for failure messages.
     */
    private Activity waitForView(int id) {
        return mHost.waitFor("view " + id, a -> AppHost.findShown(a, id) != null);
    }

    private List<String> waitForText(String text) {
        // Returns the texts of the activity that met the wait, so callers can check order without
        // reading them again.
        return mHost.texts(mHost.waitFor("\"" + text + "\"", a -> mHost.texts(a).contains(text)));
    }

    /**
     * Does the click on the main screen and returns the link of the screen it opened (then closed).
     */
    private String openedLink(Activity main, Runnable click) {
        click.run();
        // The first activity other than main is taken as the opened screen; it is finished and
        // main must be on top again before the link is returned.
        Activity opened = mHost.waitFor("screen opened", a -> a != main);
        String link = link(opened);
        opened.finish();
        mHost.waitFor("back on the main screen", a -> a == main);
        // Dialogs that show again on the main screen are cleared, so the next click reaches its
        // target.
        dismissDialogs();
        return link;
    }

    private static String link(Activity activity) {
        return activity.getIntent().getStringExtra("navigate_to").replace("buddy://", "");
    }

    private static List<View> shownTextViews(Activity activity, String text) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()), views);
        return views;
    }

    /** The shown views in the tree that meet the condition, top to bottom. */
    private static void collect(View view, Predicate<View> condition, List<View> views) {
        // A view that is not shown or has no visible area on screen is skipped along with all its
        // children, so rows scrolled out of view never count. Children are visited in order after
        // their parent, which gives top to bottom order.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (condition.test(view)) {
            views.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), condition, views);
            }
        }
    }

    private static List<View> shownViews(Activity activity, int id) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), v -> v.getId() == id, views);
        return views;
    }

    private View openFilter(Activity events) {
        mHost.click(AppHost.findShown(events, R.id.event_list_filter_btn));
        mHost.settle();
        // The filter dialog's root view, searched by the helpers below.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private void clickIn(View root, String text) {
        List<View> views = new ArrayList<>();
        collect(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()), views);
        // Fails with the text named, rather than an index error, when it isn't shown.
        assertTrue("no \"" + text + "\" shown", !views.isEmpty());
        tap(views.get(0));
        mHost.settle();
    }

    /** Clicks the view or the nearest clickable view around it. */
    private void tap(View view) {
        // Text views in rows are often not clickable themselves, so the click goes to the nearest
        // clickable ancestor.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        mHost.click(view);
    }

    private static <T extends View> T findView(View root, Class<T> type) {
        // TicketSteps.find looks for a view of the type under the root; the cast makes the result
        // that type.
        return type.cast(TicketSteps.find(root, type::isInstance));
    }

    /** The device has the maps app, the only one the details' map link goes to. */
    private static void installMapsApp() {
        // A component for the maps package with a geo view filter is enough for the package
        // manager to resolve the map intent to it.
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "Maps");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(maps);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("geo");
        packages.addIntentFilterForActivity(maps, filter);
    }

    private Intent lastOutsideIntent() {
        List<Intent> intents = mHost.outsideIntents();
        assertTrue("no intent for another app", !intents.isEmpty());
        // The newest intent recorded is last in the list.
        return intents.get(intents.size() - 1);
    }

    private List<String> shownTexts() {
        return mHost.texts(mHost.top());
    }

    /**
     * The host's description of the top screen, used as the assertion message so a failure shows
     * what was on screen.
     */
    private String screen() {
        return mHost.describe(mHost.top());
    }
}
