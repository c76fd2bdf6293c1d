/*
 * Keeps attachment rows in a SQLite database located in a directory chosen at runtime, and serves
 * them as live lists. The constructor only hands CacheStorioProvider a factory that builds a
 * StorIO instance for a given directory, and initializeCacheInPath sets that directory. Sync input
 * runs in order: beginTransaction, then one or more updateData calls with JSON, then
 * commitTransaction, all on the provider's current instance. observeList re-runs its query
 * whenever the provider emits a new instance.
 */
package com.zalvinia.modules.attachmentslib.data.cache;

import android.content.Context;

import com.zalvinia.modules.attachmentslib.data.cache.db.AttachmentDbContract;
import com.zalvinia.modules.attachmentslib.data.cache.db.AttachmentDbHelper;
import com.zalvinia.modules.attachmentslib.data.cache.dto.AttachmentData;
import com.zalvinia.modules.attachmentslib.data.cache.dto.AttachmentDto;
import com.zalvinia.modules.attachmentslib.data.cache.dto.AttachmentDtoSQLiteTypeMapping;
import com.zalvinia.modules.corelib.data.common.cache.CacheNode;
import com.zalvinia.modules.corelib.data.common.cache.CacheStorioProvider;
import com.zalvinia.modules.corelib.data.common.cache.CacheUtils;
import com.google.gson.Gson;
import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Cache node class. Cache node must be almost standalone so it can be plugged into data layer easily. (other cache node
 * has similar structure)
 */
@Singleton
public class AttachmentCacheNodeImpl implements AttachmentCache, CacheNode {

    private static final boolean LOGGING = false;

    private final CacheStorioProvider mStorioProvider;

    @Inject
    public AttachmentCacheNodeImpl(Context context) {

        // The lambda receives a database directory and builds a StorIO instance whose helper opens
        // the attachments database there. The type mapping lets StorIO convert AttachmentDto to
        // and from table rows.
        mStorioProvider = new CacheStorioProvider(dbName -> DefaultStorIOSQLite.builder()
                .sqliteOpenHelper(new AttachmentDbHelper(context, dbName))
                .addTypeMapping(AttachmentDto.class, new AttachmentDtoSQLiteTypeMapping())
                .build());
    }

    @Override
    public String getName() {
        return AttachmentCacheNodeImpl.class.getName();
    }

    @Override
    public void initializeCacheInPath(String parentPath) {
        mStorioProvider.updateParentDir(parentPath);
    }

    @Override
    public void beginTransaction() {
        // Each beginTransaction must be matched by a commitTransaction, which is what ends the
        // transaction.
        mStorioProvider.get().lowLevel().beginTransaction();
    }

    @Override
    public boolean updateData(String tableName, String contentObject) {
        // tableName is ignored, because the JSON carries both puts and deletes for the single
        // attachments table. Any exception, from malformed JSON or from a failed query, is
        // swallowed and reported only as false.
        try {
            updateDataInternal(contentObject);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void commitTransaction(boolean success) {
        // Without setTransactionSuccessful, endTransaction rolls back. Passing false therefore
        // discards every updateData made since beginTransaction.
        if (success) {
            mStorioProvider.get().lowLevel().setTransactionSuccessful();
        }

        mStorioProvider.get().lowLevel().endTransaction();
    }

    /**
     * Parses the passed JSON into {@link AttachmentData} and stores it in the cache.
     *
     * @param data JSON string containing the data for updating.
     */
    protected void updateDataInternal(final String data) {
        // Gson returns null for a null or empty string; the overload then throws
        // NullPointerException, which updateData turns into false.
        updateDataInternal(new Gson().fromJson(data, AttachmentData.class));
    }

    protected void updateDataInternal(final AttachmentData data) {
        // Deletes run before puts, so an id that appears in both lists ends up stored. For
        // example, delete ids 3 and 9 remove the rows whose _id is 3 or 9.
        if (data.getAttachmentDelIdList() != null) {
            String columnList = CacheUtils.commaSeparatedStringFromCollection(data.getAttachmentDelIdList());
            DeleteQuery.CompleteBuilder deleteQueryBuilder = DeleteQuery.builder()
                    .table(AttachmentDbContract.Attachments.TABLE_NAME)
                    .where(AttachmentDbContract.Attachments.Columns._ID + " IN " + "( " + columnList + " )");

            mStorioProvider.get()
                    .delete()
                    .byQuery(deleteQueryBuilder.build())
                    .prepare()
                    .executeAsBlocking();
        }

        // put updates rows whose _id already exists and inserts the others. executeAsBlocking runs
        // on the calling thread, inside the open transaction.
        if (data.getAttachmentDtoList() != null) {
            mStorioProvider.get()
                    .put()
                    .objects(data.getAttachmentDtoList())
                    .prepare()
                    .executeAsBlocking();
        }
    }

    @Override
    public Observable<List<AttachmentDto>> observeList(Collection<Long> entityIdList, Collection<String> entityTypeList) {
        // Each non-null collection adds an IN clause, and AND joins them only when both are
        // present; a null collection means no filter on that column. For example, ids given and
        // types null produce only the entity_id clause, with no AND.
        StringBuilder sqlQuery = new StringBuilder();
        if (entityIdList != null) {
            sqlQuery.append(AttachmentDbContract.Attachments.Columns.ENTITY_ID + " IN (" + CacheUtils.commaSeparatedStringFromCollection(entityIdList) + ")");
        }

        if (entityIdList != null && entityTypeList != null) {
            sqlQuery.append(" AND ");
        }

        if (entityTypeList != null) {
            sqlQuery.append(AttachmentDbContract.Attachments.Columns.ENTITY_TYPE + " IN (" + CacheUtils.commaSeparatedStringFromCollection(entityTypeList) + ")");
        }

        Query.CompleteBuilder squeezedEntryQueryBuilder =
                Query.builder()
                        .table(AttachmentDbContract.Attachments.TABLE_NAME)
                        .where(sqlQuery.toString());

        // switchMap drops the query on the previous StorIO instance when the provider emits a new
        // one. asRxObservable emits the current list and emits again after changes to the table.
        // onBackpressureLatest keeps only the newest list for a slow subscriber, and
        // distinctUntilChanged skips a list equal to the previous one.
        return mStorioProvider.observe()
                .switchMap(storIOSQLite -> storIOSQLite.get()
                        .listOfObjects(AttachmentDto.class)
                        .withQuery(squeezedEntryQueryBuilder.build())
                        .prepare()
                        .asRxObservable())
                .onBackpressureLatest()
                .distinctUntilChanged();
    }
}
