/*
 * Exposes search history through the SearchRepository interface by forwarding both calls unchanged
 * to a SearchStorage. It adds no caching, filtering or validation, so what isSession and isEvent
 * select and how text is stored are decided entirely by the storage implementation.
 */
package com.zalvinia.bernwelcome.data.repository.search;

import com.zalvinia.bernwelcome.domain.model.SearchQueryModel;
import com.zalvinia.bernwelcome.domain.repository.SearchRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class SearchRepositoryImpl implements SearchRepository {

	private final SearchStorage mSearchStorage;

	@Inject
	public SearchRepositoryImpl(SearchStorage storage) {
		mSearchStorage = storage;
	}

	@Override
	public Observable<List<SearchQueryModel>> getSearchTextHistory(boolean isSession) {
		return mSearchStorage.getSearchTextHistory(isSession);
	}


	@Override
	public void saveSearchText(boolean isEvent, String text) {
		mSearchStorage.saveSearchText(isEvent, text);
	}



}
