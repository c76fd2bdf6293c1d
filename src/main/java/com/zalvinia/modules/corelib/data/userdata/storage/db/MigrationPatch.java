/*
 * One schema change step, which UserDataDbHelper runs through apply in array order.
 */
package com.zalvinia.modules.corelib.data.userdata.storage.db;

import android.database.sqlite.SQLiteDatabase;

public interface MigrationPatch {

    void apply(SQLiteDatabase db);

    void revert(SQLiteDatabase db);
}
