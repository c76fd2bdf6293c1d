/*
 * Turns raw POI and event lists from the repositories into FullPoiModel lists ready for display.
 * Each public query picks a source stream of PoiModel lists, in some cases drops POIs whose
 * location is zero, and switchMaps into convertToFull. convertToFull gathers the ids and key sets
 * of one list. It then combines seven live lookups: image attachments, categories, filter tags,
 * special tags, favourite ids, the current location and a CSS header. Whenever any of these
 * changes, it emits the joined list again. The CSS stream is built once per instance and shared by
 * every pipeline this instance returns.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import android.util.Pair;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.domain.model.CategoryModel;
import com.zalvinia.bernwelcome.domain.model.FullPoiModel;
import com.zalvinia.bernwelcome.domain.model.LocationDataModel;
import com.zalvinia.bernwelcome.domain.model.PoiModel;
import com.zalvinia.bernwelcome.domain.model.TagModel;
import com.zalvinia.bernwelcome.domain.repository.CategoryRepository;
import com.zalvinia.bernwelcome.domain.repository.FavoritesRepository;
import com.zalvinia.bernwelcome.domain.repository.LocationRepository;
import com.zalvinia.bernwelcome.domain.repository.PoiRepository;
import com.zalvinia.bernwelcome.domain.repository.SponsorRepository;
import com.zalvinia.bernwelcome.domain.repository.TagRepository;
import com.zalvinia.modules.attachmentslib.domain.model.AttachmentModel;
import com.zalvinia.modules.attachmentslib.domain.repository.AttachmentRepository;
import com.zalvinia.modules.corelib.di.PerActivity;
import com.zalvinia.modules.corelib.domain.info.InfoItemRepository;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;

@PerActivity
public class PoiInteractor {
    /**
     * Attachment type passed to the attachment lookup, so only attachments of this type are
     * requested for the POIs.
     */
    private static final String ATTACHMENT_IMAGE_TYPE = "BernWelcomeEntry";

    private final PoiRepository mPoiRepository;
    private final AttachmentRepository mAttachmentRepository;
    private final CategoryRepository mCategoryRepository;
    private final TagRepository mTagRepository;
    private final FavoritesRepository mFavoritesRepository;
    private final LocationRepository mLocationRepository;
    private final SponsorRepository mSponsorRepository;

    /**
     * CSS header for detail pages. It is built once in the constructor and reused by every
     * convertToFull call on this instance.
     */
    private final Observable<String> mGetCssObservable;

    @Inject
    public PoiInteractor(PoiRepository poiRepository,
                         AttachmentRepository attachmentRepository,
                         com.zalvinia.bernwelcome.domain.repository.CategoryRepository categoryRepository,
                         TagRepository tagRepository,
                         FavoritesRepository favoritesRepository,
                         LocationRepository locationRepository,
                         InfoItemRepository infoRepository,
                         SponsorRepository sponsorRepository) {
        mPoiRepository = poiRepository;
        mAttachmentRepository = attachmentRepository;
        mCategoryRepository = categoryRepository;
        mTagRepository = tagRepository;
        mFavoritesRepository = favoritesRepository;
        mLocationRepository = locationRepository;
        mSponsorRepository = sponsorRepository;

        // The info item's HTML is used with a leading "<!--" and a trailing "-->" removed, so
        // "<!--<style>p{}</style>-->" becomes "<style>p{}</style>". A missing item, null HTML or
        // an error falls back to a link to details.css. After an error the fallback is emitted and
        // the stream completes, and combineLatest keeps using that last value.
        // replay(1).refCount() keeps a single upstream subscription while any pipeline listens,
        // and hands the latest CSS to late subscribers at once.
        mGetCssObservable = infoRepository.observeInfoItemByKey("css_details")
                .map(item -> item.isPresent() && item.get().getHtml() != null
                        ? item.get().getHtml().replaceAll("(^<!--)|(-->$)", "")
                        : "<link rel=\"stylesheet\" type=\"text/css\" href=\"details.css\" />")
                .onErrorResumeNext(throwable -> Observable.just("<link rel=\"stylesheet\" type=\"text/css\" href=\"details.css\" />"))
                .distinctUntilChanged()
                .replay(1)
                .refCount();
    }

    public Observable<List<FullPoiModel>> getFullEvents() {
        // switchMap drops the previous convertToFull combination whenever the repository emits a
        // new list, so lookups for a stale list never reach subscribers.
        return mPoiRepository.observeEvents().switchMap(this::convertToFull);
    }

    public Observable<List<FullPoiModel>> getFullEventsByPeriodEnd(long periodEnd) {
        return mPoiRepository.observeEventsByPeriodEnd(periodEnd).switchMap(this::convertToFull);
    }

    public Observable<List<FullPoiModel>> searchEvents(String text) {
        return mPoiRepository.observeEventsBySearch(text).switchMap(this::convertToFull);
    }

    public Observable<List<FullPoiModel>> getFullPois() {
        return mPoiRepository.observePois().switchMap(this::convertToFull);
    }

    public Observable<List<FullPoiModel>> getFullPoisForSponsorMain() {
        // Two-stage switch: each new set of sponsor main ids replaces the POI query, and each new
        // POI list replaces the enrichment.
        return mSponsorRepository.observeMainPoiIds().switchMap(mPoiRepository::observePoisAndEventsByIds)
                .switchMap(this::convertToFull);
    }

    public Observable<List<FullPoiModel>> getFullPoisForPromoHome() {
        return mPoiRepository.observePoisForPromoHome().switchMap(this::convertToFull);
    }

    public Observable<List<FullPoiModel>> getFullPoisBySubCategoryKeys(Set<String> categoryKeys) {
        return mPoiRepository.observePoisByCategoryKeys(categoryKeys).switchMap(this::convertToFull);
    }

    public Observable<List<FullPoiModel>> getFullPoisByTopCategoryKey(String topCategoryKeys, boolean filterEmptyLocation) {
        // Expands the top category into its sub category keys first, so a change in that key set
        // restarts the whole chain below it.
        return mCategoryRepository.observeCategoryKeysByParentKey(topCategoryKeys)
                .switchMap(mPoiRepository::observePoisByCategoryKeys)
                .map(pois -> filterEmptyLocation ? filterEmptyLocation(pois) : pois)
                .switchMap(this::convertToFull);
    }

    public Observable<List<FullPoiModel>> getFullPoisBySubCategoryKey(String categoryKey, boolean filterEmptyLocation) {
        // Queries with a one-element collection holding just this key. Location filtering runs
        // before enrichment, so POIs dropped here never add their ids or keys to the lookups.
        return mPoiRepository.observePoisByCategoryKeys(Collections.singletonList(categoryKey))
                .map(pois -> filterEmptyLocation ? filterEmptyLocation(pois) : pois)
                .switchMap(this::convertToFull);
    }

    public Observable<List<FullPoiModel>> getFullPoisAndEventsByIds(Set<Long> poiIds, boolean filterEmptyLocation) {
        return mPoiRepository.observePoisAndEventsByIds(poiIds)
                .map(pois -> filterEmptyLocation ? filterEmptyLocation(pois) : pois)
                .switchMap(this::convertToFull);
    }

    public Observable<FullPoiModel> getFullPoiOrEventById(long poiId) {
        // Emits null rather than an empty result when the POI is dropped during enrichment, for
        // example when no parent category resolves or it is neither a POI nor an event.
        return mPoiRepository.observePoiOrEvenById(poiId)
                .map(Collections::singletonList)
                .switchMap(this::convertToFull)
                .map(fullPois -> fullPois.isEmpty() ? null : fullPois.get(0));
    }

    public Observable<List<FullPoiModel>> searchPoisAndEvents(String text) {
        // Waits until both the matching sub category keys and the matching second-level
        // "main_filters" tag keys have emitted. It then searches POIs and events by the text plus
        // those keys, and a change in either list reruns the search.
        return Observable.combineLatest(mCategoryRepository.observeSubCategoryKeysBySearch(text),
                mTagRepository.searchSecondLevelTagKeysByTitle("main_filters", text),
                Pair::create)
                .switchMap(pair -> mPoiRepository.observePoisAndEventsBySearch(text, pair.first, pair.second))
                .switchMap(this::convertToFull);
    }

    /**
     * Keeps only POIs whose location is not zero, preserving the order of the input list.
     */
    private List<PoiModel> filterEmptyLocation(List<PoiModel> pois) {
        return Stream.of(pois)
                .filter(poi -> !poi.getLocation().isZero())
                .toList();
    }

    /**
     * Builds the enrichment for one fixed list of POIs. The first pass collects the ids and the
     * union of each key kind, so each repository is queried once. It also collects the distinct
     * non-empty key sets, so POIs with identical key sets share one resolved lookup. combineLatest
     * emits nothing until all seven sources have emitted at least once, then joins again on every
     * later change.
     */
    private Observable<List<FullPoiModel>> convertToFull(List<PoiModel> pois) {
        Set<Long> ids = new HashSet<>();
        Set<String> categoryAllKeySet = new HashSet<>();
        Set<String> filtersAllKeySet = new HashSet<>();
        Set<String> specialAllKeySet = new HashSet<>();

        // Sets of sets compare by content, so two POIs both holding {"a","b"} add a single entry.
        // Empty sets are left out, so a POI with no category keys finds no entry later and is
        // dropped.
        Set<Set<String>> categoryKeySets = new HashSet<>();
        Set<Set<String>> filtersKeySets = new HashSet<>();
        Set<Set<String>> specialKeySets = new HashSet<>();


        for (PoiModel poiModel : pois) {
            ids.add(poiModel.getId());

            categoryAllKeySet.addAll(poiModel.getCategoryKeySet());
            filtersAllKeySet.addAll(poiModel.getFilterKeySet());
            specialAllKeySet.addAll(poiModel.getSpecialKeySet());

            if (!poiModel.getCategoryKeySet().isEmpty()) {
                categoryKeySets.add(poiModel.getCategoryKeySet());
            }

            if (!poiModel.getFilterKeySet().isEmpty()) {
                filtersKeySets.add(poiModel.getFilterKeySet());
            }

            if (!poiModel.getSpecialKeySet().isEmpty()) {
                specialKeySets.add(poiModel.getSpecialKeySet());
            }
        }

        // Keeps only image attachments and groups them into lists by entity id. A POI with no
        // image gets null from this map.
        return Observable.combineLatest(mAttachmentRepository.observeList(ids, Collections.singletonList(ATTACHMENT_IMAGE_TYPE))
                        .map(attachments -> Stream.of(attachments)
                                .filter(a -> a.getMimeType().startsWith("image"))
                                .groupBy(AttachmentModel::getEntityId)
                                .collect(Collectors.toMap(t -> t.getKey(), t -> t.getValue()))),
                mCategoryRepository.observeCategoriesBySubKeys(categoryAllKeySet).map(categories -> Stream.of(categories)
                        .distinctBy(CategoryModel::getKey)
                        .collect(Collectors.toMap(CategoryModel::getKey))).distinctUntilChanged(),
                mTagRepository.getTagsByKeys(Arrays.asList("main_filters", "events_filters"), filtersAllKeySet)
                        .map(tags -> Stream.of(tags).collect(Collectors.toMap(TagModel::getKey))).distinctUntilChanged(),
                mTagRepository.getTagsByKeys("main_special", specialAllKeySet)
                        .map(tags -> Stream.of(tags).collect(Collectors.toMap(TagModel::getKey))).distinctUntilChanged(),
                mFavoritesRepository.getPoiIds().distinctUntilChanged(),
                mLocationRepository.getLocation().distinctUntilChanged(),
                mGetCssObservable,
                (attachmentsById, categoryByKey, filtersBykey, specialBykey, favoriteIds, location, cssHtml) -> {

                    // Resolves each distinct key set to the models found for its keys; keys with
                    // no match are skipped.
                    Map<Set<String>, List<CategoryModel>> categoryKeySetsMap = createValuesByKeys(categoryKeySets, categoryByKey);
                    Map<Set<String>, List<TagModel>> filtersKeySetsMap = createValuesByKeys(filtersKeySets, filtersBykey);
                    Map<Set<String>, List<TagModel>> specialKeySetsMap = createValuesByKeys(specialKeySets, specialBykey);

                    // Finds the parent category for each category key set. It takes the parent
                    // keys of the set's resolved categories, removes duplicates, looks them up in
                    // the same category map and keeps the first hit. For example, {"a","b"} where
                    // both a and b have parent "p" yields category "p", but only if "p" is in the
                    // map. A set with no parent found gets no entry.
                    Map<Set<String>, CategoryModel> parentCategoryByKeysMap = Stream.of(categoryKeySetsMap.keySet())
                            .map(categoryKeys -> {
                                CategoryModel category = Stream.ofNullable(categoryKeySetsMap.get(categoryKeys))
                                        .map(CategoryModel::getParentKey)
                                        .distinct()
                                        .map(categoryByKey::get)
                                        .withoutNulls()
                                        .findFirst()
                                        .orElse(null);
                                return category != null ? Pair.create(categoryKeys, category) : null;
                            })
                            .withoutNulls()
                            .collect(Collectors.toMap(p -> p.first, p -> p.second));

                    // flatMap lets each POI yield zero or one FullPoiModel, so dropped POIs simply
                    // vanish and the output keeps the input order.
                    return Stream.of(pois).flatMap(poi -> {

                        List<AttachmentModel> attachments = attachmentsById.get(poi.getId());
                        CategoryModel parentCategory = parentCategoryByKeysMap.get(poi.getCategoryKeySet());
                        List<CategoryModel> categories = categoryKeySetsMap.get(poi.getCategoryKeySet());
                        List<TagModel> filters = filtersKeySetsMap.get(poi.getFilterKeySet());
                        List<TagModel> specials = specialKeySetsMap.get(poi.getSpecialKeySet());
                        // Missing filters or specials mean the POI has no such tags; it is still
                        // kept, with empty lists.
                        if (filters == null) {
                            filters = Collections.emptyList();
                        }
                        if (specials == null) {
                            specials = Collections.emptyList();
                        }

                        // A POI is dropped when its category key set was empty, when no parent
                        // category resolved for it, or when it is flagged as neither POI nor
                        // event.
                        if (parentCategory == null || categories == null) {
                            return Stream.empty();
                        } else if (!poi.isPoi() && !poi.isEvent()) {
                            return Stream.empty();
                        }

                        boolean isFavorite = favoriteIds.contains(poi.getId());
                        // Pairs the latest user location with the POI's own location, so every
                        // location change makes the whole list emit again.
                        LocationDataModel poiLocationData = LocationDataModel.create(location, poi.getLocation());
                        return Stream.of(new FullPoiModel(poi, attachments, parentCategory, categories, filters, specials, isFavorite, poiLocationData, cssHtml));
                    }).collect(Collectors.toList());
                })
                .distinctUntilChanged();
    }

    /**
     * Maps each key set to the values found for its keys, skipping keys absent from valueByKey;
     * the value order follows the set's iteration order. For example, keys {"x","y"} with only "x"
     * mapped give a list holding just x's value. A set with no matches maps to an empty list.
     */
    private <Key, Value> Map<Set<Key>, List<Value>> createValuesByKeys(Set<Set<Key>> keysSets, Map<Key, Value> valueByKey) {
        return Stream.of(keysSets).map(keys -> Pair.create(keys, Stream.of(keys)
                .map(valueByKey::get)
                .withoutNulls()
                .collect(Collectors.toList())))
                .collect(Collectors.toMap(p -> p.first, p -> p.second));
    }
}
