/*
 * Abstract description of the ticket search screen state: the current step, the search text, the
 * tickets found, flags for absent or redeemed tickets, and an optional load error. Instances come
 * only from builder or toBuilder, and firstTicketCode reads one ticket's code from the current
 * list.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.search.model;

import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.domain.model.TicketFullModel;

import java.util.Collections;
import java.util.List;

public abstract class ScreenState {


    /**
     * Every state starts at STEP1 with an empty search, no tickets and both flags false;
     * ticketsError stays null.
     */
    static Builder builder() {
        return new AutoValue_ScreenState.Builder()
                .status(Status.STEP1)
                .search("")
                .tickets(Collections.emptyList())
                .ticketsAbsent(false)
                .ticketsRedeemed(false);
    }

    public abstract Status status();

    public abstract String search();

    public abstract List<TicketFullModel> tickets();

    public abstract boolean ticketsAbsent();

    public abstract boolean ticketsRedeemed();

    public abstract Throwable ticketsError();

    public abstract Builder toBuilder();

    public String firstTicketCode() {
        // Takes the lowest ticket by natural ordering; an empty list gives null instead of a code.
        TicketFullModel ticket = Stream.of(this.tickets()).sorted().findFirst().orElse(null);
        return ticket != null ? ticket.getCode().getCode() : null;
    }

    public enum Status {
        STEP1,
        STEP1_LOADING,
        STEP1_ERROR_HARD,
        STEP1_ERROR_WEEK,
        STEP2,
        STEP3
    }

    /**
     * Setters return the builder for chaining, and build is where missing required properties are
     * reported.
     */
    abstract static class Builder {
        abstract Builder status(Status status);

        abstract Builder search(String search);

        abstract Builder tickets(List<TicketFullModel> tickets);

        abstract Builder ticketsAbsent(boolean absent);

        abstract Builder ticketsRedeemed(boolean redeemed);

        abstract Builder ticketsError(Throwable error);

        abstract ScreenState build();
    }
}
