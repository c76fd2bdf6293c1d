/*
 * Row object that StorIO maps to ticket_data, with code as the key column and a getter and setter
 * for each field. A put with a code already stored updates that row instead of adding one, so each
 * code has at most one row.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import com.zalvinia.bernwelcome.data.storage_impl.db.UserDbContract.TicketData;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

/**
 * Row of ticket_data, keyed by code.
 */
@StorIOSQLiteType(table = TicketData.TABLE_NAME)
public class TicketDataDto {
    @StorIOSQLiteColumn(key = true, name = TicketData.Columns.CODE)
    String code;

    /**
     * The field is named host but maps to the HOST_NAME column, as do getHost and setHost.
     */
    @StorIOSQLiteColumn(name = TicketData.Columns.HOST_NAME)
    String host;

    @StorIOSQLiteColumn(name = TicketData.Columns.GUEST)
    String guest;

    @StorIOSQLiteColumn(name = TicketData.Columns.TKV)
    String tkv;

    /**
     * A primitive long, so a row built without setNumber stores 0.
     */
    @StorIOSQLiteColumn(name = TicketData.Columns.NUMBER)
    long number;

    /**
     * No-argument constructor, so StorIO can create the object before filling its fields from a
     * row.
     */
    public TicketDataDto() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getGuest() {
        return guest;
    }

    public void setGuest(String guest) {
        this.guest = guest;
    }

    public String getTkv() {
        return tkv;
    }

    public void setTkv(String tkv) {
        this.tkv = tkv;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }
}
