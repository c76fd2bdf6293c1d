/*
 * Reads and writes the content SQLite database through StorIO, using whatever path it was last
 * given. Writes follow a begin, update, commit sequence. updateData parses JSON into a Content
 * object and upserts its advertisements, festival and content row. commitTransaction either marks
 * the work successful or lets endTransaction roll it back. Reads switchMap onto each database
 * instance that CacheStorioProvider emits, and re-emit when StorIO reports changes to the queried
 * table.
 */
package com.zalvinia.modules.corelib.data.content.cache;

import android.content.Context;

import com.zalvinia.modules.corelib.data.common.cache.CacheStorioProvider;

import com.zalvinia.modules.corelib.data.content.cache.db.ContentStorioDbHelper;
import com.zalvinia.modules.corelib.data.content.cache.dto.AdvertisementDto;
import com.zalvinia.modules.corelib.data.content.cache.dto.AdvertisementDtoSQLiteTypeMapping;
import com.zalvinia.modules.corelib.data.content.cache.dto.Content;
import com.zalvinia.modules.corelib.data.content.cache.dto.ContentSQLiteTypeMapping;
import com.zalvinia.modules.corelib.data.content.cache.dto.Festival;
import com.zalvinia.modules.corelib.data.content.cache.dto.FestivalSQLiteTypeMapping;
import com.zalvinia.modules.corelib.data.content.cache.dto.Language;
import com.zalvinia.modules.corelib.utils.Logging;
import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;

import io.gsonfire.GsonFireBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Cache class for read and write operations to the content database.
 */
@Singleton
public class ContentCacheNodeImpl implements ContentCache {

    private final String TAG = "ContentCacheNodeImpl";
    private final CacheStorioProvider mStorioProvider;

    @Inject
    public ContentCacheNodeImpl(Context context) {
        // Builds a fresh StorIO instance for a given path. Only Content, AdvertisementDto and
        // Festival get type mappings, so here languages are read only as part of a Festival.
        mStorioProvider = new CacheStorioProvider(dbPath ->
                DefaultStorIOSQLite.builder()
                        .sqliteOpenHelper(new ContentStorioDbHelper(context, dbPath))
                        .addTypeMapping(Content.class, new ContentSQLiteTypeMapping())
                        .addTypeMapping(AdvertisementDto.class, new AdvertisementDtoSQLiteTypeMapping())
                        .addTypeMapping(Festival.class, new FestivalSQLiteTypeMapping())
                        .build()
        );
    }

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public void initializeCacheInPath(String absoluteFilePath) {
        mStorioProvider.updateParentDir(absoluteFilePath);
    }

    @Override
    public void beginTransaction() {
        // Must precede updateData and be paired with commitTransaction. Each of the three calls
        // fetches the current database separately, so they rely on the path not changing in
        // between.
        mStorioProvider.get().lowLevel().beginTransaction();
    }

    @Override
    public boolean updateData(String langCode, String jsonData) {
        try {
            // Any parse or write exception, such as a Gson JsonSyntaxException for malformed JSON,
            // is logged and turned into false.
            updateDataInternal(jsonData);
        } catch (Exception ex) {
            Logging.e(ex);
            return false;
        }
        return true;
    }

    @Override
    public void commitTransaction(boolean success) {
        // Without setTransactionSuccessful, endTransaction rolls back every write since
        // beginTransaction, so passing false discards a partial update.
        if (success) {
            mStorioProvider.get().lowLevel().setTransactionSuccessful();
        }
        mStorioProvider.get().lowLevel().endTransaction();
    }



    protected boolean updateDataInternal(String jsonData) {
        // GsonFire hooks are enabled for Festival so its hook methods run during deserialization;
        // a new Gson is built per update.
        Gson gson = new GsonFireBuilder()
                .enableHooks(Festival.class)
                .createGson();
        Content content = gson.fromJson(jsonData, Content.class);
        return updateDataInternal(content);
    }

