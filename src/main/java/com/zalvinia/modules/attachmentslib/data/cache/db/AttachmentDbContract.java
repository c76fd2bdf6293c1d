/*
 * Holds the table and column names shared by the schema in AttachmentDbHelper, the StorIO mapping
 * on AttachmentDto and the queries in the cache node.
 */
package com.zalvinia.modules.attachmentslib.data.cache.db;

import android.provider.BaseColumns;

public class AttachmentDbContract {

    public static final class Attachments {
        public static final String TABLE_NAME = "attachments";

        /**
         * Extending BaseColumns supplies _ID, which serves as the primary key column.
         */
        public interface Columns extends BaseColumns {
            String ENTITY_ID = "entity_id";
            String ENTITY_TYPE = "entity_type";
            String COPYRIGHT = "copyright";
            String MIME_TYPE = "mime_type";
            String PRELOAD = "preload";
            String FILE_SIZE = "file_size";
            String URL = "url";
            String SORT_ORDER = "sort_order";
            String TITLE = "title";
        }
    }

}
