/*
 * Writes a TicketDataDto to ticket_data, keying updates on the code column and sending code,
 * host_name, guest, tkv and number as content values.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import android.content.ContentValues;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class TicketDataDtoStorIOSQLitePutResolver extends DefaultPutResolver<TicketDataDto> {

    @Override
    public InsertQuery mapToInsertQuery(TicketDataDto object) {
        return InsertQuery.builder()
                .table("ticket_data")
                .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(TicketDataDto object) {
        // StorIO's DefaultPutResolver updates the rows matching this code and inserts when none
        // match, so a put for an existing code replaces that ticket's stored data.
        String query = "code = ?";
        return UpdateQuery.builder()
                .table("ticket_data")
                .where(query)
                .whereArgs(object.getCode())
                .build();
    }

    @Override
    public ContentValues mapToContentValues(TicketDataDto object) {
        final ContentValues contentValues = new ContentValues(5);

        contentValues.put("code", object.getCode());
        contentValues.put("host_name", object.getHost());
        contentValues.put("guest", object.getGuest());
        contentValues.put("tkv", object.getTkv());
        // number is passed as a Long, so it lands in the column that the get resolver reads back
        // with getLong; the host field goes to host_name.
        contentValues.put("number", Long.valueOf(object.number));

        return contentValues;
    }
}
