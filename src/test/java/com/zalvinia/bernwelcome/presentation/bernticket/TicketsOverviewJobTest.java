/*
 * Drives the app under Robolectric against the local server, which is started once for the class.
 * The ticket store is seeded with a stored booking and two expired tickets, and the tickets screen
 * is opened as a returning user. The test then checks the cards, deletes one after confirmation,
 * follows an info row's link and taps the add card. One AppHost serves the whole flow. day() gives
 * Zurich midnights relative to today, so the seeded times fall around whatever day the test runs
 * on.
 */
package com.zalvinia.bernwelcome.presentation.bernticket;

import static com.zalvinia.bernwelcome.presentation.bernticket.TicketSteps.cardHeaders;
import static com.zalvinia.bernwelcome.presentation.bernticket.TicketSteps.findInItem;
import static com.zalvinia.bernwelcome.presentation.bernticket.TicketSteps.open;
import static com.zalvinia.bernwelcome.presentation.bernticket.TicketSteps.shownCodes;
import static com.zalvinia.bernwelcome.presentation.bernticket.TicketSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.domain.model.TicketCodeModel;
import com.zalvinia.bernwelcome.domain.model.TicketCodeState;
import com.zalvinia.bernwelcome.domain.model.TicketFullModel;
import com.zalvinia.bernwelcome.domain.model.TicketFullState;
import com.zalvinia.bernwelcome.host.AppHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The tickets overview, opened by the home screen's ticket link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class TicketsOverviewJobTest {

    /**
     * Zone for day(): day boundaries follow Zurich local midnight, not the JVM's default zone, so
     * the seeded times don't shift with the machine's zone.
     */
    private static final ZoneId SWISS = ZoneId.of("Europe/Zurich");

    /**
     * One server serves every test of the class; it is stopped only after the last one.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @Test
    public void overviewShowsStoredTicketsDeletesAnExpiredOneAfterConfirmationAndAddsMore() {
        AppHost host = new AppHost(false);
        // stored before: the two tickets of booking AARE-11, and BW-4001 and BW-4002 of booking
        // LAUBE-44, withdrawn by their hotel the day before yesterday and yesterday
        TicketSteps.storeBooking("AARE-11");
        // Both withdrawn tickets share yesterday's midnight as the value passed in this position.
        long validFrom = day(-1);
        // day(-2) + 9 * 3_600_000 is 09:00 the day before yesterday; day(5) - 60_000 is one minute
        // before the midnight five days ahead, i.e. 23:59 four days from now.
        TicketCodeModel withdrawn = new TicketCodeModel("BW-4001", "Hotel Laube", TicketCodeState.INVALID,
                day(-2) + 9 * 3_600_000L, validFrom, day(5) - 60_000);
        TicketCodeModel withdrawnLater = new TicketCodeModel("BW-4002", "Hotel Laube", TicketCodeState.INVALID,
                day(-1) + 9 * 3_600_000L, validFrom, day(6) - 60_000);
        // await() blocks until the store has the tickets, so the screen opened below reads them.
        TicketSteps.tickets().putTickets(Arrays.asList(
                new TicketFullModel(TicketFullState.EXPIRED, withdrawn, null),
                new TicketFullModel(TicketFullState.EXPIRED, withdrawnLater, null))).await();

        Activity main = host.openAsReturningUser();
        open(main, "tickets/tickets");
        // Waits for both an expired card and the "Netzplan" row, so both the card list and the
        // info rows are bound before texts are read.
        Activity overview = host.waitFor("tickets overview", a -> host.texts(a).contains(text(R.string.TICKET_CARD_EXPIRED))
                && host.texts(a).contains("Netzplan"));

        List<String> texts = host.texts(overview);
        // texts.toString() is the failure message, so a failing run prints every text on screen.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(text(R.string.TICKETS_OVERVIEW_SCREEN_TITLE),
                text(R.string.TICKET_CARD_NOT_ACTIVATED), "Gästeticket", "So funktioniert's", "Netzplan")));
        // The two not-activated cards are the two tickets of booking AARE-11.
        assertEquals(texts.toString(), 2, Collections.frequency(texts, text(R.string.TICKET_CARD_NOT_ACTIVATED)));
        // an expired card says so twice, in both of its status lines
        assertEquals(texts.toString(), 4, Collections.frequency(texts, text(R.string.TICKET_CARD_EXPIRED)));
        ViewGroup list = overview.findViewById(R.id.more_ticket_items_rv);
        // Cards are numbered in list order: the two booking tickets, then the two expired ones.
        assertEquals(Arrays.asList("Ticket 1", "Ticket 2", "Ticket 3", "Ticket 4"), cardHeaders(list));

        // only the expired cards offer delete; the user deletes the first one (Ticket 3) and
        // confirms in the dialog, and the last card moves up to number 3
        host.click(findInItem(list, R.id.ticket_item_status_2, text(R.string.TICKET_CARD_EXPIRED), R.id.ticket_item_header_action));
        host.waitFor("delete confirmation", a -> host.texts(a).contains(text(R.string.TICKET_DELETE_TICKET_TEXT)));
        host.clickText(text(R.string.TICKET_DELETE_TICKET_BTN_DELETE));
        // Requiring the same activity and an expired count of 2 (one card, two lines) proves the
        // dialog closed and exactly one card went.
        host.waitFor("card removed", a -> a == overview
                && Collections.frequency(host.texts(a), text(R.string.TICKET_CARD_EXPIRED)) == 2);
        // BW-4001, the first expired ticket, is gone from the store's shown codes.
        assertEquals(Arrays.asList("BW-1001", "BW-1002", "BW-4002"), shownCodes());
        // Lets the list finish re-binding before the card headers are read again.
        host.settle();
        assertEquals(Arrays.asList("Ticket 1", "Ticket 2", "Ticket 3"), cardHeaders(list));

        // an info row opens its link
        host.clickText("So funktioniert's");
        // The info row starts a new activity that carries the link in its "navigate_to" extra.
        Activity info = host.waitFor("info page", a -> a != overview);
        String link = info.getIntent().getStringExtra("navigate_to");
        assertTrue(link, link.endsWith("info/62"));
        info.finish();
        // Finishing the info page must bring the overview back to the top before the add card is
        // tapped.
        host.waitFor("back to the overview", a -> a == overview);

        // the add card opens the search for more tickets
        View add = overview.findViewById(R.id.ticket_add_item_btn);
        host.click(add);
        host.waitFor("ticket search", a -> host.texts(a).contains(text(R.string.TICKET_GET_1_TITLE)));
    }

    /**
     * Epoch millis of Zurich midnight, `days` from today; day(0) is today 00:00 and day(-1) is
     * yesterday 00:00.
     */
    private static long day(int days) {
        return LocalDate.now(SWISS).plusDays(days).atStartOfDay(SWISS).toInstant().toEpochMilli();
    }
}
