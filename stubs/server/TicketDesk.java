/*
 * Loads the ticket items into a map keyed by the upper-cased code, so status and redeem find a
 * code in any letter case, while search scans every ticket and compares code or booking without
 * regard to case. The three request methods are synchronized on the desk because they share that
 * map and the ticket-number counter, which redeem advances. Redeem checks in a fixed order, so a
 * used ticket whose validTo has passed still reports code 4, not 3. Each ticket is written through
 * full, which shows guest, tkv and ticket number only when the asking device id equals the stored
 * one.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the local replacement server: stands in for the tickets API (tickets/search,
 * tickets/status, tickets/redeem). Tickets come from the "tickets" part of the data file and keep
 * their state while the server runs. Dates are written "dd.MM.yyyy HH:mm" in Swiss time, the form
 * SwissDateAdapter reads. Errors are a status with {"message","errors":[{"code"}]}: 1 incorrect
 * code or guest, 3 no longer valid, 4 already redeemed, 5 not found (search without match: 404).
 */
final class TicketDesk {

    private static final DateTimeFormatter DATE_FORMAT =
            DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm", Locale.US).withZone(LocalServer.SWISS_ZONE);

    /**
     * Status and JSON body of one answer.
     */
    static final class Reply {
        final int mStatus;
        final String mBody;

        Reply(int status, String body) {
            mStatus = status;
            mBody = body;
        }
    }

    private static final class Ticket {
        String mCode;
        String mBooking;
        String mStatus;
        ZonedDateTime mValidFrom;
        ZonedDateTime mValidTo;
        ZonedDateTime mInvalidationDate;
        JsonObject mHotel;
        String mTkv;
        String mDeviceId;
        String mGuest;
        Long mTicketNumber;
    }

    private final Map<String, Ticket> mTickets = new LinkedHashMap<>();
    private long mNextTicketNumber;

    TicketDesk(JsonObject data) {
        mNextTicketNumber = data.get("nextTicketNumber").getAsLong();
        for (JsonElement element : data.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            Ticket ticket = new Ticket();
            ticket.mCode = LocalServer.string(item, "code");
            ticket.mBooking = LocalServer.string(item, "booking");
            ticket.mStatus = LocalServer.string(item, "status");
            ticket.mValidFrom = LocalServer.parseDay(LocalServer.string(item, "validFrom"));
            ticket.mValidTo = LocalServer.parseDay(LocalServer.string(item, "validTo"));
            ticket.mInvalidationDate = LocalServer.parseDay(LocalServer.string(item, "invalidationDate"));
            ticket.mHotel = item.getAsJsonObject("hotel");
            ticket.mTkv = LocalServer.string(item, "tkv");
            ticket.mDeviceId = LocalServer.string(item, "deviceIdentifier");
            ticket.mGuest = LocalServer.string(item, "guest");
            ticket.mTicketNumber = item.has("ticketNumber") ? item.get("ticketNumber").getAsLong() : null;
            mTickets.put(ticket.mCode.toUpperCase(Locale.US), ticket);
        }
    }

    /**
     * The tickets whose code or booking reference is q, as the asking device sees them.
     */
    synchronized Reply search(String q, String deviceId) {
        if (!isWellFormed(q)) {
            return error(400, 1, "Incorrect code");
        }
        JsonArray found = new JsonArray();
        for (Ticket ticket : mTickets.values()) {
            if (ticket.mCode.equalsIgnoreCase(q.trim()) || q.trim().equalsIgnoreCase(ticket.mBooking)) {
                found.add(full(ticket, deviceId));
            }
        }
        return found.size() == 0 ? error(404, 5, "No ticket for " + q.trim()) : new Reply(200, found.toString());
    }

