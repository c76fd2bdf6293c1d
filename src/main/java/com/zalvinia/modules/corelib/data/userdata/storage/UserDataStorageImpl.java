/*
 * Implements the user data storage on a SQLite database through StorIO. The constructor opens the
 * database via UserDataDbHelper and registers one type mapping per DTO class, so later get, put
 * and delete calls can convert between rows and objects. Observe methods build a table query and
 * return a StorIO observable, which emits the current rows and emits again when that table is
 * changed through StorIO. Write methods return Completables built from put or delete operations.
 */
package com.zalvinia.modules.corelib.data.userdata.storage;

import android.content.Context;

import com.zalvinia.modules.corelib.data.common.cache.CacheUtils;
import com.zalvinia.modules.corelib.data.userdata.storage.db.UserDataDbContract.AdvertisementTime;
import com.zalvinia.modules.corelib.data.userdata.storage.db.UserDataDbContract.Favorite;
import com.zalvinia.modules.corelib.data.userdata.storage.db.UserDataDbContract.VisitedItem;
import com.zalvinia.modules.corelib.data.userdata.storage.db.UserDataDbHelper;
import com.zalvinia.modules.corelib.data.userdata.storage.dto.AdvTimeDto;
import com.zalvinia.modules.corelib.data.userdata.storage.dto.AdvTimeDtoSQLiteTypeMapping;
import com.zalvinia.modules.corelib.data.userdata.storage.dto.FavoriteDto;
import com.zalvinia.modules.corelib.data.userdata.storage.dto.FavoriteDtoSQLiteTypeMapping;
import com.zalvinia.modules.corelib.data.userdata.storage.dto.VisitedDto;
import com.zalvinia.modules.corelib.data.userdata.storage.dto.VisitedDtoSQLiteTypeMapping;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Completable;
import rx.Observable;

@Singleton
public class UserDataStorageImpl implements UserDataStorage {
    private final StorIOSQLite mStorio;

    @Inject
    public UserDataStorageImpl(Context context) {
        // Every DTO class passed to put() or listOfObjects() must be registered here, since StorIO
        // looks up its resolvers by class.
        this.mStorio = DefaultStorIOSQLite.builder()
                .sqliteOpenHelper(new UserDataDbHelper(context))
                .addTypeMapping(FavoriteDto.class, new FavoriteDtoSQLiteTypeMapping())
                .addTypeMapping(AdvTimeDto.class, new AdvTimeDtoSQLiteTypeMapping())
                .addTypeMapping(VisitedDto.class, new VisitedDtoSQLiteTypeMapping())
                .build();
    }

    @Override
    public Observable<List<FavoriteDto>> observeFavorites(String type) {
        Query.CompleteBuilder builder = Query.builder()
                .table(Favorite.TABLE_NAME)
                .where(Favorite.Columns.MODEL_TYPE + " = ?")
                .whereArgs(type);
        // distinctUntilChanged drops an emission whose list equals the previous one. This works
        // because FavoriteDto compares all five fields, so a change to the table that leaves this
        // type's rows the same emits nothing.
        return this.mStorio.get()
                .listOfObjects(FavoriteDto.class)
                .withQuery(builder.build())
                .prepare()
                .asRxObservable()
                .distinctUntilChanged();
    }

    @Override
    public Observable<List<FavoriteDto>> observeFavorites() {
        Query.CompleteBuilder builder = Query.builder()
                .table(Favorite.TABLE_NAME);
        // Unlike the filtered variant, this has no distinctUntilChanged, so every change to the
        // favorites table re-emits the list, even when it is identical.
        return this.mStorio.get()
                .listOfObjects(FavoriteDto.class)
                .withQuery(builder.build())
                .prepare()
                .asRxObservable();
    }

    @Override
    public Completable putFavorite(FavoriteDto favorite) {
        // When the favorite is inserted rather than updated, the table's UNIQUE (model, modelId)
        // ON CONFLICT REPLACE rule deletes any older row for the same pair, so a pair never
        // appears twice; the new row gets its own _id.
        return this.mStorio.put()
                .object(favorite)
                .prepare()
                .asRxCompletable();
    }

    @Override
    public Completable removeFavorite(FavoriteDto favorite) {
        // Matches on model type and model id rather than _id, so a DTO built without its row id
        // still removes the stored row. When nothing matches, the delete affects no rows.
        DeleteQuery.CompleteBuilder builder = DeleteQuery.builder()
                .table(Favorite.TABLE_NAME)
                .where(Favorite.Columns.MODEL_TYPE + " = ? AND " + Favorite.Columns.MODEL_ID + " = ?")
                .whereArgs(favorite.getModelType(), favorite.getModelId());
        return this.mStorio.delete()
                .byQuery(builder.build())
                .prepare()
                .asRxCompletable();
    }

    @Override
    public Observable<List<VisitedDto>> observeVisitedByType(String type) {
        Query.CompleteBuilder builder = Query.builder()
                .table(VisitedItem.TABLE_NAME)
                .where(VisitedItem.Columns.MODEL_TYPE + " = ?")
                .whereArgs(type);
        // There is no distinctUntilChanged here, so each change to visited_items re-emits this
        // type's list.
        return this.mStorio.get()
                .listOfObjects(VisitedDto.class)
                .withQuery(builder.build())
                .prepare()
                .asRxObservable();
    }

    @Override
    public Completable putVisited(List<VisitedDto> items) {
        // The UNIQUE (itemType, itemId) ON CONFLICT REPLACE rule makes an inserted item that was
        // already visited replace the earlier row, for example with a newer timestamp, instead of
        // duplicating it.
        return this.mStorio.put()
                .objects(items)
                .prepare()
                .asRxCompletable();
    }

    @Override
    public Completable resetVisitedByType(String type) {
        DeleteQuery.CompleteBuilder builder = DeleteQuery.builder()
                .table(VisitedItem.TABLE_NAME)
                .where(VisitedItem.Columns.MODEL_TYPE + " = ?")
                .whereArgs(type);
        return this.mStorio.delete()
                .byQuery(builder.build())
                .prepare()
                .asRxCompletable();
    }

    @Override
    public Observable<List<AdvTimeDto>> observeAdvTimes(Set<Long> ids) {
        // An empty set yields a single empty list without touching the database, and that stream
        // never re-emits on later table changes.
        if ( ids.size() <= 0 ) {
            return Observable.just(Collections.emptyList());
        } else {
            // The ids are inlined into the SQL text rather than bound as arguments. For ids 3 and
            // 7, CacheUtils joins both numbers into the text inside IN ( ).
            String cids = CacheUtils.commaSeparatedStringFromCollection(ids);
            Query.CompleteBuilder builder = Query.builder()
                    .table(AdvertisementTime.TABLE_NAME)
                    .where(AdvertisementTime.Columns.ADVERTISEMENT_ID + " IN ( " + cids + " )");
            return this.mStorio.get()
                    .listOfObjects(AdvTimeDto.class)
                    .withQuery(builder.build())
                    .prepare()
                    .asRxObservable()
                    .distinctUntilChanged();
        }
    }

    @Override
    public Completable putAdvTime(AdvTimeDto item) {
        // The UNIQUE (advertisementId) ON CONFLICT REPLACE rule keeps one timestamp row per
        // advertisement whenever a row is inserted.
        return this.mStorio.put()
                .object(item)
                .prepare()
                .asRxCompletable();
    }
}
