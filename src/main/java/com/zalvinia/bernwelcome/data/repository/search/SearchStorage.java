/*
 * Storage contract behind SearchRepositoryImpl that reads search history as an Observable list and
 * records a search text.
 */
package com.zalvinia.bernwelcome.data.repository.search;

import com.zalvinia.bernwelcome.domain.model.SearchQueryModel;

import java.util.List;

import rx.Observable;

public interface SearchStorage {

	Observable<List<SearchQueryModel>> getSearchTextHistory(boolean isSession);

	void saveSearchText(boolean isEvent, String text);
}
