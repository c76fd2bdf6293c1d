/*
 * Creates the cache's SQLite schema. The constructor passes the fixed file name bernwelcome.db and
 * schema version 1 to the base helper, together with the caller's suffix. onCreate then issues one
 * CREATE TABLE per DbContract table, eight in all, and builds every statement from the contract
 * constants so column names cannot drift from the ones queries use. No table declares foreign keys
 * or indexes, so POIs, categories, links, hours and tags are tied together only by matching id or
 * key values that writing code has to keep consistent.
 */
package com.zalvinia.bernwelcome.data.cache_impl.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.zalvinia.bernwelcome.data.cache_impl.db.DbContract.CategorySize;
import com.zalvinia.bernwelcome.data.cache_impl.db.DbContract.ModifiedTag;
import com.zalvinia.bernwelcome.data.cache_impl.db.DbContract.OriginTag;
import com.zalvinia.bernwelcome.data.cache_impl.db.DbContract.Poi;
import com.zalvinia.bernwelcome.data.cache_impl.db.DbContract.PoiCategoryModified;
import com.zalvinia.bernwelcome.data.cache_impl.db.DbContract.PoiCategoryOrigin;
import com.zalvinia.bernwelcome.data.cache_impl.db.DbContract.PoiHours;
import com.zalvinia.modules.corelib.data.common.db.BaseContentSQLiteOpenHelper;

public class DbHelper extends BaseContentSQLiteOpenHelper {
    private static final String DB_NAME = "bernwelcome.db";
    private static final int VERSION = 1;

    public DbHelper(final Context context, final String suffix) {
        super(context, suffix, DB_NAME, null, VERSION);
    }

