/*
 * Creates the SQLite file that caches info items and their JSON bundles, through a base helper
 * that takes a parent path as well as the context, file name and version. onCreate builds both
 * tables from the contract constants, and the StorIO resolvers in the dto package then read and
 * write them by the same column names.
 */
package com.zalvinia.modules.corelib.data.info.cache.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zalvinia.modules.corelib.data.common.db.BaseContentSQLiteOpenHelper;

public class InfoItemStorioDbHelper extends BaseContentSQLiteOpenHelper {

    private static final String DB_NAME = "info_item_data.db";
    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade on existing files; onCreate runs
     * only when the database file is new.
     */
    private static final int VERSION = 1;

    /**
     * parentPath goes to the base helper together with the fixed file name, so each parent path
     * gets its own copy of this database.
     */
    public InfoItemStorioDbHelper(Context context, String parentPath) {
        super(context, parentPath, DB_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // LONG is not a native SQLite type and gets NUMERIC affinity, and only a column declared
        // exactly INTEGER PRIMARY KEY aliases rowid, so _id here is never generated by SQLite and
        // must come from the put resolver.
        db.execSQL("CREATE TABLE " + InfoItemStorioDbContract.InfoItem.TABLE_NAME + " ( "
                + InfoItemStorioDbContract.InfoItem.Columns._ID + " LONG PRIMARY KEY,"
                + InfoItemStorioDbContract.InfoItem.Columns.PARENT + " LONG, "
                + InfoItemStorioDbContract.InfoItem.Columns.ORDER + " INTEGER, "
                + InfoItemStorioDbContract.InfoItem.Columns.KEY + " TEXT, "
                + InfoItemStorioDbContract.InfoItem.Columns.TAGS + " TEXT,"
                + InfoItemStorioDbContract.InfoItem.Columns.LINK + " TEXT,"
                + InfoItemStorioDbContract.InfoItem.Columns.IMAGE_ID + " LONG,"
                + InfoItemStorioDbContract.InfoItem.Columns.HOVER_IMAGE_ID + " LONG,"
                + InfoItemStorioDbContract.InfoItem.Columns.IMAGE_PATH + " TEXT,"
                + InfoItemStorioDbContract.InfoItem.Columns.IMAGE_ALT_PATH + " TEXT,"
                + InfoItemStorioDbContract.InfoItem.Columns.TITLE + " TEXT,"
                + InfoItemStorioDbContract.InfoItem.Columns.SUBTITLE + " TEXT,"
                + InfoItemStorioDbContract.InfoItem.Columns.HTML + " TEXT,"
                + InfoItemStorioDbContract.InfoItem.Columns.TYPE + " TEXT,"
                + InfoItemStorioDbContract.InfoItem.Columns.DATE + " TEXT,"
                + InfoItemStorioDbContract.InfoItem.Columns.MODEL + " TEXT,"
                + InfoItemStorioDbContract.InfoItem.Columns.MODEL_ID + " LONG,"
                + InfoItemStorioDbContract.InfoItem.Columns.DATA + " TEXT"
                + " ) ");

        // The bundle table uses the same kind of _id key and keeps only a model name and a JSON
        // text per row.
        db.execSQL("CREATE TABLE " + InfoItemStorioDbContract.Bundle.TABLE_NAME + " ( "
                + InfoItemStorioDbContract.Bundle.Columns._ID + " LONG PRIMARY KEY,"
                + InfoItemStorioDbContract.Bundle.Columns.MODEL + " TEXT,"
                + InfoItemStorioDbContract.Bundle.Columns.JSON + " TEXT"
                + " ) ");
    }

    /**
     * Does nothing, so raising VERSION leaves existing tables exactly as they were.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
