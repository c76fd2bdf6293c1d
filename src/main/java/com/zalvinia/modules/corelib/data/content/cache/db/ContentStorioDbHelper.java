/*
 * Creates the schema for the content cache database file by passing a fixed name and schema
 * version to the base helper, then running one CREATE TABLE per contract table in onCreate. The
 * column names come from ContentStorioDbContract. The declared SQL types must stay compatible with
 * how the put and get resolvers write and read each field.
 */
package com.zalvinia.modules.corelib.data.content.cache.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zalvinia.modules.corelib.data.common.db.BaseContentSQLiteOpenHelper;
import com.zalvinia.modules.corelib.data.content.cache.db.ContentStorioDbContract.Advertisement;
import com.zalvinia.modules.corelib.data.content.cache.db.ContentStorioDbContract.Content;
import com.zalvinia.modules.corelib.data.content.cache.db.ContentStorioDbContract.Festival;

public class ContentStorioDbHelper extends BaseContentSQLiteOpenHelper {

    /**
     * Schema version handed to the base helper along with DB_NAME.
     */
    private static final int VERSION = 1;
    private static final String DB_NAME = "core_content_data.db";

    /**
     * parentDir is passed straight through to the base helper; the null argument is the cursor
     * factory, so default cursors are used.
     */
    public ContentStorioDbHelper(Context context, String parentDir) {
        super(context, parentDir, DB_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only this table declares _id as INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns a
        // new id whenever an insert supplies NULL for _id.
        db.execSQL("CREATE TABLE " + Content.TABLE_NAME +
                " ( " +
                Content.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                Content.Columns.VERSION + " LONG," +
                Content.Columns.SOURCE + " TEXT," +
                Content.Columns.LANGUAGE + " TEXT," +
                Content.Columns.UPDATE_TIMESTAMP + " LONG" +
                " ) ");

        // Here _id is LONG PRIMARY KEY, which SQLite does not treat as a rowid alias, so no id is
        // generated and each row keeps the _id the put resolver supplies.
        db.execSQL("CREATE TABLE " + Advertisement.TABLE_NAME +
                " ( " +
                Advertisement.Columns._ID + " LONG PRIMARY KEY," +
                Advertisement.Columns.KEY + " TEXT," +
                Advertisement.Columns.ORDER + " INTEGER," +
                Advertisement.Columns.TAGS + " TEXT," +
                Advertisement.Columns.IMAGE_ID + " LONG," +
                Advertisement.Columns.LINK + " TEXT," +
                Advertisement.Columns.LOCATION + " TEXT," +
                Advertisement.Columns.INTERVAL + " INTEGER" +
                " ) ");

        // The BOOLEAN columns hold the 1/0 values that the put resolver binds from Boolean fields,
        // and the get resolver reads them back as integers. enableHere is TEXT because the DTO
        // keeps it as a String. languages_list is declared last, out of contract order, which is
        // harmless because resolvers access columns by name.
        db.execSQL("CREATE TABLE " + Festival.TABLE_NAME +
                " ( " +
                Festival.Columns._ID +                  " LONG PRIMARY KEY," +
                Festival.Columns.KEY +                  " TEXT," +
                Festival.Columns.NAME +                 " TEXT," +
                Festival.Columns.TWITTER_HASH_TAG +     " TEXT," +
                Festival.Columns.DEFAULT_LANGUAGE +     " TEXT," +
                Festival.Columns.START_DATE_TIME +      " TEXT," +
                Festival.Columns.END_DATE_TIME +        " TEXT," +
                Festival.Columns.ENABLE_BLE +           " BOOLEAN," +
                Festival.Columns.ENABLE_GRM +           " BOOLEAN," +
                Festival.Columns.GRM_ACCURACY +         " TEXT," +
                Festival.Columns.ENABLE_HERE +          " TEXT," +
                Festival.Columns.ENABLE_WALL +          " BOOLEAN," +
                Festival.Columns.CHECKIN_RADIUS +       " REAL," +
                Festival.Columns.CHECKIN_POPUP_DELAY +  " INTEGER," +
                Festival.Columns.CHECKIN_DELAY +        " INTEGER," +
                Festival.Columns.SHOW_PROGRAM_TIMES +   " BOOLEAN," +
                Festival.Columns.ENABLE_GPS +           " BOOLEAN," +
                Festival.Columns.LANGUAGES_LIST +       " TEXT" +
                " ) ");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
