/*
 * Holds the table and column names shared by the schema builder, the cursor readers and the
 * content-value writers, so SQL text and row mapping use identical strings.
 */
package com.zalvinia.modules.corelib.data.download.storages.disk;

class DbContract {

    static final class Downloads {

        static final String TABLE_NAME = "downloads";

        interface Columns {

            String URL = "url";
            String STATE = "state";
            String FILE_PATH = "file_path";
            String THROWABLE = "throwable";
            String TOTAL = "total";
            String RECEIVED = "received";
            String TIMESTAMP = "timestamp";

        }

    }

    static final class Params {

        static final String TABLE_NAME = "params";

        interface Columns {

            /**
             * Both tables use url as their TEXT primary key, which is how every resolver and query
             * in this package matches a row.
             */
            String URL = "url";
            String FILE_NAME = "file_name";

        }

    }

}
