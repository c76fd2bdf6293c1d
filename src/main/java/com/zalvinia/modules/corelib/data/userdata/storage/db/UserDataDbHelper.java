/*
 * Opens the user data SQLite file and builds its schema from an ordered array of migration
 * patches. The schema version equals the number of patches. onCreate runs every patch on a fresh
 * database, and onUpgrade runs only the patches from the stored version upward. A new schema
 * change goes in as a new patch appended at the end; editing or reordering earlier patches would
 * leave upgraded databases different from fresh ones.
 */
package com.zalvinia.modules.corelib.data.userdata.storage.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalvinia.modules.corelib.data.userdata.storage.db.UserDataDbContract.AdvertisementTime;
import com.zalvinia.modules.corelib.data.userdata.storage.db.UserDataDbContract.Favorite;
import com.zalvinia.modules.corelib.data.userdata.storage.db.UserDataDbContract.VisitedItem;
import com.zalvinia.modules.corelib.utils.Logging;

public class UserDataDbHelper extends SQLiteOpenHelper {
    private static final String TAG = "UserDataDbHelper";

    private static final String DB_NAME = "core_services_data.db";

    /**
     * Index matters: patch 0 creates favorites and advertisement_times, and patch 1 adds
     * visited_items.
     */
    private static final MigrationPatch[] PATCHES = {
        new MigrationPatch() {
            @Override
            public void apply(SQLiteDatabase db) {
                final String CREATE_FAVORITES_TABLE = "CREATE TABLE " + Favorite.TABLE_NAME + " ( " +
                        Favorite.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                        Favorite.Columns.MODEL_TYPE + " TEXT," +
                        Favorite.Columns.MODEL_ID + " LONG," +
                        Favorite.Columns.FAVORITE_VALUE + " LONG, " +
                        Favorite.Columns.LINKED_INFO_ITEM_ID + " LONG, " +
                        " UNIQUE ( " + Favorite.Columns.MODEL_TYPE + ", " + Favorite.Columns.MODEL_ID + " ) ON CONFLICT REPLACE " +
                        ") ";
                final String CREATE_ADVERTISEMENT_TIMES_TABLE = "CREATE TABLE " + AdvertisementTime.TABLE_NAME + " (" +
                        AdvertisementTime.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        AdvertisementTime.Columns.ADVERTISEMENT_ID + " LONG," +
                        AdvertisementTime.Columns.ADVERTISEMENT_TIMESTAMP + " LONG, " +
                        " UNIQUE ( " + AdvertisementTime.Columns.ADVERTISEMENT_ID + " ) ON CONFLICT REPLACE " +
                        ") ";

                db.execSQL(CREATE_FAVORITES_TABLE);
                db.execSQL(CREATE_ADVERTISEMENT_TIMES_TABLE);
            }

            @Override
            public void revert(SQLiteDatabase db) {

            }
        },
        new MigrationPatch() {
            @Override
            public void apply(SQLiteDatabase db) {
                final String CREATE_FAVORITES_TABLE = "CREATE TABLE " + VisitedItem.TABLE_NAME + " ( " +
                        VisitedItem.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                        VisitedItem.Columns.MODEL_TYPE + " TEXT," +
                        VisitedItem.Columns.MODEL_ID + " LONG," +
                        VisitedItem.Columns.TIMESTAMP + " LONG, " +
                        " UNIQUE ( " + VisitedItem.Columns.MODEL_TYPE + ", " + VisitedItem.Columns.MODEL_ID + " ) ON CONFLICT REPLACE " +
                        ") ";

                db.execSQL(CREATE_FAVORITES_TABLE);
            }

            @Override
            public void revert(SQLiteDatabase db) {

            }
        }
    };

    public UserDataDbHelper(Context context) {
        // Passing PATCHES.length as the version, currently 2, triggers onUpgrade on existing
        // databases once a patch is appended.
        super(context, DB_NAME, null, PATCHES.length);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // A fresh install runs the same patches as an upgraded database, so both end with
        // identical tables.
        for (int i = 0; i < PATCHES.length; i++) {
            PATCHES[i].apply(sqLiteDatabase);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        Logging.d(TAG, "Apply migration patch from version " + oldVersion + " to version " + newVersion);

        // Patch at index i upgrades the database from version i to version i + 1
        for (int from = oldVersion; from < newVersion; from++) {
            PATCHES[from].apply(sqLiteDatabase);
        }
    }
}
