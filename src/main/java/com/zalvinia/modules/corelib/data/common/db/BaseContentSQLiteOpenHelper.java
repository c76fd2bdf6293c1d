package com.zalvinia.modules.corelib.data.common.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

/**
 * Opens the content database named name inside parentDir, the folder of the current language,
 * instead of the app's default databases folder. Subclasses create and upgrade the tables.
 */
public abstract class BaseContentSQLiteOpenHelper extends SQLiteOpenHelper {

    public BaseContentSQLiteOpenHelper(Context context, String parentDir, String name,
                                       SQLiteDatabase.CursorFactory factory, int version) {
        super(context, databasePath(parentDir, name), factory, version);
    }

    /**
     * An absolute name makes SQLiteOpenHelper open the file there; the folder is created first,
     * since the platform creates at most its last level.
     */
    private static String databasePath(String parentDir, String name) {
        File dir = new File(parentDir);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return new File(dir, name).getPath();
    }
}
