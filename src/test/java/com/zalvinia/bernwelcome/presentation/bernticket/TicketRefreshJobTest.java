/*
 * Checks that coming back to the app sends the ticket status request again and that the stored
 * tickets follow the server. Counting status requests in the local server's log tells the refresh
 * on start (one) from the one after leaveAndReturn (two). shownCodes must lose BW-1002 once
 * another phone has redeemed it.
 */
package com.zalvinia.bernwelcome.presentation.bernticket;

import static com.zalvinia.bernwelcome.presentation.bernticket.TicketSteps.shownCodes;

import com.zalvinia.bernwelcome.host.AppHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import server.LocalServer;

/**
 * Each time the app comes to the foreground it asks the server for the state of the
 * stored tickets.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketRefreshJobTest {

    /**
     * The entry in LocalServer.requests() that the tests count with Collections.frequency.
     */
    private static final String STATUS = "POST /api/tickets/status";

    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @Test
    public void ticketRedeemedOnAnotherPhoneLeavesTheStoredTicketsWhenTheAppReturns() throws Exception {
        AppHost host = new AppHost(false);
        TicketSteps.storeBooking("AARE-11");
        host.openAsReturningUser();
        host.waitFor("tickets refreshed on start", a -> Collections.frequency(LocalServer.requests(), STATUS) == 1
                && shownCodes().equals(Arrays.asList("BW-1001", "BW-1002")));

        // Changes BW-1002 only on the server; the app learns of it at the second refresh.
        TicketSteps.redeemElsewhere("BW-1002");
        host.leaveAndReturn();
        host.waitFor("refreshed tickets", a -> Collections.frequency(LocalServer.requests(), STATUS) == 2
                && shownCodes().equals(Collections.singletonList("BW-1001")));
    }
}
