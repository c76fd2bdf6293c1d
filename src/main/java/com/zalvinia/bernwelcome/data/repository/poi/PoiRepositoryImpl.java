/*
 * Builds shared reactive lists of POIs and events from the cache and serves filtered views of
 * them. POIs are remapped when POIs, categories or hours change and on every 30-second clock tick,
 * so opening flags refresh. Events are remapped when events or categories change. The two lists
 * are then joined into one combined list. Each shared list replays its latest value and stays
 * connected only while subscribed, which hold keeps alive; query methods filter these lists and
 * suppress repeated equal results.
 */
package com.zalvinia.bernwelcome.data.repository.poi;

import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.data.cache_impl.SpecialCacheNode;
import com.zalvinia.bernwelcome.data.cache_impl.entity.PoiCategoryModifiedEntity;
import com.zalvinia.bernwelcome.data.common.datahold.DataHoldNode;
import com.zalvinia.bernwelcome.domain.model.CetDateModel;
import com.zalvinia.bernwelcome.domain.model.PoiModel;
import com.zalvinia.bernwelcome.domain.repository.PoiRepository;
import com.zalvinia.bernwelcome.utils.CollectionsUtils;
import com.zalvinia.bernwelcome.utils.StringUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Completable;
import rx.Observable;
import rx.functions.Func1;

@Singleton
public class PoiRepositoryImpl implements PoiRepository, DataHoldNode {

    private final Observable<List<PoiModel>> mPoiListObservable;
    private final Observable<List<PoiModel>> mEventListObservable;
    private final Observable<List<PoiModel>> mAllListObservable;

    @Inject
    public PoiRepositoryImpl(SpecialCacheNode cache, PoiMapper mapper) {

        // Categories feed both the POI and the event pipeline, so replay(1).refCount() shares one
        // cache subscription and hands late subscribers the latest list.
        Observable<List<PoiCategoryModifiedEntity>> observePoiCategories = cache.observePoiCategories()
            .replay(1)
            .refCount();

        // emits the current date every 30 seconds to refresh the opening state
        Observable<CetDateModel> clockObservable = Observable.interval(0, 30, TimeUnit.SECONDS)
            .map(unused -> CetDateModel.create())
            .replay(1)
            .refCount();

        // combineLatest emits nothing until all four sources have emitted once, then remaps the
        // full lists on any change, including each clock tick.
        Observable<List<PoiModel>> poiObservable =
            Observable.combineLatest(
                cache.observePois(),
                observePoiCategories,
                cache.observePoiHours(),
                clockObservable,
                mapper::map
            );

        // distinctUntilChanged drops a remapped list equal to the previous one, so a tick that
        // changes nothing does not reach subscribers.
        mPoiListObservable = poiObservable
            .distinctUntilChanged()
            .replay(1)
            .refCount();

        // Events are mapped with no hours rows and the date at mapping time, so their hours lists
        // are empty and the clock never remaps them.
        mEventListObservable = Observable.combineLatest(
            cache.observeEvents(),
            observePoiCategories,
            (events, categories) -> mapper.map(events, categories, Collections.emptyList(), CetDateModel.create()))
            .distinctUntilChanged()
            .replay(1)
            .refCount();

        // Emits only after both the POI and the event list have emitted, then rebuilds the joined
        // list whenever either changes.
        mAllListObservable = Observable.combineLatest(
            mPoiListObservable,
            mEventListObservable,
            CollectionsUtils::join
        )
            .distinctUntilChanged()
            .replay(1)
            .refCount();
    }

    @Override
    public Completable hold() {
        // toCompletable subscribes and ignores the values, keeping all three shared chains
        // connected until the returned completable is unsubscribed.
        return mAllListObservable
            .toCompletable();
    }

    @Override
    public Observable<List<PoiModel>> observeEvents() {
        return mEventListObservable;
    }

