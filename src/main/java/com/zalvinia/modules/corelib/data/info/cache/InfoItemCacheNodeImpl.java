/*
 * Stores info items, and optionally per-model JSON bundles, in a StorIO SQLite database and serves
 * them as live query streams. A sync caller runs beginTransaction, then updateData with a JSON
 * payload, then commitTransaction with that result. updateData deletes the listed ids and stores
 * the new rows, and the bundle pass does the same for each model key. Reads build a selection and
 * re-run the query whenever the database in use changes or a watched table is written. The bundle
 * flag, set at construction, switches both writes and reads between the plain table and a join
 * with the bundle table.
 */
package com.zalvinia.modules.corelib.data.info.cache;

import android.content.Context;
import android.text.TextUtils;

import com.zalvinia.modules.corelib.data.common.cache.CacheNode;
import com.zalvinia.modules.corelib.data.common.cache.CacheStorioProvider;
import com.zalvinia.modules.corelib.data.common.cache.CacheUtils;
import com.zalvinia.modules.corelib.data.info.cache.db.InfoItemStorioDbHelper;
import com.zalvinia.modules.corelib.data.info.cache.db.InfoItemWithBundleGetResolver;
import com.zalvinia.modules.corelib.data.info.cache.dto.InfoContent;
import com.zalvinia.modules.corelib.data.info.cache.dto.InfoItem;
import com.zalvinia.modules.corelib.data.info.cache.dto.InfoItemBundle;
import com.zalvinia.modules.corelib.data.info.cache.dto.InfoItemBundleSQLiteTypeMapping;
import com.zalvinia.modules.corelib.data.info.cache.dto.InfoItemStorIOSQLiteDeleteResolver;
import com.zalvinia.modules.corelib.data.info.cache.dto.InfoItemStorIOSQLitePutResolver;
import com.zalvinia.modules.corelib.utils.Logging;
import com.google.gson.Gson;
import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;
import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;
import com.pushtorefresh.storio.sqlite.queries.RawQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

@Singleton
public class InfoItemCacheNodeImpl implements InfoItemCache, CacheNode {

    /**
     * Also returned as the node name by getName.
     */
    private final String TAG = "InfoItemCacheNodeImpl";
    /**
     * Fixed for the object's lifetime; the injected constructor sets it to false.
     */
    private final boolean mIsBundlesEnabled;

    /**
     * Yields the StorIO instance for the database path set by initializeCacheInPath. The read
     * streams switch to the latest instance it emits.
     */
    private final CacheStorioProvider mStorioProvider;

    @Inject
    public InfoItemCacheNodeImpl(Context ctx) {
        this(ctx, false);
    }

    public InfoItemCacheNodeImpl(Context ctx, boolean isBundlesEnabled) {
        // The lambda receives a database name and builds a StorIO instance. InfoItem reads go
        // through InfoItemWithBundleGetResolver, InfoItem puts and deletes use the plain
        // resolvers, and bundles get their own type mapping.
        mStorioProvider = new CacheStorioProvider(dbName -> DefaultStorIOSQLite.builder()
                .sqliteOpenHelper(new InfoItemStorioDbHelper(ctx, dbName))
                .addTypeMapping(InfoItem.class, SQLiteTypeMapping.<InfoItem>builder()
                        .putResolver(new InfoItemStorIOSQLitePutResolver())
                        .getResolver(new InfoItemWithBundleGetResolver())
                        .deleteResolver(new InfoItemStorIOSQLiteDeleteResolver())
                        .build())
                .addTypeMapping(InfoItemBundle.class,
                        new InfoItemBundleSQLiteTypeMapping())
                .build());
        mIsBundlesEnabled = isBundlesEnabled;
    }

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public void initializeCacheInPath(String path) {
        mStorioProvider.updateParentDir(path);
    }

