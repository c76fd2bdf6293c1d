/*
 * Names the SQLite table and columns for the cached app update, shared by the helper's CREATE
 * statement and the cache's queries and inserts.
 */
package com.zalvinia.modules.corelib.data.app_update.cache.db;

import android.provider.BaseColumns;

public class AppUpdateStorioDbContract {
    public static final class AppUpdate {

        public static final String TABLE_NAME = "app_update";

        /**
         * Extending BaseColumns brings in _ID, which the table uses as its autoincrementing
         * primary key.
         */
        public interface Columns extends BaseColumns {
            String VERSION = "version"; //TEXT
            String MANDATORY = "mandatory"; // BOOLEAN
            String TITLE = "title"; //TEXT
            String ALERT = "alert"; // TEXT
            String URL = "url"; // TEXT
            String LANG_CODE = "lang_code"; // TEXT
            /**
             * Holds System.currentTimeMillis at the moment the update was fetched.
             */
            String TIMESTAMP = "timestamp"; // LONG
            String CURRENT_VERSION = "current_version"; // TEXT
        }
    }
}
