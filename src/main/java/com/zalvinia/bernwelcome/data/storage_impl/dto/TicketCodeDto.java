/*
 * Row object that StorIO maps to ticket_code, one annotated field per column with code as the key
 * column. A put with a code already stored updates that row. The three date fields are boxed Long,
 * so a column holding NULL stays null instead of reading as 0.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import com.zalvinia.bernwelcome.data.storage_impl.db.UserDbContract.TicketCode;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

/**
 * Row of ticket_code, keyed by code. The dates are epoch milliseconds and null when not stored.
 */
@StorIOSQLiteType(table = TicketCode.TABLE_NAME)
public class TicketCodeDto {
    @StorIOSQLiteColumn(key = true, name = TicketCode.Columns.CODE)
    String code;

    @StorIOSQLiteColumn(name = TicketCode.Columns.HOST_NAME)
    String hostName;

    /**
     * Unlike DownloadStateDto, state here is stored as a String.
     */
    @StorIOSQLiteColumn(name = TicketCode.Columns.STATE)
    String state;

    @StorIOSQLiteColumn(name = TicketCode.Columns.STATE_CHANGED_DATE)
    Long stateChangedDate;

    @StorIOSQLiteColumn(name = TicketCode.Columns.VALID_FROM)
    Long validFrom;

    @StorIOSQLiteColumn(name = TicketCode.Columns.VALID_TO)
    Long validTo;

    public TicketCodeDto() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Long getStateChangedDate() {
        return stateChangedDate;
    }

    /**
     * Takes a boxed Long, so this setter can also store null.
     */
    public void setStateChangedDate(Long stateChangedDate) {
        this.stateChangedDate = stateChangedDate;
    }

    public Long getValidFrom() {
        return validFrom;
    }

    /**
     * Takes a primitive long, so this setter always stores a value and can never set validFrom
     * back to null.
     */
    public void setValidFrom(long validFrom) {
        this.validFrom = validFrom;
    }

    public Long getValidTo() {
        return validTo;
    }

    /**
     * Like setValidFrom, it takes a primitive long, so validTo set through here is never null.
     */
    public void setValidTo(long validTo) {
        this.validTo = validTo;
    }
}
