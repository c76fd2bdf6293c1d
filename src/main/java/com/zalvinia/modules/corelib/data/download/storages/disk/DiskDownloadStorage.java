/*
 * Implements DownloadStorage on a local SQLite database through StorIO. It keeps per-URL download
 * progress in one table and per-URL parameters in another. The blocking methods read, write or
 * delete one row and translate it with DbMapper. The observe methods return Rx streams that StorIO
 * re-queries when the table changes, and each emission is mapped to a URL-keyed map. Puts go
 * through the put resolvers, so writing an existing URL replaces that row.
 */
package com.zalvinia.modules.corelib.data.download.storages.disk;

import android.content.Context;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.modules.corelib.data.common.cache.CacheUtils;
import com.zalvinia.modules.corelib.data.download.DownloadStorage;
import com.zalvinia.modules.corelib.domain.download.model.DownloadModel;
import com.zalvinia.modules.corelib.domain.download.model.DownloadState;
import com.zalvinia.modules.corelib.domain.download.params.DownloadParams;
import com.google.common.base.Optional;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class DiskDownloadStorage implements DownloadStorage {

    /**
     * Both DTO type mappings are registered on this instance, and without them StorIO cannot get,
     * put or delete those classes.
     */
    private final StorIOSQLite mStorIO;
    private final DbMapper mMapper;

    @Inject
    DiskDownloadStorage(Context context, DbMapper mapper) {
        DbHelper dbHelper = new DbHelper(context);

        mStorIO = DefaultStorIOSQLite.builder()
                .sqliteOpenHelper(dbHelper)
                .addTypeMapping(DownloadDbDto.class, new DownloadDbDtoSQLiteTypeMapping())
                .addTypeMapping(ParamsDbDto.class, new ParamsDbDtoSQLiteTypeMapping())
                .build();

        mMapper = mapper;
    }

    @Override
    public Observable<Map<String, DownloadModel>> observeStateByStates(Collection<DownloadState> states) {
        // The enum names go into the where text itself rather than as bound arguments, so the
        // clause is only as valid as the string CacheUtils builds.
        String statesString = CacheUtils.commaSeparatedStringFromCollection(Stream.of(states).map(Enum::name).toList());
        Query.CompleteBuilder builder = Query.builder()
                .table(DbContract.Downloads.TABLE_NAME)
                .where(DbContract.Downloads.Columns.STATE + " IN (" + statesString + ")");

        // onBackpressureLatest drops intermediate result lists when the subscriber lags behind
        // table changes, so it sees only the newest snapshot.
        return mStorIO.get()
                .listOfObjects(DownloadDbDto.class)
                .withQuery(builder.build())
                .prepare()
                .asRxObservable()
                .onBackpressureLatest()
                .map(mMapper::mapStatesToMap);
    }

    @Override
    public Observable<Map<String, DownloadModel>> observeStateByUrls(Collection<String> urls) {
        // one bound argument per url
        String placeholders = Stream.of(urls).map(url -> "?").collect(Collectors.joining(","));
        // Example: urls [a, b] give url IN (?,?) with args a and b. An empty collection gives IN
        // (), which SQLite matches against nothing, so each emission is an empty map.
        Query.CompleteBuilder builder = Query.builder()
                .table(DbContract.Downloads.TABLE_NAME)
                .where(DbContract.Downloads.Columns.URL + " IN (" + placeholders + ")")
                .whereArgs(urls.toArray());

        return mStorIO.get()
                .listOfObjects(DownloadDbDto.class)
                .withQuery(builder.build())
                .prepare()
                .asRxObservable()
                .onBackpressureLatest()
                .map(mMapper::mapStatesToMap);
    }

    @Override
    public Observable<Optional<DownloadModel>> observeStateByUrl(String url) {
        // Uses the multi-URL query with one URL and picks its entry; absent is emitted whenever no
        // row exists for it.
        return observeStateByUrls(Collections.singletonList(url))
                .map(stateMap -> Optional.fromNullable(stateMap.get(url)));
    }

    @Override
    public DownloadModel getStateByUrl(String url) {
        Query.CompleteBuilder builder = Query.builder()
                .table(DbContract.Downloads.TABLE_NAME)
                .where("url=?")
                .whereArgs(url);

        // Runs on the calling thread. A missing row comes back as null, which DbMapper passes
        // through, so callers must handle a null model.
        DownloadDbDto downloadDbDto = mStorIO.get()
                .object(DownloadDbDto.class)
                .withQuery(builder.build())
                .prepare()
                .executeAsBlocking();

        return mMapper.mapState(downloadDbDto);
    }

    @Override
    public void putState(DownloadModel model) {
        // The model is flattened first, including serializing its throwable, and the put resolver
        // then updates or inserts the row for its url.
        mStorIO.put()
                .object(mMapper.mapState(model))
                .prepare()
                .executeAsBlocking();
    }

    @Override
    public void clearState(String url) {
        DeleteQuery.CompleteBuilder builder = DeleteQuery.builder()
                .table(DbContract.Downloads.TABLE_NAME)
                .where("url=?")
                .whereArgs(url);
        // Deleting a URL that has no row changes nothing and raises no error.
        mStorIO.delete()
                .byQuery(builder.build())
                .prepare()
                .executeAsBlocking();
    }

    @Override
    public DownloadParams getParamsByUrl(String url) {
        Query.CompleteBuilder builder = Query.builder()
                .table(DbContract.Params.TABLE_NAME)
                .where("url=?")
                .whereArgs(url);
        // Same lookup as getStateByUrl but on the params table, returning null when no params were
        // stored for the URL.
        ParamsDbDto downloadParamsDbDto = mStorIO.get()
                .object(ParamsDbDto.class)
                .withQuery(builder.build())
                .prepare()
                .executeAsBlocking();

        return mMapper.mapParams(downloadParamsDbDto);
    }

    @Override
    public void putParams(DownloadParams model) {
        // mapParams does no null check, so model must be non-null here.
        mStorIO.put()
                .object(mMapper.mapParams(model))
                .prepare()
                .executeAsBlocking();
    }

    @Override
    public void clearParams(String url) {
        DeleteQuery.CompleteBuilder builder = DeleteQuery.builder()
                .table(DbContract.Params.TABLE_NAME)
                .where("url=?")
                .whereArgs(url);
        mStorIO.delete()
                .byQuery(builder.build())
                .prepare()
                .executeAsBlocking();
    }

}
