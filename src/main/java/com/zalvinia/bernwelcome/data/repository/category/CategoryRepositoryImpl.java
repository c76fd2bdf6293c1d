/*
 * Serves category queries as streams derived from one shared pipeline, which combines the cached
 * categories with their POI counts through CategoryMapper. Every query method maps or switch-maps
 * that pipeline and suppresses repeats with distinctUntilChanged, so a subscriber is notified only
 * when its own slice changes. Because the class is a DataHoldNode, DataHoldManager can keep the
 * pipeline connected, so the latest list stays replayed between subscribers.
 */
package com.zalvinia.bernwelcome.data.repository.category;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.data.cache_impl.SpecialCacheNode;
import com.zalvinia.bernwelcome.data.common.datahold.DataHoldNode;
import com.zalvinia.bernwelcome.domain.model.CategoryModel;
import com.zalvinia.bernwelcome.domain.repository.CategoryRepository;
import com.zalvinia.bernwelcome.utils.CollectionsUtils;
import com.zalvinia.bernwelcome.utils.StringUtils;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Completable;
import rx.Observable;

@Singleton
public class CategoryRepositoryImpl implements CategoryRepository, DataHoldNode {

    /**
     * The shared, replayed category list; every observe method builds on it.
     */
    private final Observable<List<CategoryModel>> mObservable;

    @Inject
    public CategoryRepositoryImpl(SpecialCacheNode cacheNode,
                                  CategoryMapper mapper) {
        // combineLatest first emits once both cache streams have emitted, then on every change of
        // either. distinctUntilChanged drops a mapped list that equals the previous one under
        // List.equals. replay(1).refCount() shares one upstream subscription and replays the last
        // list to new subscribers while at least one subscriber remains.
        mObservable =
            Observable.combineLatest(cacheNode.observeCategories(),
                                     cacheNode.observeCategoriesSize(),
                                     mapper::map)
                .distinctUntilChanged()
                .replay(1)
                .refCount();
    }

    @Override
    public Completable hold() {
        // Completes only if the pipeline does. Until then, a subscription to it keeps the refCount
        // above zero.
        return mObservable.toCompletable();
    }

    @Override
    public Observable<List<CategoryModel>> observeAllCategories() {
        return mObservable;
    }

    @Override
    public Observable<List<CategoryModel>> observeTopCategories() {
        return mObservable
            .map(categories -> Stream.of(categories)
                .filter(CategoryModel::isTop)
                .toList())
            .distinctUntilChanged();
    }

    @Override
    public Observable<List<CategoryModel>> observeCategoriesBySubIds(Collection<Long> ids) {
        return mObservable
            .map(categories -> {
                // Takes the requested subcategories by id, then adds the categories whose id is
                // among their parent ids. For example, ids {5}, where 5 has parent 1, gives subs
                // [5] and parents [1]. Requested ids that are not present are ignored.
                final List<CategoryModel> subs = Stream.of(categories)
                    .filter(it -> ids.contains(it.getId()))
                    .toList();
                final Set<Long> parentIds = Stream.of(subs)
                    .map(CategoryModel::getParentId)
                    .collect(Collectors.toSet());
                final List<CategoryModel> parents = Stream.of(categories)
                    .filter(it -> parentIds.contains(it.getId()))
                    .toList();

                // Subs are passed first and parents second.
                return CollectionsUtils.join(subs, parents);
            })
            .distinctUntilChanged();
    }

    @Override
    public Observable<List<CategoryModel>> observeCategoriesBySubKeys(Collection<String> keys) {
        return mObservable
            .map(categories -> {
                // Same as the id variant, but it matches on key and finds parents through each
                // sub's parentKey.
                final List<CategoryModel> subs = Stream.of(categories)
                    .filter(it -> keys.contains(it.getKey()))
                    .toList();
                final Set<String> parentKeys = Stream.of(subs)
                    .map(CategoryModel::getParentKey)
                    .collect(Collectors.toSet());
                final List<CategoryModel> parents = Stream.of(categories)
                    .filter(it -> parentKeys.contains(it.getKey()))
                    .toList();

                return CollectionsUtils.join(subs, parents);
            })
            .distinctUntilChanged();
    }

    @Override
    public Observable<List<CategoryModel>> observeSubCategoriesByParentKey(String parentKey) {
        return mObservable
            .map(categories -> Stream.of(categories)
                .filter(it -> Objects.equals(it.getParentKey(), parentKey))
                .toList())
            .distinctUntilChanged();
    }

    @Override
    public Observable<List<CategoryModel>> observeCategoriesByKeys(Collection<String> keys) {
        return mObservable
            .map(categories -> Stream.of(categories)
                .filter(it -> keys.contains(it.getKey()))
                .toList())
            .distinctUntilChanged();
    }

    @Override
    public Observable<CategoryModel> observeCategoryByKey(String key) {
        return mObservable
            .switchMap(categories -> {
                // If several categories share the key, the first one in list order is taken.
                final CategoryModel model = Stream.of(categories)
                    .filter(it -> Objects.equals(it.getKey(), key))
                    .findFirst()
                    .orElse(null);

                // Switching to an empty stream skips a snapshot that lacks the key instead of
                // emitting null. The stream stays open and emits once the key appears.
                return model != null ? Observable.just(model) : Observable.empty();
            })
            .distinctUntilChanged();
    }

    @Override
    public Observable<Set<String>> observeCategoryKeysByParentKey(String parentKey) {
        // Returns a set of keys, so the order of the list is lost and duplicate keys collapse.
        return mObservable
            .map(categories -> Stream.of(categories)
                .filter(it -> Objects.equals(it.getParentKey(), parentKey))
                .map(CategoryModel::getKey)
                .collect(Collectors.toSet()))
            .distinctUntilChanged();
    }

    @Override
    public Observable<Set<String>> observeSubCategoryKeysBySearch(String query) {
        // The query is lowercased and normalized once, outside the map, so every snapshot reuses
        // the same form. A null query throws here, at call time, not on subscription.
        final String lowercase = StringUtils.normalize(query.toLowerCase());

        return mObservable
            .map(categories -> Stream.of(categories)
                .filter(it -> !it.isTop() && it.containText(lowercase))
                .map(CategoryModel::getKey)
                .collect(Collectors.toSet()))
            .distinctUntilChanged();
    }
}
