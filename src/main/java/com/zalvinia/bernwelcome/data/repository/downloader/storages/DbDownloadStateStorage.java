/*
 * Keeps per-URL download state in the downloads_state SQLite table through StorIO, reading rows as
 * a stream and writing them with blocking calls.
 */
package com.zalvinia.bernwelcome.data.repository.downloader.storages;

import android.content.ContentValues;

import com.zalvinia.bernwelcome.data.repository.downloader.DownloadStateStorage;
import com.zalvinia.bernwelcome.data.storage_impl.db.UserStorioSqliteProvider;
import com.zalvinia.bernwelcome.data.storage_impl.dto.DownloadStateDto;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

import javax.inject.Inject;

import rx.Observable;

public class DbDownloadStateStorage implements DownloadStateStorage {

    private final StorIOSQLite mStorIO;

    @Inject
    DbDownloadStateStorage(UserStorioSqliteProvider storioSqliteProvider) {
        mStorIO = storioSqliteProvider.get();
    }

    @Override
    public Observable<DownloadStateDto> get(String url) {
        // Selects rows by their url column; the url is bound as an argument, not spliced into the
        // SQL.
        Query.CompleteBuilder query = Query.builder()
                .table("downloads_state")
                .where("url=?")
                .whereArgs(url);
        // StorIO's observable emits the query result and emits again when the table changes;
        // onBackpressureLatest keeps only the newest result for a slow subscriber.
        return mStorIO.get()
                .object(DownloadStateDto.class)
                .withQuery(query.build())
                .prepare()
                .asRxObservable()
                .onBackpressureLatest();
    }

    @Override
    public void put(String url, DownloadStateDto state) {
        // The url argument is not used here; the object's own mapping decides which row is
        // written, and the call blocks until it is done.
        mStorIO.put().object(state).prepare().executeAsBlocking();
    }

    @Override
    public void clear(String url) {
        DeleteQuery.CompleteBuilder query = DeleteQuery.builder()
                .table("downloads_state")
                .where("url=?")
                .whereArgs(url);
        mStorIO.delete().byQuery(query.build()).prepare().executeAsBlocking();
    }

    @Override
    public void clearNotDownloaded() {
        // Every row whose state is not 4 gets its state set to 0; rows with state 4 are left as
        // they are.
        UpdateQuery.CompleteBuilder query = UpdateQuery.builder()
                .table("downloads_state")
                .where("state != ?")
                .whereArgs(4);
        ContentValues values = new ContentValues(1);
        values.put("state", 0);
        mStorIO.lowLevel().update(query.build(), values);
    }
}
