/*
 * Keeps a local SQLite cache of categories, POIs, opening hours, POI-category links and tags,
 * filled from JSON and read back as Rx streams. updateData parses the JSON, has mMapper turn it
 * into row deletions and updates, applies them to the raw tables, then rebuilds the derived tables
 * poi_category_ref_modified, poi_counts and tags_modified from what is stored. Every read and
 * write goes through mStorioProvider, whose StorIO instance comes from the factory built in the
 * constructor, and the observe methods re-query whenever that provider emits a new instance.
 * beginTransaction and commitTransaction expose the underlying SQLite transaction so a caller can
 * group several updates.
 */
package com.zalvinia.bernwelcome.data.cache_impl;

import android.content.Context;
import android.database.DatabaseUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.data.cache_impl.db.DbHelper;
import com.zalvinia.bernwelcome.data.cache_impl.dto.BernWelcomeApiData;
import com.zalvinia.bernwelcome.data.cache_impl.dto.BernWelcomeDbData;
import com.zalvinia.bernwelcome.data.cache_impl.entity.CategoryEntity;
import com.zalvinia.bernwelcome.data.cache_impl.entity.CategoryEntitySQLiteTypeMapping;
import com.zalvinia.bernwelcome.data.cache_impl.entity.CategorySizeEntity;
import com.zalvinia.bernwelcome.data.cache_impl.entity.CategorySizeEntitySQLiteTypeMapping;
import com.zalvinia.bernwelcome.data.cache_impl.entity.PoiCategoryModifiedEntity;
import com.zalvinia.bernwelcome.data.cache_impl.entity.PoiCategoryModifiedEntitySQLiteTypeMapping;
import com.zalvinia.bernwelcome.data.cache_impl.entity.PoiCategoryOriginEntity;
import com.zalvinia.bernwelcome.data.cache_impl.entity.PoiCategoryOriginEntitySQLiteTypeMapping;
import com.zalvinia.bernwelcome.data.cache_impl.entity.PoiEntity;
import com.zalvinia.bernwelcome.data.cache_impl.entity.PoiEntitySQLiteTypeMapping;
import com.zalvinia.bernwelcome.data.cache_impl.entity.PoiHoursEntity;
import com.zalvinia.bernwelcome.data.cache_impl.entity.PoiHoursEntitySQLiteTypeMapping;
import com.zalvinia.bernwelcome.data.cache_impl.entity.TagModifiedEntity;
import com.zalvinia.bernwelcome.data.cache_impl.entity.TagModifiedEntitySQLiteTypeMapping;
import com.zalvinia.bernwelcome.data.cache_impl.entity.TagOriginEntity;
import com.zalvinia.bernwelcome.data.cache_impl.entity.TagOriginEntitySQLiteTypeMapping;
import com.zalvinia.bernwelcome.domain.model.CetDateModel;
import com.zalvinia.modules.corelib.data.common.cache.CacheNode;
import com.zalvinia.modules.corelib.data.common.cache.CacheStorioProvider;

