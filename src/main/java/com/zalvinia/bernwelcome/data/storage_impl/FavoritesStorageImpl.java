/*
 * Keeps the user's favourite points of interest and favourite categories in two SQLite tables,
 * favorite_pois and favorite_categories, through one StorIOSQLite instance taken from
 * UserStorioSqliteProvider at construction. Reads return observables that map each table's rows to
 * a set of ids or keys. Writes insert or delete rows and block the calling thread until done.
 * updateInterest replaces the whole category set inside one transaction, using placeholders to
 * bind every key as an argument.
 */
package com.zalvinia.bernwelcome.data.storage_impl;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.data.repository.user.FavoritesStorage;
import com.zalvinia.bernwelcome.data.storage_impl.db.UserStorioSqliteProvider;
import com.zalvinia.bernwelcome.data.storage_impl.dto.FavoriteCategoryDto;
import com.zalvinia.bernwelcome.data.storage_impl.dto.FavoritePoiDto;
import com.zalvinia.modules.corelib.data.common.cache.CacheUtils;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class FavoritesStorageImpl implements FavoritesStorage {

    /**
     * Set once in the constructor and used by every read and write below, so all of them go
     * through the same StorIO instance.
     */
    private StorIOSQLite mStorIOSQLite;

    @Inject
    public FavoritesStorageImpl(UserStorioSqliteProvider storioSqliteProvider) {
        this.mStorIOSQLite = storioSqliteProvider.get();
    }

    // <editor-fold desc="location">
    @Override
    public Observable<Set<Long>> getFavoritePoiIdSet() {
        Query.CompleteBuilder builder = Query.builder()
                .table("favorite_pois");

        // StorIO's observable emits the current rows on subscribe and again when the table
        // changes. onBackpressureLatest keeps only the newest list if the subscriber falls behind,
        // and collecting into a set drops duplicate ids.
        return this.mStorIOSQLite.get()
                .listOfObjects(FavoritePoiDto.class)
                .withQuery(builder.build())
                .prepare()
                .asRxObservable()
                .onBackpressureLatest()
                .map(list -> Stream
                        .of(list)
                        .map(FavoritePoiDto::getId)
                        .collect(Collectors.toSet()));
    }

    @Override
    public void setFavoritePois(Collection<Long> poiIds, boolean favorite) {
        // True puts one FavoritePoiDto per id in a single batch; false deletes the rows whose _id
        // is in the collection.
        if (favorite) {
            List<FavoritePoiDto> list = Stream.of(poiIds).map(FavoritePoiDto::new).collect(Collectors.toList());

            this.mStorIOSQLite.put()
                    .objects(list)
                    .prepare()
                    .executeAsBlocking();
        } else {
            // The string from CacheUtils is pasted straight into the IN list, so the ids are not
            // bound as query arguments the way the category key is below.
            String commaSeparatedIds = CacheUtils.commaSeparatedStringFromCollection(poiIds);

            DeleteQuery.CompleteBuilder builder = DeleteQuery.builder()
                    .table("favorite_pois")
                    .where("_id IN (" + commaSeparatedIds + ")");

            this.mStorIOSQLite.delete()
                    .byQuery(builder.build())
                    .prepare()
                    .executeAsBlocking();
        }
    }
    // </editor-fold>

    // <editor-fold desc="category">
    @Override
    public Observable<Set<String>> getFavoriteCategoryKeySet() {
        Query.CompleteBuilder builder = Query.builder()
                .table("favorite_categories");

        // Same pattern as the POI set: it re-emits on changes to favorite_categories and yields
        // the distinct category keys.
        return this.mStorIOSQLite.get()
                .listOfObjects(FavoriteCategoryDto.class)
                .withQuery(builder.build())
                .prepare()
                .asRxObservable()
                .onBackpressureLatest()
                .map(list -> Stream
                        .of(list)
                        .map(FavoriteCategoryDto::getKey)
                        .collect(Collectors.toSet()));
    }

    @Override
    public void setFavoriteCategory(String categoryKey, boolean favorite) {
        // True puts a single row holding the key. False deletes by key, binding it as an argument
        // so the key's text is never part of the SQL string.
        if (favorite) {
            FavoriteCategoryDto favoriteCategoryDto = new FavoriteCategoryDto();
            favoriteCategoryDto.setKey(categoryKey);

            this.mStorIOSQLite.put()
                    .object(favoriteCategoryDto)
                    .prepare()
                    .executeAsBlocking();
        } else {
            DeleteQuery.CompleteBuilder builder = DeleteQuery.builder()
                    .table("favorite_categories")
                    .where("category_key=?")
                    .whereArgs(categoryKey);

            this.mStorIOSQLite.delete()
                    .byQuery(builder.build())
                    .prepare()
                    .executeAsBlocking();
        }
    }

    /**
     * Makes favorite_categories hold exactly interestKeys. Example: with a and b stored and keys
     * [b, c], the put writes b and c, then the delete removes rows NOT IN (b, c), leaving b and c.
     * The finally always ends the transaction, and setTransactionSuccessful is only reached when
     * both steps succeed, so an exception rolls back both.
     */
    @Override
    public void updateInterest(Collection<String> interestKeys) {
        try {
            this.mStorIOSQLite.lowLevel().beginTransaction();

            List<FavoriteCategoryDto> favorites = Stream.of(interestKeys)
                    .map(FavoriteCategoryDto::new)
                    .toList();

            this.mStorIOSQLite.put()
                    .objects(favorites)
                    .prepare()
                    .executeAsBlocking();

            // One ? per key, so the arguments from interestKeys.toArray() line up with the
            // placeholders in order.
            String whereClause = "category_key NOT IN (" + placeholders(interestKeys.size()) + ")";

            DeleteQuery.CompleteBuilder builder = DeleteQuery.builder()
                    .table("favorite_categories")
                    .where(whereClause)
                    .whereArgs(interestKeys.toArray());

            this.mStorIOSQLite.delete()
                    .byQuery(builder.build())
                    .prepare()
                    .executeAsBlocking();

            this.mStorIOSQLite.lowLevel().setTransactionSuccessful();
        } finally {
            this.mStorIOSQLite.lowLevel().endTransaction();
        }
    }
    // </editor-fold>

    private static String placeholders(int count) {
        // Builds count question marks separated by commas: 3 gives ?,?,? and 0 gives an empty
        // string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) sb.append(',');
            sb.append('?');
        }
        return sb.toString();
    }
}
