/*
 * Immutable record of one ticket code with its host, state, optional state-change time and
 * validity window, all set only in the constructor. compareTo orders codes by validity end and
 * then by code text. equals and hashCode cover all six fields, so two codes can compare as 0 yet
 * be unequal when their end and code string match and another field differs.
 */
package com.zalvinia.bernwelcome.domain.model;

import java.util.Objects;

public class TicketCodeModel implements Comparable<TicketCodeModel> {

    private String mCode;
    private String mHost;
    private TicketCodeState mState;
    /**
     * Boxed, so it may be null; equals and hashCode compare it through Objects, which accepts
     * null.
     */
    private Long mStateChangedDate;
    private long mValidFrom;
    private long mValidTo;

    public TicketCodeModel(final String code,
                           final String host,
                           final TicketCodeState state,
                           final Long stateChangedDate,
                           final long validFrom,
                           final long validTo) {
        mCode = code;
        mHost = host;
        mState = state;
        mStateChangedDate = stateChangedDate;
        mValidFrom = validFrom;
        mValidTo = validTo;
    }

    public String getCode() {
        return mCode;
    }

    public String getHost() {
        return mHost;
    }

    public TicketCodeState getState() {
        return mState;
    }

    public Long getStateChangedDate() {
        return mStateChangedDate;
    }

    public long getValidFrom() {
        return mValidFrom;
    }

    public long getValidTo() {
        return mValidTo;
    }

    @Override
    public int compareTo(final TicketCodeModel other) {
        // An earlier validity end sorts first: validTo 100 against 200 gives -1; only equal ends
        // fall through to the code string.
        int result = Long.compare(getValidTo(), other.getValidTo());
        if (result != 0) {
            return result;
        } else {
            // Lexicographic tie-break, so "A7" sorts before "B1"; a null code here throws
            // NullPointerException.
            return getCode().compareTo(other.getCode());
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        final TicketCodeModel that = (TicketCodeModel) o;
        // State is compared with ==, which is exact for enum constants.
        return mValidFrom == that.mValidFrom &&
                mValidTo == that.mValidTo &&
                Objects.equals(mCode, that.mCode) &&
                Objects.equals(mHost, that.mHost) &&
                mState == that.mState &&
                Objects.equals(mStateChangedDate, that.mStateChangedDate);
    }

    @Override
    public int hashCode() {

        return Objects.hash(
                mCode,
                mHost,
                mState,
                mStateChangedDate,
                mValidFrom,
                mValidTo);
    }

    @Override
    public String toString() {
        return "TicketCodeModel{" +
                "mCode='" + mCode + '\'' +
                ", mHost='" + mHost + '\'' +
                ", mState=" + mState +
                ", mStateChangedDate=" + mStateChangedDate +
                ", mValidFrom=" + mValidFrom +
                ", mValidTo=" + mValidTo +
                '}';
    }
}
