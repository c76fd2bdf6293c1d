/*
 * Creates and upgrades the SQLite user database. onCreate builds all six tables directly in their
 * version-2 form. onUpgrade runs the ticket and search migrations for a version-1 database inside
 * one transaction. The ticket migration copies the old "tickets" table into ticket_data and keeps
 * each code's validity dates in maps. It then drops that table, creates ticket_code, fills it from
 * the old "codes" table together with those dates, and drops "codes". The search migration adds
 * the type column to existing search rows.
 */
package com.zalvinia.bernwelcome.data.storage_impl.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import java.util.HashMap;
import java.util.Map;

/**
 * Database for user data: favorites, search queries, download states and tickets.
 */
public class UserDbHelper extends SQLiteOpenHelper {

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the stored old version on existing
     * installs, so onCreate and the migrations must arrive at the same schema.
     */
    private static final int VERSION = 2;
    /**
     * A different name would open a new, empty database file instead of upgrading the existing
     * one.
     */
    private static final String DB_NAME = "bernwelcome_user.db";

    public UserDbHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
    }

    /**
     * Runs only when no database file exists yet, so it writes the current schema in one step and
     * never passes through onUpgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // In SQLite an INTEGER PRIMARY KEY column is an alias for rowid.
        db.execSQL("CREATE TABLE " + UserDbContract.FavoritePois.TABLE_NAME + " (" +
                BaseColumns._ID + " INTEGER PRIMARY KEY)");

        // Because of the UNIQUE constraint, inserting a second row with an existing category_key
        // fails.
        db.execSQL("CREATE TABLE " + UserDbContract.FavoriteCategories.TABLE_NAME + " (" +
                BaseColumns._ID + " INTEGER PRIMARY KEY," +
                UserDbContract.FavoriteCategories.Columns.KEY + " TEXT UNIQUE" +
                ")");

        db.execSQL("CREATE TABLE " + UserDbContract.SearchQueries.TABLE_NAME + " (" +
                BaseColumns._ID + " INTEGER PRIMARY KEY," +
                UserDbContract.SearchQueries.Columns.SEARCH_TEXT + " TEXT," +
                UserDbContract.SearchQueries.Columns.TYPE + " TEXT," +
                UserDbContract.SearchQueries.Columns.TIMESTAMP + " LONG" +
                ")");

        // The URL is the primary key, so each download URL has at most one state row.
        db.execSQL("CREATE TABLE " + UserDbContract.DownloadsState.TABLE_NAME + " (" +
                UserDbContract.DownloadsState.Columns.URL + " TEXT PRIMARY KEY," +
                UserDbContract.DownloadsState.Columns.FILE_PATH + " TEXT," +
                UserDbContract.DownloadsState.Columns.STATE + " INT," +
                UserDbContract.DownloadsState.Columns.TOTAL + " LONG," +
                UserDbContract.DownloadsState.Columns.RECEIVED + " LONG," +
                UserDbContract.DownloadsState.Columns.TIMESTAMP + " LONG" +
            ")");

        // ON CONFLICT REPLACE makes inserting an existing code delete the old row and store the
        // new one, so inserts behave like upserts.
        db.execSQL("CREATE TABLE " + UserDbContract.TicketCode.TABLE_NAME + " (" +
                UserDbContract.TicketCode.Columns.CODE + " TEXT PRIMARY KEY ON CONFLICT REPLACE," +
                UserDbContract.TicketCode.Columns.HOST_NAME + " INTEGER," +
                UserDbContract.TicketCode.Columns.STATE + " TEXT," +
                UserDbContract.TicketCode.Columns.STATE_CHANGED_DATE + " INTEGER," +
                UserDbContract.TicketCode.Columns.VALID_FROM + " INTEGER," +
                UserDbContract.TicketCode.Columns.VALID_TO + " INTEGER" +
                ")");

        db.execSQL("CREATE TABLE " + UserDbContract.TicketData.TABLE_NAME + " (" +
                UserDbContract.TicketData.Columns.CODE + " TEXT PRIMARY KEY ON CONFLICT REPLACE," +
                UserDbContract.TicketData.Columns.HOST_NAME + " TEXT," +
                UserDbContract.TicketData.Columns.GUEST + " TEXT," +
                UserDbContract.TicketData.Columns.TKV + " TEXT," +
                UserDbContract.TicketData.Columns.NUMBER + " INTEGER" +
                ")");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Migration steps depend on oldVersion, so a database already at version 2 skips this
        // block.
        if(oldVersion < 2) {
            // Both migrations commit together; if setTransactionSuccessful is not called before
            // endTransaction, every change in the block is rolled back.
            db.beginTransaction();

            // Database schema changed from version 1 to 2; existing data is migrated.
            migrateTicketsFrom1To2(db);
            migrateSearchFom1To2(db);

            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Rebuilds the ticket tables. Old "tickets" rows become ticket_data rows, and old "codes" rows
     * become ticket_code rows that also carry the validity dates of the matching ticket.
     */
    private void migrateTicketsFrom1To2(SQLiteDatabase db) {
        // The dates are read from "tickets" but stored in ticket_code, which is filled later from
        // "codes", so they are kept here by code until then.
        Map<String, Long> validFromMap = new HashMap<>();
        Map<String, Long> validToMap = new HashMap<>();

        db.execSQL("CREATE TABLE " + UserDbContract.TicketData.TABLE_NAME + " (" +
                UserDbContract.TicketData.Columns.CODE + " TEXT PRIMARY KEY ON CONFLICT REPLACE," +
                UserDbContract.TicketData.Columns.HOST_NAME + " TEXT," +
                UserDbContract.TicketData.Columns.GUEST + " TEXT," +
                UserDbContract.TicketData.Columns.TKV + " TEXT," +
                UserDbContract.TicketData.Columns.NUMBER + " INTEGER" +
                ")");

        // The column names read below ("host", "_id", "valid_from" and so on) are those of the
        // version-1 "tickets" table, not the contract.
        Cursor ticketCursor = db.query("tickets", null, null, null, null, null, null);
        while (ticketCursor.moveToNext()) {
            String code = ticketCursor.getString(ticketCursor.getColumnIndex("code"));
            String hostName = ticketCursor.getString(ticketCursor.getColumnIndex("host"));
            String guestName = ticketCursor.getString(ticketCursor.getColumnIndex("guest"));
            String tkv = ticketCursor.getString(ticketCursor.getColumnIndex("tkv"));
            // The old row's _id becomes the ticket NUMBER.
            Long ticketNumber = ticketCursor.getLong(ticketCursor.getColumnIndex("_id"));
            Long validFrom = ticketCursor.getLong(ticketCursor.getColumnIndex("valid_from"));
            Long validTo = ticketCursor.getLong(ticketCursor.getColumnIndex("valid_to"));
            Long serverTime = ticketCursor.getLong(ticketCursor.getColumnIndex("server_time"));

            ContentValues contentValues = new ContentValues();
            contentValues.put(UserDbContract.TicketData.Columns.CODE, code);
            contentValues.put(UserDbContract.TicketData.Columns.HOST_NAME, hostName);
            contentValues.put(UserDbContract.TicketData.Columns.GUEST, guestName);
            contentValues.put(UserDbContract.TicketData.Columns.TKV, tkv);
            contentValues.put(UserDbContract.TicketData.Columns.NUMBER, ticketNumber);

            // Since code is the primary key with ON CONFLICT REPLACE, when two old rows share a
            // code the one read last is kept.
            db.insert(UserDbContract.TicketData.TABLE_NAME,null,contentValues);

            // A later row with the same code overwrites these map entries too, so the dates stay
            // consistent with the kept ticket_data row.
            validFromMap.put(code,validFrom);
            validToMap.put(code,validTo);
        }

        ticketCursor.close();

        // The old table is dropped only after every row has been copied and the cursor closed.
        db.execSQL("DROP TABLE " + "tickets");
        db.execSQL("CREATE TABLE " + UserDbContract.TicketCode.TABLE_NAME + " (" +
                UserDbContract.TicketCode.Columns.CODE + " TEXT PRIMARY KEY ON CONFLICT REPLACE," +
                UserDbContract.TicketCode.Columns.HOST_NAME + " INTEGER," +
                UserDbContract.TicketCode.Columns.STATE + " TEXT," +
                UserDbContract.TicketCode.Columns.STATE_CHANGED_DATE + " INTEGER," +
                UserDbContract.TicketCode.Columns.VALID_FROM + " INTEGER," +
                UserDbContract.TicketCode.Columns.VALID_TO + " INTEGER" +
                ")");

        // The old "codes" table provides only code and state; the remaining ticket_code columns
        // come from the maps or fixed values.
        Cursor codeCursor = db.query("codes", null, null, null, null, null, null);
        while (codeCursor.moveToNext()) {
            String code = codeCursor.getString(codeCursor.getColumnIndex("code"));
            String state = codeCursor.getString(codeCursor.getColumnIndex("state"));

            // A code that has no row in "tickets" gets null from both maps, and a null Long put
            // into ContentValues is stored as NULL.
            Long validFrom = validFromMap.get(code);
            Long validTo = validToMap.get(code);
            ContentValues contentValues = new ContentValues();
            contentValues.put(UserDbContract.TicketCode.Columns.CODE, code);
            // The old schema has no host name or state-change date, so every migrated row gets the
            // same fixed values for them.
            contentValues.put(UserDbContract.TicketCode.Columns.HOST_NAME, "");
            contentValues.put(UserDbContract.TicketCode.Columns.STATE, state);
            contentValues.put(UserDbContract.TicketCode.Columns.STATE_CHANGED_DATE, 0);
            contentValues.put(UserDbContract.TicketCode.Columns.VALID_FROM, validFrom);
            contentValues.put(UserDbContract.TicketCode.Columns.VALID_TO, validTo);

            db.insert(UserDbContract.TicketCode.TABLE_NAME,null,contentValues);
        }

        codeCursor.close();

        db.execSQL("DROP TABLE " + "codes");
    }

    /**
     * Adds the type column to search_queries, then sets type to "all" on every existing row,
     * because a newly added column starts as NULL.
     */
    private void migrateSearchFom1To2(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE " + UserDbContract.SearchQueries.TABLE_NAME + " ADD COLUMN "
            + UserDbContract.SearchQueries.Columns.TYPE + " TEXT");

        ContentValues contentValues = new ContentValues();
        contentValues.put(UserDbContract.SearchQueries.Columns.TYPE, "all");
        // A null where clause makes the update apply to all rows.
        db.update(UserDbContract.SearchQueries.TABLE_NAME, contentValues, null, null);
    }
}
