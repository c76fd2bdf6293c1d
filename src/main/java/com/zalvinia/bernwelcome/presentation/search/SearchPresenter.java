/*
 * Runs the search screen as one RxJava pipeline. Each user action pushes a SearchStateUiModel
 * (state plus optional text) into a BehaviorSubject. attachView subscribes with switchMap, so
 * every new state cancels the previous work and loads history, default or autocomplete
 * suggestions, or a progress model followed by results. A second subject holds how many POIs to
 * show and is grown by onMoreClicked. Results with a positive count are saved to history, and each
 * search is reported to analytics as successful or empty.
 */
package com.zalvinia.bernwelcome.presentation.search;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.Constants;
import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor;
import com.zalvinia.bernwelcome.domain.interactor.PoiInteractor;
import com.zalvinia.bernwelcome.domain.interactor.SearchInteractor;
import com.zalvinia.bernwelcome.presentation.common.model.EventItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;
import com.zalvinia.bernwelcome.presentation.search.mapper.SearchUiMapper;
import com.zalvinia.bernwelcome.presentation.search.mapper.SuggestionComparator;
import com.zalvinia.bernwelcome.presentation.search.model.SearchState;
import com.zalvinia.bernwelcome.presentation.search.model.SearchStateUiModel;
import com.zalvinia.bernwelcome.presentation.search.model.SearchSuggestionItemUiModel;
import com.zalvinia.bernwelcome.presentation.search.model.SearchUiModel;
import com.zalvinia.bernwelcome.presentation.search.model.SuggestionType;
import com.zalvinia.bernwelcome.utils.EmptyAction;
import com.zalvinia.bernwelcome.utils.analytics.TrackingFilter;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.bernwelcome.utils.analytics.model.AppEvent;
import com.zalvinia.bernwelcome.utils.analytics.model.EventBuilder;
import com.zalvinia.modules.corelib.presentation.base.mvp.BasePresenter;
import com.moqod.android.rxutils.RxUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.SerializedSubject;

/**
 * Activity-scoped presenter: its mode, subjects and subscriptions persist across attachView calls.
 */
