/*
 * Turns search input, results and suggestions into SearchUiModel snapshots, one for each screen
 * state: results, no results, suggestions, progress and empty. mapResults passes the same
 * FullPoiModel list through both the POI mapper and the event mapper. It ranks each list by how
 * closely titles match the search text, then by that mapper's own compare. The mEventsOnly flag is
 * shared state set through setEventsOnly, and it drops the POI section from every later mapResults
 * call. Suggestion lists get an optional header chosen by SuggestionType, then lose duplicates and
 * are capped.
 */
package com.zalvinia.bernwelcome.presentation.search.mapper;

import android.content.Context;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.Constants;
import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.domain.model.FullPoiModel;
import com.zalvinia.bernwelcome.domain.model.SearchQueryModel;
import com.zalvinia.bernwelcome.presentation.common.mapper.EventUiMapper;
import com.zalvinia.bernwelcome.presentation.common.mapper.PoiUiMapper;
import com.zalvinia.bernwelcome.presentation.common.model.ButtonMoreItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.EventItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;
import com.zalvinia.bernwelcome.presentation.eventlist.model.EventHeaderUiModel;
import com.zalvinia.bernwelcome.presentation.search.model.SearchNoResultsItemUiModel;
import com.zalvinia.bernwelcome.presentation.search.model.SearchProgressItemUiModel;
import com.zalvinia.bernwelcome.presentation.search.model.SearchState;
import com.zalvinia.bernwelcome.presentation.search.model.SearchSuggestionItemUiModel;
import com.zalvinia.bernwelcome.presentation.search.model.SearchSuggestionsHeaderItemUiModel;
import com.zalvinia.bernwelcome.presentation.search.model.SearchUiModel;
import com.zalvinia.bernwelcome.presentation.search.model.SuggestionType;
import com.zalvinia.bernwelcome.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SearchUiMapper {

	private final Context mContext;
	private final PoiUiMapper mPoiUiMapper;
	private final EventUiMapper mEventUiMapper;
	/**
	 * Starts false and keeps whatever value setEventsOnly last set, so it affects each later
	 * mapResults call on this instance.
	 */
	private boolean mEventsOnly = false;

	@Inject
	public SearchUiMapper(Context context, PoiUiMapper poiUiMapper, EventUiMapper eventUiMapper) {
		mContext = context;
		mPoiUiMapper = poiUiMapper;
		mEventUiMapper = eventUiMapper;
	}

	public void setEventsOnly(boolean eventsOnly) {
		mEventsOnly = eventsOnly;
	}

	/**
	 * Only the first poiVisibleCount POIs are shown, followed by a more button, while resultCount
	 * counts every mapped POI. Example: 7 POIs, a poiVisibleCount of 3 and 2 events give 3 POI
	 * rows, the button, the events header and 2 event rows, with resultCount 9.
	 */
	public SearchUiModel mapResults(String searchedText, List<FullPoiModel> searchResults, int poiVisibleCount) {
		// Only an empty input list gets the no-results message; if both mapped lists come out
		// empty, the model is RESULTS with no items and resultCount 0.
		if (searchResults.isEmpty()) return mapNoResults(searchedText);
		List<DiffEntity> items = new ArrayList<>();
		int resultCount = 0;

		if (!mEventsOnly) {
			List<PoiItemUiModel> pois = Stream.of(mPoiUiMapper.mapList(searchResults))
					.sorted((first, second) -> {
						// Match tier decides first, and the mapper's compare only breaks ties
						// between titles in the same tier.
						int sorting = searchSortResult(first.getTitle(), second.getTitle(), searchedText);
						if (sorting != 0) return sorting;
						return mPoiUiMapper.compare(first, second);
					})
					.collect(Collectors.toList());

			if (pois.size() > poiVisibleCount) {
				items.addAll(Stream.of(pois).limit(poiVisibleCount).toList());
				items.add(new ButtonMoreItemUiModel(0L));
			} else {
				items.addAll(pois);
			}
			// Counts hidden POIs too, not just the visible ones.
			resultCount += pois.size();
		}

		List<EventItemUiModel> events = Stream.of(mEventUiMapper.mapList(searchResults))
				.sorted((first, second) -> {
					int sorting = searchSortResult(first.getTitle(), second.getTitle(), searchedText);
					if (sorting != 0) return sorting;
					return mEventUiMapper.compare(first, second);
				})
				.collect(Collectors.toList());
		// The events header is added only when there are events, and events always come after the
		// POI section.
		if (!events.isEmpty()) {
			items.add(new EventHeaderUiModel(mContext.getString(R.string.SEARCH_EVENTS)));
			items.addAll(events);
			resultCount += events.size();
		}

		return SearchUiModel.newBuilder()
				.setSearchState(SearchState.RESULTS)
				.setItems(items)
				.setInputText(searchedText)
				.setResultCount(resultCount)
				.build();
	}

	/**
	 * Lower-cases all three strings so the tier checks ignore case; the title with the lower tier
	 * sorts first.
	 */
	private int searchSortResult(String titleA, String titleB, String search) {
		titleA = titleA.toLowerCase();
		titleB = titleB.toLowerCase();
		search = search.toLowerCase();
		int ia = searchSortOrder(titleA, search);
		int ib = searchSortOrder(titleB, search);
		return Integer.compare(ia, ib);
	}

	/**
	 * Tiers: 1 if the title starts with the search, 2 if it contains it, and 3 and 4 for the same
	 * checks after StringUtils.normalize, otherwise 5. An empty search is a prefix of every title,
	 * so all titles get tier 1 and the mapper compare decides the order.
	 */
	private int searchSortOrder(String title, String search) {
		if (title.startsWith(search)) return 1;
		if (title.contains(search)) return 2;

		title = StringUtils.normalize(title);
		search = StringUtils.normalize(search);
		if (title.startsWith(search)) return 3;
		if (title.contains(search)) return 4;
		return 5;
	}

	/**
	 * FOUND adds no header and sets the input text to null. COMMON and LAST add their header only
	 * when there are suggestions. The header does not count toward SEARCH_SUGGESTIONS_LIMIT.
	 */
	public SearchUiModel mapSuggestions(List<String> suggestions, SuggestionType suggestionType) {
		List<DiffEntity> items = new ArrayList<>();
		String inputText = "";

		switch (suggestionType) {
			case FOUND:
				inputText = null;
				break;
			case COMMON:
				if (!suggestions.isEmpty())
					items.add(new SearchSuggestionsHeaderItemUiModel(mContext.getString(R.string.SEARCH_SUGGESTIONS_COMMON)));
				break;
			case LAST:
				if (!suggestions.isEmpty())
					items.add(new SearchSuggestionsHeaderItemUiModel(mContext.getString(R.string.SEARCH_SUGGESTIONS_LAST)));
				break;
		}
		// distinct runs before limit, so the limit counts unique suggestions; with duplicates
		// removed first, 12 entries that hold 8 distinct values still give up to 8 items.
		items.addAll(Stream.of(suggestions).distinct().limit(Constants.SEARCH_SUGGESTIONS_LIMIT).map(SearchSuggestionItemUiModel::new).toList());
		return SearchUiModel.newBuilder()
				.setSearchState(SearchState.SUGGESTIONS)
				.setItems(items)
				.setInputText(inputText)
				.build();
	}

	/**
	 * Sorts by timestamp in descending order so the newest query comes first; duplicates are kept
	 * here and removed later by mapSuggestions.
	 */
	public List<String> mapHistorySuggestions(List<SearchQueryModel> suggestions) {
		return Stream.of(suggestions)
				.sorted((first, second) -> Long.compare(second.getTimestamp(), first.getTimestamp()))
				.map(SearchQueryModel::getText)
				.toList();
	}


	/**
	 * resultCount is not set, so it stays null in this state.
	 */
	public SearchUiModel mapProgress(String inputText) {
		return SearchUiModel.newBuilder()
				.setSearchState(SearchState.PROGRESS)
				.setItems(Collections.singletonList(new SearchProgressItemUiModel()))
				.setInputText(inputText)
				.build();
	}

	public SearchUiModel mapNoResults(String inputText) {
		// Replaces the $TEXT$ placeholder with the searched text; String.replace throws on a null
		// replacement, so inputText must be non-null.
		String message = mContext.getString(R.string.SEARCH_NO_RESULTS).replace("$TEXT$", inputText);
		return SearchUiModel.newBuilder()
				.setSearchState(SearchState.RESULTS)
				.setItems(Collections.singletonList(new SearchNoResultsItemUiModel(message)))
				.setInputText(inputText)
				.setResultCount(0)
				.build();
	}

	/**
	 * No items, empty input text and a null resultCount.
	 */
	public SearchUiModel mapEmpty() {
		return SearchUiModel.newBuilder()
				.setSearchState(SearchState.EMPTY)
				.setItems(Collections.emptyList())
				.setInputText("")
				.build();
	}

}
