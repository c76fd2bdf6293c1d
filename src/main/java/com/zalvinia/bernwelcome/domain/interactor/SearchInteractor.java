/*
 * Provides search suggestions and history for POI and event search. Default suggestions come from
 * the comma-separated title of an info item. History and saving go through the search repository.
 * Autocomplete merges POI titles with the names of matching category and filter tags. The boolean
 * flag selects between the event and non-event variant of each call.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.domain.model.PoiModel;
import com.zalvinia.bernwelcome.domain.model.SearchQueryModel;
import com.zalvinia.bernwelcome.domain.model.TagModel;
import com.zalvinia.bernwelcome.domain.repository.PoiRepository;
import com.zalvinia.bernwelcome.domain.repository.SearchRepository;
import com.zalvinia.bernwelcome.domain.repository.TagRepository;
import com.zalvinia.modules.corelib.domain.info.InfoItemInteractor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;

public class SearchInteractor {
    private final InfoItemInteractor mInfoItemInteractor;
    private final SearchRepository mSearchRepository;
    private final TagRepository mTagRepository;
    private final PoiRepository mPoiRepository;

    @Inject
    public SearchInteractor(InfoItemInteractor infoItemInteractor,
                            SearchRepository searchRepository,
                            TagRepository tagRepository,
                            PoiRepository poiRepository) {
        mInfoItemInteractor = infoItemInteractor;
        mSearchRepository = searchRepository;
        mTagRepository = tagRepository;
        mPoiRepository = poiRepository;
    }

    public Observable<List<String>> getDefaultSuggestions(boolean isEventsSearch) {
        // Event search has no default suggestions, so a single empty list is emitted and the
        // stream completes.
        if (isEventsSearch) {
            return Observable.just(Collections.emptyList()) ;
        }

        // The parent title is split on commas with no trimming, so "Museums, Parks" gives
        // "Museums" and " Parks".
        return mInfoItemInteractor.getInfoWithChildrenByDescriptor("home_search")
                .map(itemOptional -> Arrays.asList(itemOptional.get().getParent().getTitle().split(",")));
    }

    public Observable<List<SearchQueryModel>> getHistorySuggestions(boolean isEventsSearch) {
        return mSearchRepository.getSearchTextHistory(isEventsSearch);
    }

    public Completable saveSearchText(boolean isEventsSearch, String text) {
        // The save runs only when the Completable is subscribed, and runs again on each further
        // subscription.
        return Completable.fromAction(() -> mSearchRepository.saveSearchText(isEventsSearch, text));
    }

    public Observable<List<String>> getAutocompleteSuggestions(String searchText) {
        // Emits only after all three lookups have emitted, then once per change in any of them.
        // Names come in the order POI titles, category tag names, filter tag names, with
        // duplicates kept.
        return Observable.combineLatest(mPoiRepository.observePoisAndEventByTitle(searchText, false),
                mTagRepository.searchSecondLevelTagsByTitle("main_categories", searchText),
                mTagRepository.searchSecondLevelTagsByTitle("main_filters", searchText),
                (pois, categories, filters) -> {
                    List<String> strings = new ArrayList<>();
                    strings.addAll(Stream.of(pois).map(PoiModel::getTitle).toList());
                    strings.addAll(Stream.of(categories).map(TagModel::getName).toList());
                    strings.addAll(Stream.of(filters).map(TagModel::getName).toList());
                    return strings;
                });
    }

    public Observable<List<String>> getAutocompleteSuggestionsForEvents(String searchText) {
        // Only titles are offered for events; category and filter tags play no part.
        return mPoiRepository.observePoisAndEventByTitle(searchText, true)
                .map(pois -> Stream.of(pois).map(PoiModel::getTitle).toList());
    }
}
