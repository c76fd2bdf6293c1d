/*
 * Combines a ticket's overall state with its code record and data record. compareTo puts
 * non-expired tickets before expired ones. Within each group it falls back to the code's own
 * ordering, so non-expired tickets with the earliest validity end come first. Equality and hash
 * cover all three parts.
 */
package com.zalvinia.bernwelcome.domain.model;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class TicketFullModel implements Comparable<TicketFullModel> {

    /**
     * Only EXPIRED is listed, so indexOf yields 0 for it and -1 for every other state.
     */
    private static final List<TicketFullState> STATE_ORDER = Collections.singletonList(TicketFullState.EXPIRED);

    private TicketFullState mState;
    private TicketCodeModel mCode;
    private TicketDataModel mData;

    public TicketFullModel(final TicketFullState state,
                           final TicketCodeModel code,
                           final TicketDataModel data) {
        mState = state;
        mCode = code;
        mData = data;
    }

    public TicketFullState getState() {
        return mState;
    }

    public TicketCodeModel getCode() {
        return mCode;
    }

    public TicketDataModel getData() {
        return mData;
    }

    @Override
    public int compareTo(final TicketFullModel other) {
        // ACTIVE (-1) against EXPIRED (0) compares to -1, so the active ticket sorts first;
        // NOT_ACTIVATED and ACTIVE both give -1 and tie.
        int result = Integer.compare(
                STATE_ORDER.indexOf(getState()),
                STATE_ORDER.indexOf(other.getState()));
        if (result != 0) {
            return result;
        } else {
            // Ties defer to TicketCodeModel.compareTo, which orders by validity end and then by
            // code string.
            return getCode().compareTo(other.getCode());
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        final TicketFullModel that = (TicketFullModel) o;
        return mState == that.mState &&
                Objects.equals(mCode, that.mCode) &&
                Objects.equals(mData, that.mData);
    }

    @Override
    public int hashCode() {

        return Objects.hash(
                mState,
                mCode,
                mData);
    }

    @Override
    public String toString() {
        return "TicketFullModel{" +
                "mState=" + mState +
                ", mCode=" + mCode +
                ", mData=" + mData +
                '}';
    }
}