    /**
     * The statements run one after another without IF NOT EXISTS. Calling this on a database that
     * already holds any of these tables throws at that table's statement.
     */
    @Override
    public void onCreate(final SQLiteDatabase db) {
        // An INTEGER PRIMARY KEY column becomes the rowid alias. Inserting without _id gets the
        // next rowid, and writing an existing _id targets that same row.
        db.execSQL("CREATE TABLE " + DbContract.Category.TABLE_NAME + " ( "
                + BaseColumns._ID + " INTEGER PRIMARY KEY,"
                + DbContract.Category.Columns.PARENT_ID + " INTEGER,"
                + DbContract.Category.Columns.TYPE + " INTEGER,"
                + DbContract.Category.Columns.KEY + " TEXT,"
                + DbContract.Category.Columns.TITLE + " TEXT,"
                + DbContract.Category.Columns.DESCRIPTION + " TEXT,"
                + DbContract.Category.Columns.ICON_ID + " INTEGER,"
                + DbContract.Category.Columns.ORDER + " INTEGER"
                + " ) ");

        // Only the exact type name INTEGER PRIMARY KEY aliases the rowid. Here _id is declared
        // LONG, so it is an ordinary unique column with NUMERIC affinity beside a hidden rowid and
        // is not filled in automatically. SQLite has no boolean type, so the BOOLEAN promotion
        // columns also get NUMERIC affinity and hold integers.
        db.execSQL("CREATE TABLE " + DbContract.Poi.TABLE_NAME + " ( "
                + BaseColumns._ID + " LONG PRIMARY KEY,"
                + DbContract.Poi.Columns.EXTERNAL_ID + " LONG,"
                + DbContract.Poi.Columns.DUPLICATE_ID + " LONG,"

                + Poi.Columns.TITLE + " TEXT,"
                + Poi.Columns.DESCRIPTION_LEAD + " TEXT,"
                + Poi.Columns.DESCRIPTION_FOLLOW + " TEXT,"
                + Poi.Columns.TOURS_DESCRIPTION + " TEXT,"
                + Poi.Columns.FREE_TEXT + " TEXT,"
                + Poi.Columns.SPECIAL_TAGS + " TEXT,"

                + Poi.Columns.CITY + " TEXT,"
                + Poi.Columns.ADDRESS + " TEXT,"
                + Poi.Columns.ZIP + " TEXT,"
                + Poi.Columns.PHONE + " TEXT,"
                + Poi.Columns.EMAIL + " TEXT,"
                + Poi.Columns.URL + " TEXT,"
                + Poi.Columns.TICKET_URL + " TEXT,"
                + Poi.Columns.RESERVATION_URL + " TEXT,"

                + Poi.Columns.LATITUDE + " REAL,"
                + Poi.Columns.LONGITUDE + " REAL,"
                + Poi.Columns.ALTITUDE + " REAL,"

                + Poi.Columns.TYPE + " INTEGER,"
                + Poi.Columns.PLAIN_TITLE + " TEXT,"
                + Poi.Columns.PLAIN_DESCRIPTION + " TEXT,"
                + Poi.Columns.ROUGH_START + " INTEGER,"
                + Poi.Columns.ROUGH_END + " INTEGER,"

                + Poi.Columns.DATES + " TEXT,"

                + Poi.Columns.PROMOTION_LITE + " BOOLEAN,"
                + Poi.Columns.PROMOTION_HOME + " BOOLEAN,"
                + Poi.Columns.PROMOTION_SORT_ORDER + " LONG"
                + " ) ");

        db.execSQL("CREATE TABLE " + PoiCategoryOrigin.TABLE_NAME + " ( "
                + PoiCategoryOrigin.Columns._ID + " INTEGER PRIMARY KEY,"
                + PoiCategoryOrigin.Columns.POI_ID + " INTEGER,"
                + PoiCategoryOrigin.Columns.CATEGORY_ID + " INTEGER,"
                + PoiCategoryOrigin.Columns.FILTER_TAGS + " TEXT"
                + " ) ");

        db.execSQL("CREATE TABLE " + PoiCategoryModified.TABLE_NAME + " ( "
                + PoiCategoryModified.Columns._ID + " INTEGER PRIMARY KEY,"
                + PoiCategoryModified.Columns.POI_ID + " INTEGER,"
                + PoiCategoryModified.Columns.CATEGORY_ID + " INTEGER,"
                + PoiCategoryModified.Columns.CATEGORY_KEY + " TEXT,"
                + PoiCategoryModified.Columns.FILTER_TAGS + " TEXT"
                + " ) ");

        // category_id is the rowid alias, so each category has one count row. A second plain
        // insert for the same id fails on the primary key.
        db.execSQL("CREATE TABLE " + CategorySize.TABLE_NAME + " ( "
                + CategorySize.Columns.CATEGORY_ID + " INTEGER PRIMARY KEY,"
                + CategorySize.Columns.POI_COUNT + " INTEGER"
                + " ) ");

        // The BOOLEAN is_closed column holds an integer. Rows are keyed by their own _id, so one
        // POI can have any number of hours rows.
        db.execSQL("CREATE TABLE " + PoiHours.TABLE_NAME + " ( "
                + PoiHours.Columns._ID + " LONG PRIMARY KEY,"
                + PoiHours.Columns.POI_ID + " LONG,"
                + PoiHours.Columns.IS_CLOSED + " BOOLEAN,"
                + PoiHours.Columns.DAY_OF_WEEK + " INTEGER,"
                + PoiHours.Columns.START_MIN + " INTEGER,"
                + PoiHours.Columns.END_MIN + " INTEGER"
                + " ) ");

        db.execSQL("CREATE TABLE " + OriginTag.TABLE_NAME + " ( "
                + OriginTag.Columns._ID + " LONG PRIMARY KEY,"
                + OriginTag.Columns.PARENT_ID + " LONG,"
                + OriginTag.Columns.KEY + " TEXT,"
                + OriginTag.Columns.NAME + " TEXT,"
                + OriginTag.Columns.DESCRIPTION + " TEXT,"
                + OriginTag.Columns.ICON_ID + " LONG,"
                + OriginTag.Columns.ORDER + " INTEGER"
                + " ) ");

        // plain_name is created last here, although the contract lists it before name. Cursor
        // columns should therefore be looked up by name, not by position.
        db.execSQL("CREATE TABLE " + ModifiedTag.TABLE_NAME + " ( "
                + ModifiedTag.Columns._ID + " LONG PRIMARY KEY,"
                + ModifiedTag.Columns.TAG_KEY + " TEXT,"
                + ModifiedTag.Columns.PARENT_KEY + " TEXT,"
                + ModifiedTag.Columns.ROOT_KEY + " TEXT,"
                + ModifiedTag.Columns.NAME + " TEXT,"
                + ModifiedTag.Columns.DESCRIPTION + " TEXT,"
                + ModifiedTag.Columns.ICON_ID + " LONG,"
                + ModifiedTag.Columns.ORDER + " INTEGER,"
                + ModifiedTag.Columns.PLAIN_NAME + " TEXT"
                + " ) ");
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
    }
}
