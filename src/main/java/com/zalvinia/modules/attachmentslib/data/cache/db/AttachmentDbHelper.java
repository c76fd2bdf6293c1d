/*
 * Creates and upgrades the attachments_data.db database inside the directory given by the cache
 * node, holding a single attachments table whose columns come from AttachmentDbContract.
 */
package com.zalvinia.modules.attachmentslib.data.cache.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zalvinia.modules.corelib.data.common.db.BaseContentSQLiteOpenHelper;

public class AttachmentDbHelper extends BaseContentSQLiteOpenHelper {

    private static final String DB_NAME = "attachments_data.db";

    private static final int VERSION = 2;

    public AttachmentDbHelper(Context context, String dbDir) {
        // Raising VERSION makes existing databases go through onUpgrade.
        super(context, dbDir, DB_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The placeholders are filled in order: the table name, then _ID as primary key, then the
        // nine other columns. SQLite gives the LONG and BOOLEAN types numeric affinity, so preload
        // is stored as a number.
        db.execSQL(String.format("CREATE TABLE %s ( %s LONG PRIMARY KEY,%s LONG,%s TEXT,%s TEXT,%s TEXT,%s BOOLEAN,%s LONG,%s TEXT,%s LONG,%s TEXT ) ",
                AttachmentDbContract.Attachments.TABLE_NAME, AttachmentDbContract.Attachments.Columns._ID,
                AttachmentDbContract.Attachments.Columns.ENTITY_ID,
                AttachmentDbContract.Attachments.Columns.ENTITY_TYPE,
                AttachmentDbContract.Attachments.Columns.COPYRIGHT,
                AttachmentDbContract.Attachments.Columns.MIME_TYPE,
                AttachmentDbContract.Attachments.Columns.PRELOAD,
                AttachmentDbContract.Attachments.Columns.FILE_SIZE,
                AttachmentDbContract.Attachments.Columns.URL,
                AttachmentDbContract.Attachments.Columns.SORT_ORDER,
                AttachmentDbContract.Attachments.Columns.TITLE)
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops and recreates the table, so all cached attachments are lost.
        db.execSQL("DROP TABLE IF EXISTS " + AttachmentDbContract.Attachments.TABLE_NAME);
        onCreate(db);
    }
}