    @Override
    public Observable<List<PoiModel>> observeEventsByPeriodEnd(long tag) {
        // Keeps only events whose rough start is strictly before tag, the end of the period.
        return mEventListObservable.map(poiModels -> Stream.of(poiModels)
                .filter(poiModel -> poiModel.getRoughStart() < tag)
                .toList())
                .distinctUntilChanged();
    }

    @Override
    public Observable<List<PoiModel>> observePois() {
        return mPoiListObservable;
    }

    @Override
    public Observable<List<PoiModel>> observePoisForPromoHome() {
        return mPoiListObservable.map(poiModels -> Stream.of(poiModels)
                .filter(PoiModel::getPromotionHome)
                .toList())
                .distinctUntilChanged();
    }

    @Override
    public Observable<List<PoiModel>> observePoisByCategoryKeys(Collection<String> categoryKeys) {
        // The explicit Func1 cast fixes the lambda's type for map.
        return mPoiListObservable.map((Func1<List<PoiModel>, List<PoiModel>>)
                poiModels -> Stream.of(poiModels)
                        .filter(poiModel -> poiModel.containAnyCategoryKey(categoryKeys))
                        .toList())
                .distinctUntilChanged();
    }

    @Override
    public Observable<List<PoiModel>> observePoisAndEventsByIds(Collection<Long> ids) {
        // Results keep the combined list's order, not the order of ids; ids with no matching model
        // are simply absent.
        return mAllListObservable
            .map(poiModels -> Stream.of(poiModels)
                .filter(poiModel -> ids.contains(poiModel.getId()))
                .toList())
            .distinctUntilChanged();
    }

    @Override
    public Observable<PoiModel> observePoiOrEvenById(long id) {
        // switchMap turns a missing id into an empty observable, so nothing is emitted until the
        // id appears; distinctUntilChanged then skips an unchanged model on each combined-list
        // update.
        return mAllListObservable
            .switchMap(poiModels -> {
                PoiModel modelWithId = Stream.of(poiModels)
                    .filter(poiModel -> Objects.equals(poiModel.getId(), id))
                    .findFirst()
                    .orElse(null);
                return (modelWithId != null) ? Observable.just(modelWithId) : Observable.empty();
            })
            .distinctUntilChanged();
    }

    @Override
    public Observable<List<PoiModel>> observePoisAndEventsBySearch(String phrase, Collection<String> categoryKeys, Collection<String> specialTags) {
        // The phrase is lowercased and normalized once, outside the per-emission filter.
        final String nPhrase = StringUtils.normalize(phrase.toLowerCase());
        // A model passes if it contains the text, has any given category key or has any given
        // special tag; one of the three is enough.
        return mAllListObservable.map(poiModels -> Stream.of(poiModels)
                .filter(poiModel ->
                    poiModel.containText(nPhrase) || poiModel.containAnyCategoryKey(categoryKeys) || poiModel.containAnyFilterKey(specialTags)
                )
                .toList())
            .distinctUntilChanged();
    }

    @Override
    public Observable<List<PoiModel>> observeEventsBySearch(String phrase) {
        final String nPhrase = StringUtils.normalize(phrase.toLowerCase());
        return mEventListObservable.map(poiModels -> Stream.of(poiModels)
                .filter(poiModel -> poiModel.containText(nPhrase))
                .toList())
            .distinctUntilChanged();
    }

    @Override
    public Observable<List<PoiModel>> observePoisAndEventByTitle(String title,
                                                                 boolean onlyEvents) {
        final String nPhrase = StringUtils.normalize(title.toLowerCase());
        // onlyEvents picks the event list instead of the combined list; matching looks at the
        // title only.
        return (onlyEvents ? mEventListObservable : mAllListObservable).map(poiModels ->
                        Stream.of(poiModels)
                                .filter(poiModel -> poiModel.containTextInTitle(nPhrase))
                                .toList())
                        .distinctUntilChanged();
    }
}