    @Override
    public void beginTransaction() {
        // Must be paired with commitTransaction, which always ends the transaction. The writes
        // made by updateData run inside it.
        mStorioProvider.get().lowLevel().beginTransaction();
    }

    @Override
    public boolean updateData(String localeCode, String updateData) {
        // Any exception, including a JSON parse error from either pass, is logged and turned into
        // false. The caller can then commit without marking the transaction successful.
        try {
            updateDataInternal(updateData);
            if (mIsBundlesEnabled) {
                updateBundlesInternal(updateData);
            }
            return true;
        } catch (Exception e) {
            Logging.e(e);
            return false;
        }
    }

    @Override
    public void commitTransaction(boolean didUpdate) {
        // Without setTransactionSuccessful, SQLite's endTransaction rolls back, so a false
        // didUpdate discards every write made since beginTransaction.
        if (didUpdate) mStorioProvider.get().lowLevel().setTransactionSuccessful();
        mStorioProvider.get().lowLevel().endTransaction();
    }

    protected void updateDataInternal(String jsonData) {
        Gson gson = new Gson();
        // Gson leaves unset any field the payload lacks, so a missing list comes back null and
        // stops the sync in the next method.
        updateDataInternal(gson.fromJson(jsonData,
                InfoContent.class));
    }

    protected void updateDataInternal(InfoContent updates) {
        // Both the deletion list and the item list must be present, even if empty. If either is
        // null, nothing is written.
        if (updates.getInfoItems_del() == null
                || updates.getInfoItems() == null) return;

        Logging.d(TAG, " -> Synchronizing InfoItems ...");
        // Deletes run before puts, so an id that is both deleted and re-sent ends up stored.
        if (updates.getInfoItems_del().size() > 0) {
            // For example, deleted ids 3 and 5 produce an _id IN clause that lists both ids,
            // joined by commas, directly in the SQL text.
            String ids = CacheUtils.commaSeparatedStringFromCollection(updates.getInfoItems_del());
            DeleteQuery.CompleteBuilder query = DeleteQuery.builder()
                    .table("infoItems")
                    .where("_id IN ( " + ids + " )");
            mStorioProvider.get().delete().byQuery(query.build()).prepare().executeAsBlocking();
        }
        if (updates.getInfoItems().size() > 0) {
            // Stores every sent item in one blocking call through the InfoItem put resolver.
            mStorioProvider.get().put().objects(updates.getInfoItems()).prepare().executeAsBlocking();
        }
    }

    // Every key that has a matching "<key>_del" array is treated as a bundle model
    private void updateBundlesInternal(String jsonData) throws JSONException {
        JSONObject json = new JSONObject(jsonData);
        JSONArray array;
        // For example, with the keys faq, faq_del and version, only faq is processed: faq_del ends
        // in _del, and version has no partner array.
        for (Iterator<String> iter = json.keys(); iter.hasNext(); ) {
            String localeKey = iter.next();
            if (localeKey.endsWith("_del")
                    || !json.has(localeKey + "_del"))
                continue;

            Logging.d(TAG, " -> Synchronizing InfoItemBundle " + localeKey + " ...");
            // getJSONArray throws if the partner value is not an array. That aborts the whole pass
            // and makes updateData return false.
            array = json.getJSONArray(localeKey + "_del");

            List<Long> deletedItemIds = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                deletedItemIds.add(array.getLong(i));
            }
            if (deletedItemIds.size() > 0) {
                String ids = CacheUtils.commaSeparatedStringFromCollection(deletedItemIds);
                DeleteQuery.CompleteBuilder query = DeleteQuery.builder()
                        .table("bundle")
                        .where("_id IN ( " + ids + " )");
                mStorioProvider.get().delete().byQuery(query.build()).prepare().executeAsBlocking();
            }

            // Each element must be an object with a numeric id. For example, {"id":7,...} under
            // the key faq becomes a bundle with id 7, model faq and the element's full JSON text.
            array = json.getJSONArray(localeKey);
            JSONObject localeUpdate;
            List<InfoItemBundle> bundles = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                localeUpdate = array.getJSONObject(i);
                InfoItemBundle bundle = new InfoItemBundle();
                bundle.setId(localeUpdate.getLong("id"));
                bundle.setModel(localeKey);
                bundle.setJson(localeUpdate.toString());

                bundles.add(bundle);
            }

