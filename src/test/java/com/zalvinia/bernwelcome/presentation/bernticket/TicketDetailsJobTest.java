/*
 * Tests the ticket details screen against the local server. A booking is first stored in the
 * repository as if from an earlier visit, and the app is then opened as a returning user. Each
 * test opens the details by a ticket_detail link and picks the pager page whose inactive-code
 * label shows the ticket's code. redeem types a guest name on that page and clicks activate. The
 * outcome is checked in the views, in the server's request log, in the tickets read back from the
 * repository and in the last intent the host records leaving the app.
 */
package com.zalvinia.bernwelcome.presentation.bernticket;

import static com.zalvinia.bernwelcome.presentation.bernticket.TicketSteps.open;
import static com.zalvinia.bernwelcome.presentation.bernticket.TicketSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.domain.model.TicketCodeState;
import com.zalvinia.bernwelcome.domain.model.TicketFullModel;
import com.zalvinia.bernwelcome.host.AppHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.LocalServer;

/**
 * A stored ticket's details, where the guest redeems it on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class TicketDetailsJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @Test
    public void redeemForAGuestMakesTheTicketActiveAndShowsTheTicketSponsor() {
        AppHost host = new AppHost(false);
        TicketSteps.storeBooking("AARE-11");
        // Storing the booking first means BW-1001 already has a page once the link opens.
        Activity details = openDetails(host, host.openAsReturningUser(), "BW-1001");

        // the code shares as text
        host.click(page(details, "BW-1001").findViewById(R.id.ticket_details_inactive_code));
        // The newest element of the host's recorded outside intents.
        Intent share = last(host.outsideIntents());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The expected text is the share string resource with %ACTIVATIONCODE% replaced by
        // BW-1001.
        assertEquals(text(R.string.TICKET_DETAIL_SHARE_FUNCTION).replace("%ACTIVATIONCODE%", "BW-1001"),
                share.getStringExtra(Intent.EXTRA_TEXT));

        redeem(host, page(details, "BW-1001"), "Max Muster");
        // Removing "$LEFT_TIME$ left" leaves only the fixed part before it, which the status text
        // must start with whatever time remains.
        String active = text(R.string.TICKET_CARD_ACTIVE).replace("$LEFT_TIME$ left", "");
        // Waits for all three at once: the active container shown, the status prefix, and a
        // drawable in the sponsor image. The assertions below then run on the redeemed page.
        host.waitFor("active ticket", a -> page(a, "BW-1001").findViewById(R.id.ticket_details_active_container).isShown()
                && textOf(page(a, "BW-1001"), R.id.ticket_details_status_text).startsWith(active)
                && ((ImageView) page(a, "BW-1001").findViewById(R.id.sponsor_image)).getDrawable() != null);
        View page = page(details, "BW-1001");
        // The app itself sent the redeem request to the server.
        assertTrue(LocalServer.requests().contains("POST /api/tickets/redeem"));
        assertEquals("Max Muster", textOf(page, R.id.ticket_details_active_guest));
        assertEquals("Hotel Aarehof", textOf(page, R.id.ticket_details_active_host));
        TicketFullModel stored = storedTicket("BW-1001");
        // The repository holds the redeemed state, and it also stores the guest name that was
        // typed.
        assertEquals(TicketCodeState.USED, stored.getCode().getState());
        assertEquals("Max Muster", stored.getData().getGuest());
        assertTrue(stored.getData().getNumber() >= 7001);

        // the ticket sponsor, its image opening the sponsor's website
        assertEquals("Gratis unterwegs mit dem Gästeticket.", textOf(page, R.id.sponsor_description));
        host.click(page.findViewById(R.id.sponsor_image));
        Intent website = last(host.outsideIntents());
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals("https://www.bern-mobil.example", website.getDataString());
    }

    @Test
    public void ticketRedeemedMeanwhileOnAnotherPhoneShowsTheFailure() throws Exception {
        AppHost host = new AppHost(false);
        TicketSteps.storeBooking("AARE-11");
        Activity main = host.openAsReturningUser();
        // after the app refreshed its tickets on start, another guest redeems BW-1002
        host.waitFor("tickets refreshed on start", a -> LocalServer.requests().contains("POST /api/tickets/status"));
        host.settle();
        TicketSteps.redeemElsewhere("BW-1002");
        Activity details = openDetails(host, main, "BW-1002");

        redeem(host, page(details, "BW-1002"), "Max Muster");
        // Both the error toast and the activate button being enabled again must hold before the
        // wait ends.
        host.waitFor("failure toast", a -> text(R.string.TICKET_DETAIL_ERROR_TICKETALREADY_REDEEMED).equals(ShadowToast.getTextOfLatestToast())
                && page(a, "BW-1002").findViewById(R.id.ticket_details_inactive_activate).isEnabled());
        assertTrue(page(details, "BW-1002").findViewById(R.id.ticket_details_inactive_container).isShown());
        // A failed redeem leaves the stored ticket DISTRIBUTED.
        assertEquals(TicketCodeState.DISTRIBUTED, storedTicket("BW-1002").getCode().getState());
    }

    private static Activity openDetails(AppHost host, Activity main, String code) {
        open(main, "ticket_detail/" + code);
        // Checks page for null before isShown, since activities without the pager give null.
        return host.waitFor("ticket details", a -> page(a, code) != null && page(a, code).isShown());
    }

    /**
     * The pager page of the ticket with this code.
     */
    private static View page(Activity activity, String code) {
        // The pager is null in activities that lack it; the loop guard then skips straight to
        // returning null.
        ViewGroup pager = activity.findViewById(R.id.tickets_detail_pager);
        for (int i = 0; pager != null && i < pager.getChildCount(); i++) {
            TextView label = pager.getChildAt(i).findViewById(R.id.ticket_details_inactive_code);
            // Children without the code label are skipped; contentEquals compares the code with
            // the label's CharSequence.
            if (label != null && code.contentEquals(label.getText())) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    private static void redeem(AppHost host, View page, String guest) {
        EditText name = page.findViewById(R.id.ticket_details_inactive_guest);
        name.setText(guest);
        host.idle();
        View activate = page.findViewById(R.id.ticket_details_inactive_activate);
        // Fails the test if the activate button is not enabled once the name has been typed.
        assertTrue(activate.isEnabled());
        host.click(activate);
    }

    private static TicketFullModel storedTicket(String code) {
        // Takes the first list observeTickets emits, blocking until it arrives.
        for (TicketFullModel ticket : TicketSteps.tickets().observeTickets().toBlocking().first()) {
            if (ticket.getCode().getCode().equals(code)) {
                return ticket;
            }
        }
        // An unknown code fails the test instead of returning null.
        throw new AssertionError("no stored ticket " + code);
    }

    private static String textOf(View page, int id) {
        TextView view = page.findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }

    private static <T> T last(List<T> list) {
        // An empty list fails with "nothing started" instead of an index error.
        assertTrue("nothing started", !list.isEmpty());
        return list.get(list.size() - 1);
    }
}
