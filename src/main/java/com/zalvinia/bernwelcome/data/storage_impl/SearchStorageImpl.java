/*
 * Keeps a search history in the search_queries table, split by a type column that holds event or
 * all depending on the onlyEvents flag. getSearchTextHistory streams the stored queries for one
 * type. saveSearchText reads that stream once, skips blank or repeated text, trims entries beyond
 * Constants.SEARCH_QUERIES_STORAGE_LIMIT, then inserts the new text with the current time.
 */
package com.zalvinia.bernwelcome.data.storage_impl;

import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.Constants;
import com.zalvinia.bernwelcome.data.repository.search.SearchStorage;
import com.zalvinia.bernwelcome.data.storage_impl.db.UserStorioSqliteProvider;
import com.zalvinia.bernwelcome.data.storage_impl.dto.SearchQueryDto;
import com.zalvinia.bernwelcome.data.storage_impl.dto.mapper.SearchQueryModelMapper;
import com.zalvinia.bernwelcome.domain.model.SearchQueryModel;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class SearchStorageImpl implements SearchStorage {

    private final StorIOSQLite mStorIOSQLite;
    private final SearchQueryModelMapper mSearchQueryModelMapper;

    @Inject
    public SearchStorageImpl(UserStorioSqliteProvider storioSqliteProvider,
                             SearchQueryModelMapper searchQueryModelMapper) {
        this.mStorIOSQLite = storioSqliteProvider.get();
        this.mSearchQueryModelMapper = searchQueryModelMapper;
    }

    @Override
    public Observable<List<SearchQueryModel>> getSearchTextHistory(boolean onlyEvents) {
        // The flag picks the history bucket. putSearchQueryDto and the trim in saveSearchText use
        // the same two strings, so all three places must stay in step.
        String type = onlyEvents ? "event" : "all";
        Query.CompleteBuilder builder = Query.builder()
                .table("search_queries")
                .where("type=?")
                .whereArgs(type);
        return this.mStorIOSQLite.get()
                .listOfObjects(SearchQueryDto.class)
                .withQuery(builder.build())
                .prepare()
                .asRxObservable()
                .onBackpressureLatest()
                .map(mSearchQueryModelMapper::mapList);
    }

    /**
     * Blocks the caller for the read and both writes. A null searchText throws at trim(). The text
     * is stored untrimmed, and the duplicate check is an exact, case-sensitive match.
     */
    @Override
    public void saveSearchText(boolean onlyEvents, String searchText) {
        // No empty search text
        if (searchText.trim().isEmpty()) return;

        // Newest queries first
        List<SearchQueryModel> list = getSearchTextHistory(onlyEvents).toBlocking().first();
        // Sorted newest first, so index SEARCH_QUERIES_STORAGE_LIMIT is the first entry beyond the
        // limit.
        Collections.sort(list, (model1, model2) -> Long.compare(model2.getTimestamp(), model1.getTimestamp()));

        // Don't save existing query text
        boolean alreadyExists = Stream.of(list).anyMatch(s -> s.getText().equals(searchText));
        if (alreadyExists) {
            return;
        }

        // Cleanse search history, keeping only the newest five entries
        if (list.size() > Constants.SEARCH_QUERIES_STORAGE_LIMIT) {
            // With a limit of L and L+2 stored entries, indexes L and L+1 are the two oldest.
            // Deleting rows with timestamp<= the one at index L removes both, along with any row
            // sharing that timestamp, before the new text is added.
            Long oldestTimestamp = list.get(Constants.SEARCH_QUERIES_STORAGE_LIMIT).getTimestamp();
            DeleteQuery.CompleteBuilder builder = DeleteQuery.builder()
                    .table("search_queries")
                    .where("timestamp<=? AND type=?")
                    .whereArgs(oldestTimestamp, onlyEvents ? "event" : "all");

            this.mStorIOSQLite.delete()
                    .byQuery(builder.build())
                    .prepare()
                    .executeAsBlocking();
        }

        // Add new query text
        putSearchQueryDto(onlyEvents, searchText);
    }

    private void putSearchQueryDto(boolean onlyEvents, String text) {
        SearchQueryDto dto = new SearchQueryDto();
        dto.setText(text);
        dto.setType(onlyEvents ? "event" : "all");
        // The insertion time is what the newest-first sort and the timestamp trim rely on.
        dto.setTimestamp(System.currentTimeMillis());

        this.mStorIOSQLite.put()
                .object(dto)
                .prepare()
                .executeAsBlocking();
    }
}
