package com.zalvinia.modules.attachmentslib.data.cache.dto;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

/**
 * Wires the put, get and delete resolvers that StorIO uses for AttachmentDto rows.
 */
public class AttachmentDtoSQLiteTypeMapping extends SQLiteTypeMapping<AttachmentDto> {

    public AttachmentDtoSQLiteTypeMapping() {
        super(
                new AttachmentDtoStorIOSQLitePutResolver(),
                new AttachmentDtoStorIOSQLiteGetResolver(),
                new AttachmentDtoStorIOSQLiteDeleteResolver()
        );
    }
}
