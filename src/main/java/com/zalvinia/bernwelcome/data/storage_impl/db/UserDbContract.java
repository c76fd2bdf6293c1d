/*
 * Holds the table and column names of the user database, one nested class per table. The schema
 * code, the migration code and the StorIO resolvers all read these constants, so a name changed
 * here changes in every one of them. Tables whose Columns interface extends BaseColumns inherit
 * the _ID name. DownloadsState, TicketCode and TicketData do not extend it and are keyed by url or
 * code instead.
 */
package com.zalvinia.bernwelcome.data.storage_impl.db;

import android.provider.BaseColumns;

public class UserDbContract {

    public static final class FavoritePois {
        public static final String TABLE_NAME = "favorite_pois";

        /**
         * The only column of this table is the inherited _ID, so a row holds nothing but an id.
         */
        public interface Columns extends BaseColumns {
            // no additional columns for now
        }
    }

    public static final class FavoriteCategories {
        public static final String TABLE_NAME = "favorite_categories";

        public interface Columns extends BaseColumns {
            /**
             * Declared UNIQUE in the schema, so two rows cannot share the same category key.
             */
            public static final String KEY = "category_key";
        }
    }

    public static final class SearchQueries {
        public static final String TABLE_NAME = "search_queries";

        public interface Columns extends BaseColumns {
            String SEARCH_TEXT = "search_text";
            String TIMESTAMP = "timestamp";
            String TYPE = "type";
        }
    }

    public static final class DownloadsState {
        public static final String TABLE_NAME = "downloads_state";

        /**
         * Does not extend BaseColumns, because rows are identified by URL rather than by _ID.
         */
        public interface Columns {
            public static final String URL = "url";
            public static final String FILE_PATH = "file_path";
            public static final String STATE = "state";
            public static final String TOTAL = "total";
            public static final String RECEIVED = "received";
            public static final String TIMESTAMP = "timestamp";
        }
    }

    public static final class TicketCode {
        public static final String TABLE_NAME = "ticket_code";

        public interface Columns {
            String CODE = "code";
            String HOST_NAME = "host_name";
            String STATE = "state";
            String STATE_CHANGED_DATE = "state_changed_date";
            String VALID_FROM = "valid_from";
            String VALID_TO = "valid_to";
        }
    }

    public static final class TicketData {
        public static final String TABLE_NAME = "ticket_data";

        /**
         * Uses the same CODE and HOST_NAME names as TicketCode, and both tables make code their
         * primary key.
         */
        public interface Columns {
            String CODE = "code";
            String HOST_NAME = "host_name";
            String GUEST = "guest";
            String TKV = "tkv";
            String NUMBER = "number";
        }
    }
}
