/*
 * Rebuilds a TicketCodeDto from the current ticket_code cursor row: code, host_name and state are
 * copied as strings, and the three date columns are copied as longs.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import android.database.Cursor;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class TicketCodeDtoStorIOSQLiteGetResolver extends DefaultGetResolver<TicketCodeDto> {

    @Override
    public TicketCodeDto mapFromCursor(Cursor cursor) {
        TicketCodeDto object = new TicketCodeDto();

        object.code = cursor.getString(cursor.getColumnIndex("code"));
        object.hostName = cursor.getString(cursor.getColumnIndex("host_name"));
        object.state = cursor.getString(cursor.getColumnIndex("state"));
        // Each date column is read only when it is not SQL NULL, leaving the field at its default
        // otherwise; TicketCodeMapper later turns a null validFrom or validTo into 0.
        if (!cursor.isNull(cursor.getColumnIndex("state_changed_date")) ) {
            object.stateChangedDate = cursor.getLong(cursor.getColumnIndex("state_changed_date"));
        }
        if (!cursor.isNull(cursor.getColumnIndex("valid_from")) ) {
            object.validFrom = cursor.getLong(cursor.getColumnIndex("valid_from"));
        }
        if (!cursor.isNull(cursor.getColumnIndex("valid_to")) ) {
            object.validTo = cursor.getLong(cursor.getColumnIndex("valid_to"));
        }

        return object;
    }
}