public class SearchPresenter extends BasePresenter<SearchContract.View>
        implements SearchContract.EventListener {
    /**
     * Each new search resets the display count to this page size, and each "more" tap adds it
     * again, so with a page size of N the count goes N, 2N, 3N.
     */
    private static final int DEFAULT_MAX_COUNT = Constants.SEARCH_RESULT_POI_PAGE_SIZE;

    private final PoiInteractor mPoiInteractor;
    private final SearchInteractor mSearchInteractor;
    private final FavoritesInteractor mFavoritesInteractor;
    private final SearchUiMapper mSearchUiMapper;
    private final SearchNavigationDelegate mSearchNavigationDelegate;
    /**
     * Keeps only the latest state. Repeated identical states are dropped by distinctUntilChanged
     * using SearchStateUiModel equality.
     */
    private final BehaviorSubject<SearchStateUiModel> mUiStateObservableChannel = BehaviorSubject.create();
    private final TrackingFilter mTrackingFilter;
    private int mMaxPoiDisplayCount = DEFAULT_MAX_COUNT;
    /**
     * The Serialized wrapper allows onNext from any thread. The BehaviorSubject replays the
     * current count to each new search subscription.
     */
    private SerializedSubject<Integer, Integer> mMaxPoiDisplayCountChannel =
            new SerializedSubject<>(BehaviorSubject.create(mMaxPoiDisplayCount));

    /**
     * Set from the view on each attachView and read by every later query and history call.
     */
    private boolean mEventsOnly = false;

    @Inject
    public SearchPresenter(FavoritesInteractor favoritesInteractor,
                           PoiInteractor poiInteractor,
                           SearchInteractor searchInteractor,
                           SearchUiMapper searchUiMapper,
                           SearchNavigationDelegate searchNavigationDelegate,
                           TrackingHandler trackingHandler) {
        mFavoritesInteractor = favoritesInteractor;
        mPoiInteractor = poiInteractor;
        mSearchInteractor = searchInteractor;
        mSearchUiMapper = searchUiMapper;
        mSearchNavigationDelegate = searchNavigationDelegate;
        mTrackingFilter = new TrackingFilter(trackingHandler, true, 0L);
    }

    @CallSuper
    @Override
    public void attachView(SearchContract.View view) {
        super.attachView(view);

        // Comparing against the literal tolerates a null mode, which counts as not events-only.
        mEventsOnly = "events_only".equals(view.getSearchMode());
        mSearchUiMapper.setEventsOnly(mEventsOnly);

        manageSubscription(mUiStateObservableChannel
                .distinctUntilChanged()
                .switchMap(uiModel -> {
                    switch (uiModel.getSearchState()) {
                        case SUGGESTIONS:
                            if (uiModel.getText() == null) {
                                return getHistorySuggestionsObservable();
                            } else {
                                return getSearchedSuggestionsObservable(uiModel.getText());
                            }
                        case RESULTS:
                            // concat shows the progress model first and only then subscribes to
                            // the actual search.
                            return Observable.concat(
                                    Observable.just(mSearchUiMapper.mapProgress(uiModel.getText())),
                                    getSearchObservable(uiModel.getText()));
                        default:
                            // Any other state renders the empty model.
                            return Observable.just(mSearchUiMapper.mapEmpty());
                    }
                })
                .distinctUntilChanged()
                .doOnNext(uiModel -> {
                    // A null or zero count saves nothing. Each distinct result emission with a
                    // positive count saves the text, including re-emissions after onMoreClicked.
                    if (uiModel.getResultCount() != null && uiModel.getResultCount() > 0) {
                        saveSearchedText(uiModel.getInputText());
                    }
                })
                .compose(RxUtils.applySchedulers())
                .subscribe(uiModel -> getView().renderData(uiModel), EmptyAction.ERROR)
        );

        // The initial state (suggestions with no text) makes a freshly attached view show history
        // or default suggestions.
        mUiStateObservableChannel.onNext(new SearchStateUiModel(SearchState.SUGGESTIONS, null));
    }

    @Override
    public void onSearch(@NonNull String request) {
        // The input "  cafe " is searched as "cafe". Whitespace-only input falls back to history
        // suggestions instead of searching.
        String preparedRequest = request.trim();
        if (preparedRequest.isEmpty()) {
            mUiStateObservableChannel.onNext(new SearchStateUiModel(SearchState.SUGGESTIONS, null));
        } else {
            mUiStateObservableChannel.onNext(new SearchStateUiModel(SearchState.RESULTS, preparedRequest));
        }
    }

    private Observable<SearchUiModel> getSearchObservable(String query) {
        // Runs when switchMap builds the RESULTS stream, so every new query starts from the first
        // page.
        mMaxPoiDisplayCountChannel.onNext(DEFAULT_MAX_COUNT);

        // Emits once the query, the result list and the count all have values. Afterwards, each
        // new count re-maps the latest results without querying again.
        return Observable.combineLatest(
                Observable.just(query),
                (mEventsOnly
                        ? mPoiInteractor.searchEvents(query)
                        : mPoiInteractor.searchPoisAndEvents(query))
                        .doOnNext(items -> trackSearchResults(query, !items.isEmpty())),
                mMaxPoiDisplayCountChannel.doOnNext(count -> mMaxPoiDisplayCount = count),
                mSearchUiMapper::mapResults)
                .onErrorResumeNext(Observable.<SearchUiModel>empty());
    }

    private void trackSearchResults(@NonNull String query, boolean result) {
        // An empty result list reports "search_empty", and anything else reports
        // "search_successful", with the query attached.
        AppEvent event = EventBuilder.newBuilder(result ? "search_successful" : "search_empty")
                .setParam("search_text", query).build();
        mTrackingFilter.post(event);
    }

    private void saveSearchedText(@Nullable String inputText) {
        // The save runs on the io scheduler and is tied to the presenter's managed subscriptions;
        // failures are ignored.
        manageSubscription(mSearchInteractor.saveSearchText(mEventsOnly, inputText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), EmptyAction.ERROR)
        );
    }

    @Override
    public void onSearchSuggestionsRequested(@NonNull String request) {
        // Unlike onSearch, the text is not trimmed, so " " asks for autocomplete on a space. Only
        // the empty string selects history suggestions.
        if (request.isEmpty()) {
            mUiStateObservableChannel.onNext(new SearchStateUiModel(SearchState.SUGGESTIONS, null));
        } else {
            mUiStateObservableChannel.onNext(new SearchStateUiModel(SearchState.SUGGESTIONS, request));
        }
    }

    private Observable<SearchUiModel> getHistorySuggestionsObservable() {
        // An empty history switches to default suggestions marked COMMON; otherwise the history is
        // shown marked LAST.
        return mSearchInteractor.getHistorySuggestions(mEventsOnly).switchMap(suggestions -> {
            if (suggestions.isEmpty()) {
                return getDefaultSuggestionsObservable();
            }

            List<String> suggestionsUiList =
                    mSearchUiMapper.mapHistorySuggestions(suggestions);
            return Observable.just(mSearchUiMapper.mapSuggestions(suggestionsUiList, SuggestionType.LAST));
        }).onErrorResumeNext(Observable.<SearchUiModel>empty());
    }

    private Observable<SearchUiModel> getDefaultSuggestionsObservable() {
        return mSearchInteractor.getDefaultSuggestions(mEventsOnly).map(suggestions ->
                mSearchUiMapper.mapSuggestions(suggestions, SuggestionType.COMMON));
    }

    private Observable<SearchUiModel> getSearchedSuggestionsObservable(String query) {
        Observable<List<String>> suggestionsObservable = mEventsOnly
                ? mSearchInteractor.getAutocompleteSuggestionsForEvents(query)
                : mSearchInteractor.getAutocompleteSuggestions(query);
        // Suggestions are ordered by SuggestionComparator relative to the query before being
        // mapped as FOUND.
        return suggestionsObservable.map(suggestions -> {
            List<String> sortedList = Stream.of(suggestions)
                    .sorted(new SuggestionComparator(query))
                    .toList();
            return mSearchUiMapper.mapSuggestions(sortedList, SuggestionType.FOUND);
        }).onErrorResumeNext(Observable.<SearchUiModel>empty());
    }

    @Override
    public void onSearchRemoveClicked() {
        // Clearing is equivalent to submitting empty text: it returns to history suggestions.
        mUiStateObservableChannel.onNext(new SearchStateUiModel(SearchState.SUGGESTIONS, null));
    }

    @Override
    public void onPoiItemRootClicked(PoiItemUiModel item) {
        // POI items and event items both open the same poi_details route.
        mSearchNavigationDelegate.onNavigateToPoiDetails(item.getId(), item.getTitle());
    }

    @Override
    public void onPoiItemFavoriteClicked(PoiItemUiModel item, boolean favoriteSelected) {
        // Passes the item's id together with its id list and the new selection, on the io
        // scheduler; errors are ignored.
        manageSubscription(mFavoritesInteractor.setFavoritePois(item.getId(), item.getIds(), favoriteSelected)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), EmptyAction.ERROR)
        );
    }

    @Override
    public void onSuggestionClicked(SearchSuggestionItemUiModel item) {
        // The suggestion title goes through the same trimming and submission as typed text.
        onSearch(item.getTitle());
    }

    @Override
    public void onMoreClicked(long id) {
        // Adds one page to the last count the search stream saw, so a count of N becomes 2N. The
        // combineLatest in the search stream then re-maps the cached results.
        mMaxPoiDisplayCountChannel.onNext(mMaxPoiDisplayCount + DEFAULT_MAX_COUNT);
    }

    @Override
    public void onEventItemClicked(EventItemUiModel item) {
        mSearchNavigationDelegate.onNavigateToPoiDetails(item.getId(), item.getTitle());
    }
}
