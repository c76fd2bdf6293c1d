/*
 * Names every table and column of the app's local SQLite cache as string constants, one nested
 * class per table, so DbHelper can build the schema and other code can write queries from the same
 * strings. Each Columns interface that extends BaseColumns also inherits the standard _id column
 * name. CategorySize's does not, and its rows are keyed by category_id instead. An existing
 * database keeps the column names it was created with, so changing a string here would stop it
 * matching tables already on disk.
 */
package com.zalvinia.bernwelcome.data.cache_impl.db;

import android.provider.BaseColumns;

public class DbContract {
    /**
     * Opening-hours rows point at their POI only through the plain poi_id value. DbHelper declares
     * no foreign key, so deleting a POI leaves its hours rows in place unless they are removed
     * separately.
     */
    public static final class PoiHours {
        public static final String TABLE_NAME = "poi_hours_items";

        public interface Columns extends BaseColumns {
            String POI_ID = "poi_id";
            String IS_CLOSED = "is_closed";
            String DAY_OF_WEEK = "day_of_week";
            String START_MIN = "start_min";
            String END_MIN = "end_min";
        }

    }

    public static final class Category {
        public static final String TABLE_NAME = "categories";

        public interface Columns extends BaseColumns {
            String PARENT_ID = "parent_id";
            String TYPE = "type";
            /**
             * The leading underscore keeps these names apart from the SQL keywords KEY and ORDER,
             * so they can appear unquoted in statements.
             */
            String KEY = "_key";
            String TITLE = "title";
            String DESCRIPTION = "description";
            String ICON_ID = "icon_id";
            String ORDER = "_order";
        }
    }

    /**
     * Columns does not extend BaseColumns, so this table has no _id. DbHelper makes category_id
     * the INTEGER PRIMARY KEY, which allows at most one count row per category.
     */
    public static final class CategorySize {
        public static final String TABLE_NAME = "poi_counts";

        public interface Columns {
            String CATEGORY_ID = "category_id";
            String POI_COUNT = "poi_count";
        }
    }

    public static final class Poi {
        public static final String TABLE_NAME = "pois";

        public interface Columns extends BaseColumns {
            String EXTERNAL_ID = "external_id";
            String DUPLICATE_ID = "duplicate_id";

            String TITLE = "title";
            String DESCRIPTION_LEAD = "description_lead";
            String DESCRIPTION_FOLLOW = "description_follow";
            String TOURS_DESCRIPTION = "tours_description";
            String FREE_TEXT = "free_text";
            String SPECIAL_TAGS = "special_tags";

            String CITY = "city";
            String ADDRESS = "address";
            String ZIP = "zip";
            String PHONE = "phone";
            String EMAIL = "email";
            String URL = "url";
            String TICKET_URL = "ticket_url";
            String RESERVATION_URL = "reservation_url";

            String LATITUDE = "latitude";
            String LONGITUDE = "longitude";
            String ALTITUDE = "altitude";


            String TYPE = "poi_type";

            String PLAIN_TITLE = "plain_title";
            String PLAIN_DESCRIPTION = "plain_description";
            String ROUGH_START = "rough_start";
            String ROUGH_END = "rough_end";

            String DATES = "dates";

            /**
             * The constant reads PROMOTION_LITE but the column string is promotion_light. Queries
             * should go through the constant rather than retyping the name.
             */
            String PROMOTION_LITE = "promotion_light";
            String PROMOTION_HOME = "promotion_home";
            String PROMOTION_SORT_ORDER = "promotion_sort_order";
        }
    }

    /**
     * Same shape as PoiCategoryOrigin plus a category_key text column.
     */
    public static final class PoiCategoryModified {
        public static final String TABLE_NAME = "poi_category_ref_modified";

        public interface Columns extends BaseColumns {
            String POI_ID = "poi_id";
            String CATEGORY_ID = "category_id";
            String CATEGORY_KEY = "category_key";
            String FILTER_TAGS = "filter_tags";
        }
    }

    public static final class PoiCategoryOrigin {
        public static final String TABLE_NAME = "poi_category_ref_origin";

        public interface Columns extends BaseColumns {
            String POI_ID = "poi_id";
            String CATEGORY_ID = "category_id";
            String FILTER_TAGS = "filter_tags";
        }
    }

    public static final class OriginTag {
        public static final String TABLE_NAME = "tags_origin";

        public interface Columns extends BaseColumns {
            String PARENT_ID = "parent_id";
            String KEY = "tag_key";
            String NAME = "name";
            String DESCRIPTION = "description";
            String ICON_ID = "icon_id";
            String ORDER = "sort_order";
        }
    }

    /**
     * Unlike OriginTag, which links a tag to its parent by numeric parent_id, these rows link by
     * string keys (tag_key, parent_key, root_key) and add a plain_name column.
     */
    public static final class ModifiedTag {
        public static final String TABLE_NAME = "tags_modified";

        public interface Columns extends BaseColumns {
            String TAG_KEY = "tag_key";
            String PARENT_KEY = "parent_key";
            String ROOT_KEY = "root_key";
            String PLAIN_NAME = "plain_name";
            String NAME = "name";
            String DESCRIPTION = "description";
            String ICON_ID = "icon_id";
            String ORDER = "sort_order";
        }
    }
}