    protected boolean updateDataInternal(Content entity) {
        // Advertisements are synchronised only when both the deletion list and the new list are
        // present; otherwise the stored advertisement rows stay untouched.
        if (entity.getAdvertisements_del() != null && entity.getAdvertisements() != null) {
            // Handling on advertisement level
            Logging.d(TAG,  " -> Synchronizing Advertisements ...");

            DeleteQuery.CompleteBuilder preparedDelete;
            if (entity.getAdvertisements_del().size() > 0) {
                // Each id becomes a bound argument: three ids give _id IN ( ?, ?, ? ) with the ids
                // passed as whereArgs, which keeps the values out of the SQL text.
                Object[] deletedIds = entity.getAdvertisements_del().toArray();
                // delete advertisements matching the given ids
                preparedDelete = DeleteQuery.builder().table("advertisement")
                        .where("_id IN ( " + placeholders(deletedIds.length) + " )")
                        .whereArgs(deletedIds);
                // Deletion runs before the upsert, so an id present in both lists ends up stored
                // with the new data.
                mStorioProvider.get().delete().byQuery(preparedDelete.build()).prepare().executeAsBlocking();
            }

            if (entity.getAdvertisements().size() > 0) {
                // insert new data, and update object if a matching advertisement was found
                mStorioProvider.get().put().objects(entity.getAdvertisements()).prepare().executeAsBlocking();
            }
        }

        if (entity.getFestival() != null) {
            Logging.d(TAG, " -> Synchronizing Festival ...");
            mStorioProvider.get().put().object(entity.getFestival()).prepare().executeAsBlocking();
        }

        // write basic content table information
        Logging.d(TAG, "Update content to version: " + entity.getVersion());
        // The content row is written on every update, even when only advertisements changed, and
        // is stamped with the current time in milliseconds.
        entity.setUpdateTimestamp(System.currentTimeMillis());
        mStorioProvider.get().put().object(entity).prepare().executeAsBlocking();

        return true;
    }

    @Override
    public Observable<Optional<Content>> observeContent() {
        Query.CompleteBuilder prepare = Query.builder().table("content");
        // switchMap drops the query on the previous database when a new instance arrives and
        // reruns it on the new one. onBackpressureLatest keeps only the newest row for a slow
        // subscriber. distinctUntilChanged suppresses repeats before the possibly null row is
        // wrapped.
        return mStorioProvider.observe().switchMap(
                db -> db.get()
                        .object(Content.class)
                        .withQuery(prepare.build())
                        .prepare().asRxObservable()
                        .onBackpressureLatest()
        ).distinctUntilChanged().map(Optional::fromNullable);
    }

    @Override
    public Observable<Optional<Festival>> observeFestival() {
        Query.CompleteBuilder prepare = Query.builder().table("festival");
        return mStorioProvider.observe().switchMap(
                db -> db.get()
                        .object(Festival.class)
                        .withQuery(prepare.build())
                        .prepare().asRxObservable()
                        .onBackpressureLatest()
        ).distinctUntilChanged().map(Optional::fromNullable);
    }

    @Override
    public Observable<List<Language>> observeLanguages() {
        // Derived from the festival stream rather than a table: no festival gives an empty list,
        // and festival updates that leave the languages equal are hidden.
        return observeFestival()
                .map(optional -> {
                    if (optional.isPresent()) {
                        return optional.get().getLanguages();
                    }
                    return Collections.<Language>emptyList();
                }).distinctUntilChanged();
    }

    @Override
    public Observable<List<AdvertisementDto>> observeAdvertisementsByLocation(Set<String> locations) {
        // bind each location as an argument of the IN clause
        Object[] locationArgs = locations.toArray();
        // Two locations give location IN ( ?, ? ). The set is copied to an array once, at call
        // time, so later changes to it do not affect the query.
        Query.CompleteBuilder prepare = Query.builder().table("advertisement")
                .where("location IN ( " + placeholders(locationArgs.length) + " )")
                .whereArgs(locationArgs);
        return mStorioProvider.observe().switchMap(
                db -> db.get()
                        .listOfObjects(AdvertisementDto.class)
                        .withQuery(prepare.build())
                        .prepare().asRxObservable()
                        .onBackpressureLatest()
        ).distinctUntilChanged();
    }

    /**
     * Returns count comma-separated ? markers; for example, 3 gives "?, ?, ?", with no trailing
     * comma.
     */
    private static String placeholders(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append('?');
        }
        return sb.toString();
    }

    @Override
    public Observable<List<AdvertisementDto>> observeAdvertisements() {
        Query.CompleteBuilder prepare = Query.builder().table("advertisement");
        return mStorioProvider.observe().switchMap(
                db -> db.get()
                        .listOfObjects(AdvertisementDto.class)
                        .withQuery(prepare.build())
                        .prepare().asRxObservable()
                        .onBackpressureLatest()
        ).distinctUntilChanged();
    }
}
