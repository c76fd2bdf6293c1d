/*
 * Bundles the ticket_code put, get and delete resolvers into one StorIO type mapping, so
 * TicketCodeDto can be written, read and removed as a unit.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

public class TicketCodeDtoSQLiteTypeMapping extends SQLiteTypeMapping<TicketCodeDto> {
    public TicketCodeDtoSQLiteTypeMapping() {
        super(new TicketCodeDtoStorIOSQLitePutResolver(),
                new TicketCodeDtoStorIOSQLiteGetResolver(),
                new TicketCodeDtoStorIOSQLiteDeleteResolver());
    }
}
