/*
 * Groups the ticket_data put, get and delete resolvers into one StorIO type mapping, so
 * TicketDataDto can be stored, loaded and deleted.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

public class TicketDataDtoSQLiteTypeMapping extends SQLiteTypeMapping<TicketDataDto> {
    public TicketDataDtoSQLiteTypeMapping() {
        super(new TicketDataDtoStorIOSQLitePutResolver(),
                new TicketDataDtoStorIOSQLiteGetResolver(),
                new TicketDataDtoStorIOSQLiteDeleteResolver());
    }
}
