package com.zalvinia.bernwelcome.presentation.bernticket;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.components.ApplicationComponent;
import com.zalvinia.bernwelcome.domain.model.TicketFullModel;
import com.zalvinia.bernwelcome.domain.repository.TicketRepository;
import com.zalvinia.modules.corelib.di.Injector;
import com.zalvinia.modules.corelib.presentation.base.fragment.ContentFragmentListener;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import server.LocalServer;

/**
 * Steps the ticket and sponsor job tests share: opening a link through the app's navigator, the
 * tickets the app has stored, the server's part of other devices, and finding shown views.
 */
public final class TicketSteps {

    private TicketSteps() {
    }

    /**
     * Opens the link as a click in the app does: through the activity's navigator.
     */
    public static void open(Activity activity, String link) {
        ((ContentFragmentListener) activity).onNavigationRequested(link);
    }

    public static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    public static TicketRepository tickets() {
        return Injector.getComponent(RuntimeEnvironment.getApplication(), ApplicationComponent.class).provideTicketRepository();
    }

    /**
     * The codes of the stored tickets the app shows, in the app's order.
     */
    public static List<String> shownCodes() {
        List<String> codes = new ArrayList<>();
        for (TicketFullModel ticket : tickets().observeTickets().toBlocking().first()) {
            codes.add(ticket.getCode().getCode());
        }
        return codes;
    }

    /**
     * Stores the tickets of a booking as the app does after a search on the server: a visit to the
     * app before this one.
     */
    public static void storeBooking(String booking) {
        TicketRepository tickets = tickets();
        tickets.putTickets(tickets.searchTickets(booking).toBlocking().value().getTickets()).await();
    }

    /**
     * Another guest's phone redeems the ticket on the server.
     */
    public static void redeemElsewhere(String code) throws IOException {
        URL url = new URL("http://127.0.0.1:" + LocalServer.port() + "/api/tickets/redeem");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"code\":\"" + code + "\",\"guest\":\"Anna Muster\",\"deviceIdentifier\":\"phone-of-another-guest\"}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != 200) {
            throw new AssertionError("redeem of " + code + " answered " + connection.getResponseCode());
        }
        connection.disconnect();
    }

    /**
     * The first shown view below root that meets the condition, else null.
     */
    public static View find(View root, Predicate<View> condition) {
        if (!root.isShown()) {
            return null;
        }
        if (condition.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), condition);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The shown view with this id inside the shown child of list that holds a view with this id
     * showing text, e.g. the delete icon of the card of an expired ticket.
     */
    public static View findInItem(ViewGroup list, int textId, String text, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            View label = item.findViewById(textId);
            if (label instanceof TextView && text.contentEquals(((TextView) label).getText())) {
                View view = item.findViewById(id);
                return view != null && view.isShown() ? view : null;
            }
        }
        return null;
    }

    /**
     * The header titles of the shown ticket cards of list, top to bottom, e.g. "Ticket 1".
     */
    public static List<String> cardHeaders(ViewGroup list) {
        List<View> items = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            items.add(list.getChildAt(i));
        }
        items.sort(Comparator.comparingInt(View::getTop));
        List<String> headers = new ArrayList<>();
        for (View item : items) {
            View title = item.findViewById(R.id.ticket_item_header_title);
            if (title instanceof TextView && title.isShown()) {
                headers.add(((TextView) title).getText().toString());
            }
        }
        return headers;
    }
}
