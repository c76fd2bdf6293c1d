/*
 * Creates and upgrades the SQLite database behind the disk download storage. A new database gets
 * both tables from onCreate. A database at version 1 goes through onUpgrade, which adds only the
 * params table and leaves the downloads rows untouched.
 */
package com.zalvinia.modules.corelib.data.download.storages.disk;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalvinia.modules.corelib.data.download.storages.disk.DbContract.Downloads;
import com.zalvinia.modules.corelib.data.download.storages.disk.DbContract.Params;

public class DbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "download.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the stored number, so each new
     * schema step needs its own version check there.
     */
    private static final int VERSION = 2;

    public DbHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createDownloads(db);
        createParams(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only params is created here, because running CREATE TABLE for the existing downloads
        // table would fail.
        if (oldVersion < 2) {
            createParams(db);
        }
    }

    private static void createDownloads(SQLiteDatabase db) {
        String createDownloadsTable = "CREATE TABLE " + Downloads.TABLE_NAME + " (" +
                Downloads.Columns.URL + " TEXT PRIMARY KEY," +
                Downloads.Columns.STATE + " TEXT," +
                Downloads.Columns.FILE_PATH + " TEXT," +
                Downloads.Columns.THROWABLE + " TEXT," +
                Downloads.Columns.TOTAL + " INTEGER," +
                Downloads.Columns.RECEIVED + " INTEGER," +
                Downloads.Columns.TIMESTAMP + " INTEGER)";
        db.execSQL(createDownloadsTable);
    }

    private static void createParams(SQLiteDatabase db) {
        String createParamsTable = "CREATE TABLE " + Params.TABLE_NAME + " (" +
                Params.Columns.URL + " TEXT PRIMARY KEY," +
                Params.Columns.FILE_NAME + " TEXT)";
        db.execSQL(createParamsTable);
    }

}
