/*
 * Tests the ticket search screen, opened by the ticket_search link from a returning user's main
 * activity, with booking codes answered by the local server. Each search types a code and sends
 * the keyboard's search action. The test then waits for the screen's texts and checks what the
 * repository holds through shownCodes.
 */
package com.zalvinia.bernwelcome.presentation.bernticket;

import static com.zalvinia.bernwelcome.presentation.bernticket.TicketSteps.open;
import static com.zalvinia.bernwelcome.presentation.bernticket.TicketSteps.shownCodes;
import static com.zalvinia.bernwelcome.presentation.bernticket.TicketSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.host.AppHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/**
 * Adding tickets by the booking code, searched on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class TicketSearchJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @Test
    public void bookingWithTwoHostsStoresTheTicketsOfTheChosenHostAndOpensThem() {
        AppHost host = new AppHost(false);
        Activity search = openSearch(host);

        // GRUPPE-66 has two hosts, so the screen first asks which one to take.
        search(host, search, "GRUPPE-66");
        host.waitFor("host choice", a -> host.texts(a).containsAll(Arrays.asList(text(R.string.TICKET_GET_2_TITLE),
                "Hotel Aarehof", "Hotel Laube")));
        host.clickText("Hotel Laube");
        // TICKET_GET_3_TITLE with $NUMBER$ set to "1", because only the chosen host's single
        // ticket, BW-6002, is stored.
        host.waitFor("tickets stored", a -> host.texts(a).contains(text(R.string.TICKET_GET_3_TITLE).replace("$NUMBER$", "1")));
        assertEquals(Collections.singletonList("BW-6002"), shownCodes());

        // Next starts the details of the stored ticket and finishes the search screen.
        host.click(search.findViewById(R.id.tickets_search_next));
        Activity details = host.waitFor("ticket details", a -> a != search && host.texts(a).contains("BW-6002"));
        assertTrue(search.isFinishing());
        // The details activity was started with a navigate_to extra that ends in the ticket_detail
        // link of BW-6002.
        String link = details.getIntent().getStringExtra("navigate_to");
        assertTrue(link, link.endsWith("ticket_detail/BW-6002"));
    }

    @Test
    public void unknownRedeemedAndOutdatedBookingsShowTheirErrorAndStoreNothing() {
        AppHost host = new AppHost(false);
        Activity search = openSearch(host);

        // All three codes are searched in the same screen, each followed by waiting for its own
        // error text.
        search(host, search, "NOPE-0");
        host.waitFor("unknown code", a -> host.texts(a).contains(text(R.string.GENERAL_ERROR_03)));
        search(host, search, "LAUBE-22");
        host.waitFor("redeemed on another phone", a -> host.texts(a).contains(text(R.string.TICKET_GET_ERROR_ALREADY_REDEEMED)));
        search(host, search, "AARE-33");
        host.waitFor("out of date", a -> host.texts(a).contains(text(R.string.TICKET_GET_ERROR_NO_TICKETS)));

        // None of the failed searches stored a ticket.
        assertEquals(Collections.emptyList(), shownCodes());
        assertTrue(AppHost.showsImage(search.findViewById(R.id.tickets_search_close), R.drawable.icn_close));
        host.click(search.findViewById(R.id.tickets_search_close));
        assertTrue(search.isFinishing());
    }

    private static Activity openSearch(AppHost host) {
        Activity main = host.openAsReturningUser();
        open(main, "ticket_search");
        // The search screen counts as open once any activity shows TICKET_GET_1_TITLE.
        return host.waitFor("ticket search", a -> host.texts(a).contains(text(R.string.TICKET_GET_1_TITLE)));
    }

    /**
     * Types the code and sends it with the keyboard's search key.
     */
    private static void search(AppHost host, Activity search, String code) {
        EditText input = search.findViewById(R.id.tickets_search_input);
        // Focuses the field and sets the text, lets the host idle, then sends IME_ACTION_SEARCH as
        // the keyboard's search key would.
        input.requestFocus();
        input.setText(code);
        host.idle();
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.idle();
    }
}
