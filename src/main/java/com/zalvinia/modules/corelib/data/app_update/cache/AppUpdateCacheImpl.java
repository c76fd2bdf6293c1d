/*
 * Persists at most one app update row per language in a local SQLite table through StorIO and
 * serves it as a reactive stream. update replaces a language's row inside a transaction and then
 * announces a table change. That announcement is what makes observables from getAppUpdate query
 * again and emit the new state. delete removes every row through StorIO's high-level API, and
 * getAppUpdate filters by lang_code.
 */
package com.zalvinia.modules.corelib.data.app_update.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalvinia.modules.corelib.data.app_update.cache.db.AppUpdateStorioDbContract;
import com.zalvinia.modules.corelib.data.app_update.cache.db.AppUpdateStorioDbHelper;
import com.zalvinia.modules.corelib.data.app_update.cache.dto.AppUpdate;
import com.zalvinia.modules.corelib.data.app_update.cache.dto.AppUpdateSQLiteTypeMapping;
import com.pushtorefresh.storio.sqlite.Changes;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;

import javax.inject.Inject;

import rx.Observable;

public class AppUpdateCacheImpl implements AppUpdateCache {

    /**
     * Created once per instance in the constructor; all three operations share it.
     */
    private StorIOSQLite mStorio;

    @Inject
    public AppUpdateCacheImpl(Context context) {
        // Opening the helper does not open the database; SQLite creates the file and the table on
        // first access via onCreate.
        SQLiteOpenHelper sqLiteOpenHelper = new AppUpdateStorioDbHelper(context);

        // The type mapping is needed because getAppUpdate asks StorIO for AppUpdate objects, and
        // StorIO resolves row-to-object conversion through the mappings registered here.
        mStorio = DefaultStorIOSQLite.builder()
                .sqliteOpenHelper(sqLiteOpenHelper)
                .addTypeMapping(AppUpdate.class, new AppUpdateSQLiteTypeMapping())
                .build();

    }

    @Override
    public void update(AppUpdate appUpdate, String langCode) {
        // Delete and insert share one transaction, so observers never see a state where the
        // language has two rows or none partway through a replacement.
        mStorio.lowLevel().beginTransaction();

        // Delete old
        mStorio.lowLevel().delete(
                DeleteQuery.builder()
                        .table(AppUpdateStorioDbContract.AppUpdate.TABLE_NAME)
                        //fields
                        .where(AppUpdateStorioDbContract.AppUpdate.Columns.LANG_CODE + "=?")
                        //fields values
                        .whereArgs(langCode)

                        .build()
        );

        // Insert new one
        if (appUpdate != null) {
            // Columns are filled by hand for the low-level insert; _ID is left out so SQLite
            // assigns it through AUTOINCREMENT. The row's lang_code comes from the record, not
            // from the langCode parameter. The two match only because the repository sets the
            // record's code to the key first: for "en", rows with lang_code "en" are deleted and
            // the new row carries "en".
            ContentValues contentValues = new ContentValues();
            contentValues.put(AppUpdateStorioDbContract.AppUpdate.Columns.VERSION, appUpdate.getVersion());
            contentValues.put(AppUpdateStorioDbContract.AppUpdate.Columns.MANDATORY, appUpdate.getMandatory());
            contentValues.put(AppUpdateStorioDbContract.AppUpdate.Columns.TITLE, appUpdate.getTitle());
            contentValues.put(AppUpdateStorioDbContract.AppUpdate.Columns.ALERT, appUpdate.getAlert());
            contentValues.put(AppUpdateStorioDbContract.AppUpdate.Columns.URL, appUpdate.getUrl());
            contentValues.put(AppUpdateStorioDbContract.AppUpdate.Columns.LANG_CODE, appUpdate.getLangCode());
            contentValues.put(AppUpdateStorioDbContract.AppUpdate.Columns.TIMESTAMP, appUpdate.getTimestamp());
            contentValues.put(AppUpdateStorioDbContract.AppUpdate.Columns.CURRENT_VERSION, appUpdate.getCurrentVersion());

            mStorio.lowLevel().insert(
                    InsertQuery.builder()
                            .table(AppUpdateStorioDbContract.AppUpdate.TABLE_NAME)
                            .build(),
                    contentValues);
        }

        // Marking success before ending commits the work; ending without this call would roll back
        // both the delete and the insert.
        mStorio.lowLevel().setTransactionSuccessful();
        mStorio.lowLevel().endTransaction();

        // Notify
        mStorio.lowLevel().notifyAboutChanges(Changes.newInstance(AppUpdateStorioDbContract.AppUpdate.TABLE_NAME));
    }

    @Override
    public void delete() {
        // No where clause is set, so rows for every language are removed, not just the current
        // one.
        DeleteQuery.CompleteBuilder optionQuery = DeleteQuery.builder()
                .table(AppUpdateStorioDbContract.AppUpdate.TABLE_NAME);

        // Runs synchronously on the calling thread, so callers should not be on the main thread.
        mStorio.delete()
                .byQuery(optionQuery.build())
                .prepare()
                .executeAsBlocking();
    }

    @Override
    public Observable<AppUpdate> getAppUpdate(String langCode) {

        // The filter mirrors update's delete clause on lang_code, so the row this stream reads is
        // the one update last replaced for that language.
        Query.CompleteBuilder optionQuery = Query.builder()
                .table(AppUpdateStorioDbContract.AppUpdate.TABLE_NAME)
                //fields
                .where(AppUpdateStorioDbContract.AppUpdate.Columns.LANG_CODE + "=?")
                //fields values
                .whereArgs(langCode);


        // StorIO's object query runs on subscribe and again after each change notification for
        // this table. When no row matches the language it yields no object, which the repository
        // wraps with Optional.fromNullable.
        return mStorio
                .get()
                .object(AppUpdate.class)
                .withQuery(optionQuery.build())
                .prepare()
                .asRxObservable();
    }
}
