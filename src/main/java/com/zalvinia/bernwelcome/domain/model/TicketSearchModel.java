/*
 * Search result pairing a list of full tickets with an integer count, both fixed at construction.
 * Equality and hash depend on both parts. List equality is order-sensitive, so the same tickets in
 * another order make two results unequal.
 */
package com.zalvinia.bernwelcome.domain.model;

import java.util.List;
import java.util.Objects;

public class TicketSearchModel {

    /**
     * Stored as passed in, so this object shares the caller's list rather than holding a copy.
     */
    private List<TicketFullModel> mTickets;
    private int mRedeemedAnother;

    public TicketSearchModel(final List<TicketFullModel> tickets, final int redeemedAnother) {
        mTickets = tickets;
        mRedeemedAnother = redeemedAnother;
    }

    public List<TicketFullModel> getTickets() {
        return mTickets;
    }

    public int getRedeemedAnother() {
        return mRedeemedAnother;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        final TicketSearchModel that = (TicketSearchModel) o;
        return mRedeemedAnother == that.mRedeemedAnother &&
                Objects.equals(mTickets, that.mTickets);
    }

    @Override
    public int hashCode() {

        return Objects.hash(mTickets, mRedeemedAnother);
    }
}
