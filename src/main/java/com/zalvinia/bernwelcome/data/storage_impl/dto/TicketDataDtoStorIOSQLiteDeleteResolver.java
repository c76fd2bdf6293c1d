/*
 * Removes TicketDataDto rows from ticket_data by code, so every row holding the DTO's code is
 * deleted; this is the same key the put resolver matches on.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class TicketDataDtoStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<TicketDataDto> {

    @Override
    public DeleteQuery mapToDeleteQuery(TicketDataDto object) {
        return DeleteQuery.builder()
                .table("ticket_data")
                .where("code = ?")
                .whereArgs(object.getCode())
                .build();
    }
}
