/*
 * Table and column names shared by the schema in UserDataDbHelper, the resolvers and the storage
 * queries, so renaming a constant here changes all of them at once. A database that already exists
 * keeps the old names.
 */
package com.zalvinia.modules.corelib.data.userdata.storage.db;

import android.provider.BaseColumns;

public class UserDataDbContract {
    public static final class Favorite {
        public static final String TABLE_NAME = "favorites";

        public interface Columns extends BaseColumns {
            /**
             * The stored column is named model, not modelType, so queries must go through this
             * constant.
             */
            public static final String MODEL_TYPE = "model";
            public static final String MODEL_ID = "modelId";
            public static final String FAVORITE_VALUE = "favoriteValue";
            public static final String LINKED_INFO_ITEM_ID = "linkedInfoItemId";
        }
    }

    public static final class AdvertisementTime {
        public static final String TABLE_NAME = "advertisement_times";

        public interface Columns extends BaseColumns {
            public static final String ADVERTISEMENT_ID = "advertisementId";
            public static final String ADVERTISEMENT_TIMESTAMP = "advertisementTimestamp";
        }
    }

    public static final class VisitedItem {
        public static final String TABLE_NAME = "visited_items";

        public interface Columns extends BaseColumns  {
            /**
             * These names (itemType, itemId) differ from Favorite's column names, so each table
             * must use its own Columns.
             */
            public static final String MODEL_TYPE = "itemType";
            public static final String MODEL_ID = "itemId";
            public static final String TIMESTAMP = "timestamp";
        }

    }
}
