/*
 * Stores search texts flagged as global or not, and returns the history as an Observable list
 * filtered by the onlyGlobalSearch flag.
 */
package com.zalvinia.bernwelcome.domain.repository;

import com.zalvinia.bernwelcome.domain.model.SearchQueryModel;

import java.util.List;

import rx.Observable;

public interface SearchRepository {

    void saveSearchText(boolean isGlobalSearch, String text);

    Observable<List<SearchQueryModel>> getSearchTextHistory(boolean onlyGlobalSearch);

}
