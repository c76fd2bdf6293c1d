/*
 * Immutable holder for a ticket's code, host, guest, tkv string and a number, set once in the
 * constructor and exposed through getters. Equality and hash use all five fields, with the strings
 * compared through Objects.equals so nulls are allowed. toString prints each field by name.
 */
package com.zalvinia.bernwelcome.domain.model;

import java.util.Objects;

public class TicketDataModel {

    private String mCode;
    private String mHost;
    private String mGuest;
    private String mTkv;
    private long mNumber;

    public TicketDataModel(final String code,
                           final String host,
                           final String guest,
                           final String tkv,
                           final long number) {
        mCode = code;
        mHost = host;
        mGuest = guest;
        mTkv = tkv;
        mNumber = number;
    }

    public String getCode() {
        return mCode;
    }

    public String getHost() {
        return mHost;
    }

    public String getGuest() {
        return mGuest;
    }

    public String getTkv() {
        return mTkv;
    }

    public long getNumber() {
        return mNumber;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        final TicketDataModel that = (TicketDataModel) o;
        // The primitive number is compared first with ==, then each string through Objects.equals,
        // so a null field equals only another null.
        return mNumber == that.mNumber &&
                Objects.equals(mCode, that.mCode) &&
                Objects.equals(mHost, that.mHost) &&
                Objects.equals(mGuest, that.mGuest) &&
                Objects.equals(mTkv, that.mTkv);
    }

    @Override
    public int hashCode() {

        // Hashes exactly the fields equals compares, so equal instances share a hash; Objects.hash
        // boxes the long.
        return Objects.hash(
                mCode,
                mHost,
                mGuest,
                mTkv,
                mNumber);
    }

    @Override
    public String toString() {
        return "TicketDataModel{" +
                "mCode='" + mCode + '\'' +
                ", mHost='" + mHost + '\'' +
                ", mGuest='" + mGuest + '\'' +
                ", mTkv='" + mTkv + '\'' +
                ", mNumber=" + mNumber +
                '}';
    }
}
