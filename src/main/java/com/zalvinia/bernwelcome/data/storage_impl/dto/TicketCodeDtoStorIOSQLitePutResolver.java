/*
 * Writes a TicketCodeDto to ticket_code, using the code column as the row key for updates and
 * sending all six columns as content values.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import android.content.ContentValues;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class TicketCodeDtoStorIOSQLitePutResolver extends DefaultPutResolver<TicketCodeDto> {

    @Override
    public InsertQuery mapToInsertQuery(TicketCodeDto object) {
        return InsertQuery.builder()
                .table("ticket_code")
                .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(TicketCodeDto object) {
        // With StorIO's DefaultPutResolver, a put updates the rows whose code matches and inserts
        // a new row when none does, so code acts as the identity of a stored ticket code.
        String query = "code = ?";
        return UpdateQuery.builder()
                .table("ticket_code")
                .where(query)
                .whereArgs(object.getCode())
                .build();
    }

    @Override
    public ContentValues mapToContentValues(TicketCodeDto object) {
        // The capacity of 6 matches the six columns put below.
        final ContentValues contentValues = new ContentValues(6);

        contentValues.put("code", object.getCode());
        contentValues.put("host_name", object.getHostName());
        contentValues.put("state", object.getState());
        contentValues.put("state_changed_date", object.getStateChangedDate());
        contentValues.put("valid_from", object.getValidFrom());
        contentValues.put("valid_to", object.getValidTo());

        return contentValues;
    }
}