    /**
     * The current state of each known code of {"codes":[…],"deviceIdentifier":…}; unknown codes
     * are left out.
     */
    synchronized Reply status(JsonObject request) {
        String deviceId = LocalServer.string(request, "deviceIdentifier");
        JsonArray list = new JsonArray();
        JsonArray codes = request.has("codes") && request.get("codes").isJsonArray() ? request.getAsJsonArray("codes") : new JsonArray();
        for (JsonElement code : codes) {
            Ticket ticket = code.isJsonNull() ? null : mTickets.get(code.getAsString().trim().toUpperCase(Locale.US));
            if (ticket != null) {
                list.add(full(ticket, deviceId));
            }
        }
        return new Reply(200, list.toString());
    }

    /**
     * Redeems a distributed, still valid ticket of {"code","guest","deviceIdentifier"} once: it
     * becomes Used for that guest and device and gets the next ticket number.
     */
    synchronized Reply redeem(JsonObject request) {
        String code = LocalServer.string(request, "code");
        String guest = LocalServer.string(request, "guest");
        String deviceId = LocalServer.string(request, "deviceIdentifier");
        if (!isWellFormed(code) || guest == null || guest.trim().isEmpty()) {
            return error(400, 1, "Incorrect code or guest");
        }
        Ticket ticket = mTickets.get(code.trim().toUpperCase(Locale.US));
        if (ticket == null) {
            return error(400, 5, "No ticket " + code.trim());
        }
        if ("Used".equalsIgnoreCase(ticket.mStatus)) {
            return error(400, 4, "Ticket already redeemed");
        }
        if ("Invalid".equalsIgnoreCase(ticket.mStatus) || ticket.mValidTo.isBefore(ZonedDateTime.now(LocalServer.SWISS_ZONE))) {
            return error(400, 3, "Ticket no longer valid");
        }
        if (!"Distributed".equalsIgnoreCase(ticket.mStatus)) {
            return error(400, 1, "Ticket not handed out");
        }
        ticket.mStatus = "Used";
        ticket.mGuest = guest.trim();
        ticket.mDeviceId = deviceId;
        ticket.mTicketNumber = mNextTicketNumber++;

        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        reply.addProperty("guest", ticket.mGuest);
        reply.addProperty("host", LocalServer.string(ticket.mHotel, "name"));
        reply.addProperty("validFrom", DATE_FORMAT.format(ticket.mValidFrom));
        reply.addProperty("validTo", DATE_FORMAT.format(ticket.mValidTo));
        reply.addProperty("tkv", ticket.mTkv);
        reply.addProperty("serverTime", DATE_FORMAT.format(ZonedDateTime.now(LocalServer.SWISS_ZONE)));
        reply.addProperty("ticketNumber", ticket.mTicketNumber);
        return new Reply(200, reply.toString());
    }

    /**
     * The ticket as a TicketFull; guest, tkv and ticket number only for the device that redeemed it.
     */
    private static JsonObject full(Ticket ticket, String deviceId) {
        JsonObject object = new JsonObject();
        object.addProperty("code", ticket.mCode);
        object.addProperty("validFrom", DATE_FORMAT.format(ticket.mValidFrom));
        object.addProperty("validTo", DATE_FORMAT.format(ticket.mValidTo));
        object.addProperty("status", ticket.mStatus);
        if (ticket.mInvalidationDate != null) {
            object.addProperty("invalidationDate", DATE_FORMAT.format(ticket.mInvalidationDate));
        }
        object.add("hotel", ticket.mHotel.deepCopy());
        object.addProperty("deviceIdentifier", ticket.mDeviceId);
        if (ticket.mDeviceId != null && ticket.mDeviceId.equals(deviceId)) {
            object.addProperty("guest", ticket.mGuest);
            object.addProperty("tkv", ticket.mTkv);
            object.addProperty("ticketNumber", ticket.mTicketNumber);
        }
        return object;
    }

    private static boolean isWellFormed(String code) {
        return code != null && code.trim().matches("[A-Za-z0-9-]+");
    }

    private static Reply error(int status, long code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        body.add("errors", errors);
        return new Reply(status, body.toString());
    }
}
