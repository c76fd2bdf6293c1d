/*
 * Holds the table and column names for the cached info items and their JSON bundles; the helper
 * builds the schema from these constants, and the StorIO resolvers use the same names as string
 * literals, so the two must stay in step.
 */
package com.zalvinia.modules.corelib.data.info.cache.db;

import android.provider.BaseColumns;

public class InfoItemStorioDbContract {

    public static final class InfoItem {

        public static final String TABLE_NAME = "infoItems";

        /**
         * Extending BaseColumns brings in _ID, the "_id" key column that the put and delete
         * resolvers match rows by.
         */
        public interface Columns extends BaseColumns {
            String PARENT = "parent";
            /**
             * Stored as sort_order because ORDER is an SQL keyword and would need quoting as a
             * bare column name.
             */
            String ORDER = "sort_order";
            String KEY = "key";
            String TAGS = "tags";
            String LINK = "link";
            String IMAGE_ID = "imageId";
            String HOVER_IMAGE_ID = "hoverImageId";
            String IMAGE_PATH = "imagePath";
            String IMAGE_ALT_PATH = "imageAltPath";
            String TITLE = "title";
            String SUBTITLE = "subtitle";
            String HTML = "html";
            String TYPE = "type";
            String DATE = "date";
            String MODEL = "model";
            String MODEL_ID = "modelId";
            String DATA = "data";
        }
    }

    public static final class Bundle {

        public static final String TABLE_NAME = "bundle";

        public interface Columns extends BaseColumns {
            String MODEL = "model";
            /**
             * Read back by InfoItemWithBundleGetResolver when a query joins this table onto
             * infoItems.
             */
            String JSON = "json";
        }
    }

}