import com.google.gson.Gson;
import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class SpecialCacheNode implements CacheNode {

	/**
	 * Kept as a field because the factory lambda reads it each time it builds a database, not only
	 * during construction.
	 */
	private final Context mContext;
	private final CacheStorioProvider mStorioProvider;
	private final SpecialCacheMapper mMapper;

	@Inject
	public SpecialCacheNode(Context context, SpecialCacheMapper mapper) {
		mContext = context;
		mMapper = mapper;

		// The factory builds a StorIO instance for a given database name and registers a type
		// mapping for every entity class this node reads or writes; an entity without a mapping
		// here could not be put or queried.
		mStorioProvider = new CacheStorioProvider(dbName -> DefaultStorIOSQLite.builder()
				.sqliteOpenHelper(new DbHelper(mContext, dbName))
				.addTypeMapping(CategoryEntity.class, new CategoryEntitySQLiteTypeMapping())
				.addTypeMapping(PoiEntity.class, new PoiEntitySQLiteTypeMapping())
				.addTypeMapping(PoiHoursEntity.class, new PoiHoursEntitySQLiteTypeMapping())
				.addTypeMapping(PoiCategoryOriginEntity.class, new PoiCategoryOriginEntitySQLiteTypeMapping())
				.addTypeMapping(PoiCategoryModifiedEntity.class, new PoiCategoryModifiedEntitySQLiteTypeMapping())
				.addTypeMapping(CategorySizeEntity.class, new CategorySizeEntitySQLiteTypeMapping())
				.addTypeMapping(TagOriginEntity.class, new TagOriginEntitySQLiteTypeMapping())
				.addTypeMapping(TagModifiedEntity.class, new TagModifiedEntitySQLiteTypeMapping())
				.build());
	}

	@Override
	public void initializeCacheInPath(String path) {
		// Points the provider at a new parent directory, which affects every later read and write
		// and every stream built by the observe methods.
		mStorioProvider.updateParentDir(path);
	}

	@Override
	public void beginTransaction() {
		mStorioProvider.get().lowLevel().beginTransaction();
	}

	@Override
	public void commitTransaction(boolean isSuccessful) {
		// Ending an Android SQLite transaction without first marking it successful rolls it back,
		// so passing false discards everything written since beginTransaction.
		if (isSuccessful) {
			mStorioProvider.get().lowLevel().setTransactionSuccessful();
		}
		mStorioProvider.get().lowLevel().endTransaction();
	}

	@Override
	public synchronized boolean updateData(String langCode, String json) {

		// Being synchronized, two updates never interleave their deletes, puts and table rebuilds.
		BernWelcomeApiData apiData = new Gson().fromJson(json, BernWelcomeApiData.class);
		BernWelcomeDbData dbData = mMapper.mapApiDataToDbData(apiData);
		// Each flag is true when the batch holds any deletion or update for its tables; a section
		// whose flag is false is skipped entirely, including its derived-table rebuild.
		boolean hasCategories = !dbData.getCategoryDelIds().isEmpty() || !dbData.getCategoryUpdates().isEmpty();
		boolean hasPois = !dbData.getPoiDelIds().isEmpty() || !dbData.getPoiUpdates().isEmpty() || !dbData.getPoiHoursUpdates().isEmpty();
		boolean hasPoiCategories = !dbData.getPoiCategoryDelIds().isEmpty() || !dbData.getPoiCategoryUpdates().isEmpty();
		boolean hasTags = !apiData.getTagUpdates().isEmpty() || !apiData.getTagDelIds().isEmpty();
		if (hasCategories) {
			// Deletions run before upserts, so an id that is both deleted and updated in one batch
			// ends up present.
			removeValues("categories", "_id", dbData.getCategoryDelIds());
			putDtoList(dbData.getCategoryUpdates());
		}

		if (hasPois) {
			removeValues("pois", "_id", dbData.getPoiDelIds());
			putDtoList(dbData.getPoiUpdates());
			// delete the hours items of deleted POIs and of (re-)inserted/updated POIs
			List<Long> hoursUpdatesPoiIds = Stream.of(dbData.getPoiUpdates()).map(PoiEntity::getId).toList();
			// Hours rows are removed for updated POIs as well as deleted ones, so a POI's hours
			// are replaced rather than merged; e.g. POI 5 updated with two hours rows loses all
			// its old rows and keeps only the new two.
			removeValues("poi_hours_items", "poi_id", dbData.getPoiDelIds());
			removeValues("poi_hours_items", "poi_id", hoursUpdatesPoiIds);
			putDtoList(dbData.getPoiHoursUpdates());
		}
		if (hasPoiCategories) {
			removeValues("poi_category_ref_origin", "_id", dbData.getPoiCategoryDelIds());
			putDtoList(dbData.getPoiCategoryUpdates());
		}

		// The modified links are derived from both categories and origin links, so a change to
		// either requires a rebuild.
		if (hasCategories || hasPoiCategories) {
			generatePoiCategoryModified();
		}

		// Runs after generatePoiCategoryModified because it reads poi_category_ref_modified, so
		// category sizes reflect the freshly rebuilt links.
		if (hasPois || hasPoiCategories) {
			generateCategorySize();
		}

		if (hasTags) {
			removeValues("tags_origin", "_id", dbData.getTagDelIds());
			putDtoList(dbData.getTagUpdates());
			generateTagsModified();
		}
		return true;
	}

	/**
	 * Rebuilds poi_category_ref_modified from the full categories and origin-link tables: the
	 * mapper's result is upserted, then every row whose _id is not in that result is deleted,
	 * leaving the table equal to the result.
	 */
	private void generatePoiCategoryModified() {
		List<CategoryEntity> categoryEntityList = mStorioProvider.get().get()
				.listOfObjects(CategoryEntity.class)
				.withQuery(Query.builder()
						.table("categories").build())
				.prepare()
				.executeAsBlocking();
		List<PoiCategoryOriginEntity> poiCategoryOriginList = mStorioProvider.get().get()
				.listOfObjects(PoiCategoryOriginEntity.class)
				.withQuery(Query.builder()
						.table("poi_category_ref_origin").build())
				.prepare()
				.executeAsBlocking();
		List<PoiCategoryModifiedEntity> modifiedList = mMapper.mapPoiCategoryOriginToModified(categoryEntityList, poiCategoryOriginList);
		Set<Long> ids = Stream.of(modifiedList).map(PoiCategoryModifiedEntity::getId).collect(Collectors.toSet());

		putDtoList(modifiedList);
		retainValues("poi_category_ref_modified", "_id", ids);
	}

	/**
	 * Rebuilds poi_counts from all POIs and the modified links in the same upsert-then-trim way,
	 * keyed by category_id.
	 */
	private void generateCategorySize() {
		List<PoiEntity> poiList = mStorioProvider.get().get()
				.listOfObjects(PoiEntity.class)
				.withQuery(Query.builder()
						.table("pois").build())
				.prepare()
				.executeAsBlocking();
		List<PoiCategoryModifiedEntity> poiCategoryList = mStorioProvider.get().get()
				.listOfObjects(PoiCategoryModifiedEntity.class)
				.withQuery(Query.builder()
						.table("poi_category_ref_modified").build())
				.prepare()
				.executeAsBlocking();
		List<CategorySizeEntity> countList = mMapper.mapPoisToPoiCounts(poiList, poiCategoryList);
		Set<Long> ids = Stream.of(countList).map(CategorySizeEntity::getCategoryId).collect(Collectors.toSet());
		putDtoList(countList);
		retainValues("poi_counts", "category_id", ids);
	}

	/**
	 * Replaces tags_modified with the mapper's view of all tags_origin rows; upserting first and
	 * then deleting ids outside the result leaves exactly the mapped rows.
	 */
	private void generateTagsModified() {
		Query.CompleteBuilder query = Query.builder().table("tags_origin");
		List<TagOriginEntity> originList = mStorioProvider.get().get()
				.listOfObjects(TagOriginEntity.class)
				.withQuery(query.build())
				.prepare()
				.executeAsBlocking();

		List<TagModifiedEntity> modifiedList = mMapper.mapOriginTagsToModifiedTags(originList);
		putDtoList(modifiedList);

		Set<Long> modifiedIds = Stream.of(modifiedList).map(TagModifiedEntity::getId).collect(Collectors.toSet());
		String keep = sqlValueList(modifiedIds);
		DeleteQuery excessModifiedEntities = DeleteQuery.builder().table("tags_modified")
				.where("_id NOT IN ( " + keep + " )")
				.build();
		mStorioProvider.get().delete().byQuery(excessModifiedEntities).prepare().executeAsBlocking();
	}

	/**
	 * Null or empty lists are skipped so no empty put is issued; otherwise rows are written
	 * through the type mapping registered for their class.
	 */
	private <T> void putDtoList(List<T> entityList) {
		if (entityList != null && !entityList.isEmpty()) {
			mStorioProvider.get().put().objects(entityList).prepare().executeAsBlocking();
		}
	}

	/**
	 * Deletes rows whose column value is in deleteValues; an empty or null collection deletes
	 * nothing.
	 */
	private <T> void removeValues(String table, String column, Collection<T> deleteValues) {
		deleteRecords(table, column, deleteValues, null, null);
	}

	/**
	 * Deletes every row whose column value is not in retainValues; unlike removeValues, an empty
	 * collection still runs the delete.
	 */
	private <T> void retainValues(String table, String column, Collection<T> retainValues) {
		deleteRecords(table, null, null, column, retainValues);
	}

	/**
	 * Builds one WHERE clause; e.g. removeValues("pois", "_id", [3, 7]) gives "_id IN ( '3', '7'
	 * )", and retainValues("poi_counts", "category_id", {1, 2}) gives "category_id NOT IN ( '1',
	 * '2' )".
	 */
	private <T> void deleteRecords(String table,
								   String deleteColumn, Collection<T> deleteValues,
								   String retainColumn, Collection<T> retainValues) {

		boolean doDelete = deleteColumn != null && deleteValues != null && !deleteValues.isEmpty();
		boolean doRetain = retainColumn != null && retainValues != null;
		if (!doDelete && !doRetain) {
			return;
		}

		String condition = "";
		if (doDelete) {
			String deleteValueStr = sqlValueList(deleteValues);
			condition = deleteColumn + " IN ( " + deleteValueStr + " )";
		}
		if (doDelete && doRetain) {
			condition += " AND ";
		}
		if (doRetain) {
			String retainValueStr = sqlValueList(retainValues);
			condition += retainColumn + " NOT IN ( " + retainValueStr + " )";
		}

		DeleteQuery deleteQuery = DeleteQuery.builder().table(table).where(condition).build();
		mStorioProvider.get().delete().byQuery(deleteQuery).prepare().executeAsBlocking();
	}

	/**
	 * Each value is turned into text and quoted by sqlEscapeString, which wraps it in single
	 * quotes and doubles any inner quotes, then joined with ", "; e.g. [3, 7] becomes "'3', '7'".
	 */
	private static <T> String sqlValueList(Collection<T> values) {
		StringBuilder builder = new StringBuilder();
		for (T value : values) {
			if (builder.length() > 0) {
				builder.append(", ");
			}
			builder.append(DatabaseUtils.sqlEscapeString(String.valueOf(value)));
		}
		return builder.toString();
	}

	/**
	 * switchMap drops the query on the old database when the provider changes,
	 * onBackpressureLatest keeps only the newest list if the consumer lags, and
	 * distinctUntilChanged suppresses a list equal to the previous one; the other observe methods
	 * follow the same pattern.
	 */
	public Observable<List<CategoryEntity>> observeCategories() {
		return mStorioProvider.observe()
				.switchMap(provider -> provider.get()
						.listOfObjects(CategoryEntity.class)
						.withQuery(Query.builder().table("categories").build())
						.prepare()
						.asRxObservable()
						.onBackpressureLatest())
				.distinctUntilChanged();
	}

	public Observable<List<CategorySizeEntity>> observeCategoriesSize() {
		return mStorioProvider.observe()
				.switchMap(provider -> provider.get()
						.listOfObjects(CategorySizeEntity.class)
						.withQuery(Query.builder().table("poi_counts").build())
						.prepare()
						.asRxObservable()
						.onBackpressureLatest())
				.distinctUntilChanged();
	}

	public Observable<List<PoiEntity>> observeEvents() {
		// The current time is read once when this method is called, so the cutoff stays fixed for
		// as long as the returned stream is subscribed.
		String endCondition = "rough_end > " + CetDateModel.create().getNowTimestamp();
		String whereClause = "poi_type = 20 AND " + endCondition;
		Query.CompleteBuilder query = Query.builder().table("pois").where(whereClause);
		return mStorioProvider.observe()
				.switchMap(provider -> provider.get()
						.listOfObjects(PoiEntity.class)
						.withQuery(query.build())
						.prepare()
						.asRxObservable()
						.onBackpressureLatest())
				.distinctUntilChanged();
	}

	public Observable<List<PoiEntity>> observePois() {
		// Selects only rows with poi_type 10, while observeEvents selects poi_type 20.
		Query.CompleteBuilder query = Query.builder().table("pois").where("poi_type = 10");
		return mStorioProvider.observe()
				.switchMap(provider -> provider.get()
						.listOfObjects(PoiEntity.class)
						.withQuery(query.build())
						.prepare()
						.asRxObservable()
						.onBackpressureLatest())
				.distinctUntilChanged();
	}

	public Observable<List<PoiCategoryModifiedEntity>> observePoiCategories() {
		return mStorioProvider.observe()
				.switchMap(provider -> provider.get()
						.listOfObjects(PoiCategoryModifiedEntity.class)
						.withQuery(Query.builder().table("poi_category_ref_modified").build())
						.prepare()
						.asRxObservable()
						.onBackpressureLatest())
				.distinctUntilChanged();
	}

	public Observable<List<PoiHoursEntity>> observePoiHours() {
		return mStorioProvider.observe()
				.switchMap(provider -> provider.get()
						.listOfObjects(PoiHoursEntity.class)
						.withQuery(Query.builder().table("poi_hours_items").build())
						.prepare()
						.asRxObservable()
						.onBackpressureLatest())
				.distinctUntilChanged();
	}

	public Observable<List<TagModifiedEntity>> observeTags() {
		Query.CompleteBuilder query = Query.builder().table("tags_modified");
		return mStorioProvider.observe()
				.switchMap(provider -> provider.get()
						.listOfObjects(TagModifiedEntity.class)
						.withQuery(query.build())
						.prepare()
						.asRxObservable()
						.onBackpressureLatest())
				.distinctUntilChanged();
	}

	@Override
	public String getName() {
		return "SpecialCacheNode";
	}
}