            // Runs after this key's deletes, so a re-sent id is stored again rather than removed.
            mStorioProvider.get().put().objects(bundles).prepare().executeAsBlocking();
        }
    }

    @Override
    public Observable<List<InfoItem>> observeInfoItems() {
        // A null selection reads every row: the join adds no WHERE clause, and the plain query is
        // built with a null where.
        return infoItemsInternal(null);
    }

    @Override
    public Observable<List<InfoItem>> observeInfoItemsByParentIds(Collection<Long> parentIds) {
        // Parent ids are written into the SQL text as a comma-joined list, whereas keys are bound
        // as arguments.
        return infoItemsInternal("parent IN ( " + CacheUtils.commaSeparatedStringFromCollection(parentIds) + " )");
    }

    @Override
    public Observable<List<InfoItem>> observeInfoItemsByIds(Collection<Long> ids) {
        return infoItemsInternal("_id IN ( " + CacheUtils.commaSeparatedStringFromCollection(ids) + " )");
    }

    @Override
    public Observable<List<InfoItem>> observeInfoItemsByKeys(Collection<String> keys) {
        // Keys are strings, so each one is bound through its own ?. For example, keys [a, b] give
        // the selection key IN ( ?, ? ) with the args a and b. An empty collection gives empty
        // parentheses.
        return infoItemsInternal("key IN ( " + placeholders(keys.size()) + " )", keys.toArray());
    }

    /**
     * For a count of 3 this returns "?, ?, ?"; for 0 it returns an empty string.
     */
    private static String placeholders(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) builder.append(", ");
            builder.append('?');
        }
        return builder.toString();
    }

    private Observable<List<InfoItem>> infoItemsInternal(String selection, Object... args) {
        if (mIsBundlesEnabled) {
            // The selection is prefixed with table1., so its column refers to infoItems. Each row
            // also carries the json of the bundle whose model and _id match the item's model and
            // modelId, or null when no bundle matches.
            String query = "SELECT table1.*, table2.json FROM 'infoItems'"
                    + " AS 'table1'"
                    + " LEFT JOIN 'bundle' AS 'table2'"
                    + " ON table1.model = table2.model"
                    + " AND table1.modelId = table2._id"
                    + " " + (TextUtils.isEmpty(selection) ? "" : "WHERE table1." + selection);
            RawQuery.CompleteBuilder rawQuery = RawQuery.builder()
                    .query(query)
                    .args(args)
                    .observesTables("infoItems", "bundle");
            // switchMap drops the query on the previous database whenever the provider emits a new
            // one. onBackpressureLatest keeps only the newest list for a slow consumer, and
            // distinctUntilChanged skips a list equal to the last one emitted.
            return mStorioProvider.observe().switchMap(slWrapper -> slWrapper.get().listOfObjects(InfoItem.class)
                    .withQuery(rawQuery.build())
                    .prepare()
                    .asRxObservable())
                    .onBackpressureLatest()
                    .distinctUntilChanged();
        } else {
            // Without bundles, the selection is used as it is on infoItems, and no joined column
            // is read.
            Query query = Query.builder()
                    .table("infoItems")
                    .where(selection)
                    .whereArgs(args)
                    .build();
            return mStorioProvider.observe().switchMap(slWrapper -> slWrapper.get().listOfObjects(InfoItem.class)
                    .withQuery(query)
                    .prepare()
                    .asRxObservable())
                    .onBackpressureLatest()
                    .distinctUntilChanged();
        }
    }
}
