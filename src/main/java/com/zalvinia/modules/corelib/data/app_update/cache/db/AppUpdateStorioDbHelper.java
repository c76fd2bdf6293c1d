/*
 * Creates the SQLite file holding the app update table. Its CREATE statement is built from the
 * contract constants, so column names match the cache's queries exactly. Android calls onCreate
 * only when the database file does not yet exist.
 */
package com.zalvinia.modules.corelib.data.app_update.cache.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalvinia.modules.corelib.data.app_update.cache.db.AppUpdateStorioDbContract.AppUpdate;

public class AppUpdateStorioDbHelper extends SQLiteOpenHelper {

    /**
     * Schema version passed to SQLiteOpenHelper; when a stored database has a lower version,
     * Android calls onUpgrade.
     */
    private static final int VERSION = 1;
    // database name
    private static final String DB_NAME = "core_app_update_data.db";

    /**
     * SQLite has no BOOLEAN or LONG types. By its affinity rules both declared types get NUMERIC
     * affinity, so the mandatory flag and the timestamp come back as integers.
     */
    private static final String SQL_CREATE_TABLE_APP_UPDATE =
            "CREATE TABLE " + AppUpdate.TABLE_NAME + " ( "
                    + AppUpdate.Columns._ID           + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + AppUpdate.Columns.VERSION       + " TEXT,"
                    + AppUpdate.Columns.MANDATORY     + " BOOLEAN,"
                    + AppUpdate.Columns.TITLE         + " TEXT,"
                    + AppUpdate.Columns.ALERT         + " TEXT,"
                    + AppUpdate.Columns.URL           + " TEXT,"
                    + AppUpdate.Columns.LANG_CODE     + " TEXT,"
                    + AppUpdate.Columns.TIMESTAMP     + " LONG,"
                    + AppUpdate.Columns.CURRENT_VERSION + " TEXT"
                    + " ) ";

    public AppUpdateStorioDbHelper(Context context) {
        // A null cursor factory makes SQLite use its default cursors.
        super(context, DB_NAME , null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_TABLE_APP_UPDATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
