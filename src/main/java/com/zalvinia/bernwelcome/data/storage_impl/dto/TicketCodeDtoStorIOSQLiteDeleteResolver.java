/*
 * Deletes a TicketCodeDto by matching its code against the code column of ticket_code, so every
 * row sharing that code is removed, not just one.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class TicketCodeDtoStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<TicketCodeDto> {

    @Override
    public DeleteQuery mapToDeleteQuery(TicketCodeDto object) {
        return DeleteQuery.builder()
                .table("ticket_code")
                .where("code = ?")
                .whereArgs(object.getCode())
                .build();
    }
}
