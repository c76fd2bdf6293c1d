/*
 * Fills a TicketDataDto from the current ticket_data cursor row, reading four text columns and
 * reading number as a long.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import android.database.Cursor;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class TicketDataDtoStorIOSQLiteGetResolver extends DefaultGetResolver<TicketDataDto> {

    @Override
    public TicketDataDto mapFromCursor(Cursor cursor) {
        TicketDataDto object = new TicketDataDto();

        object.code = cursor.getString(cursor.getColumnIndex("code"));
        // The host_name column feeds the host field, which is the same pairing the put resolver
        // writes.
        object.host = cursor.getString(cursor.getColumnIndex("host_name"));
        object.guest = cursor.getString(cursor.getColumnIndex("guest"));
        object.tkv = cursor.getString(cursor.getColumnIndex("tkv"));
        object.number = cursor.getLong(cursor.getColumnIndex("number"));

        return object;
    }
}
