/*
 * Declares queries for points of interest and events, both carried as PoiModel and delivered as
 * RxJava Observables; filters go by id, category keys, search text, tags, title or a long
 * period-end value.
 */
package com.zalvinia.bernwelcome.domain.repository;

import com.zalvinia.bernwelcome.domain.model.PoiModel;

import java.util.Collection;
import java.util.List;

import rx.Observable;

public interface PoiRepository {

    Observable<List<PoiModel>> observePois();

    Observable<List<PoiModel>> observeEvents();

    Observable<List<PoiModel>> observeEventsByPeriodEnd(long periodEnd);

    Observable<PoiModel> observePoiOrEvenById(long id);

    Observable<List<PoiModel>> observePoisByCategoryKeys(Collection<String> keys);

    Observable<List<PoiModel>> observeEventsBySearch(String query);

    Observable<List<PoiModel>> observePoisForPromoHome();

    Observable<List<PoiModel>> observePoisAndEventsByIds(Collection<Long> ids);

    /**
     * Combines free search text with the chosen tag keys and category keys in a single query.
     */
    Observable<List<PoiModel>> observePoisAndEventsBySearch(String search,
                                                            Collection<String> selectedTagKeys,
                                                            Collection<String> selectedCategoryKeys);

    Observable<List<PoiModel>> observePoisAndEventByTitle(String text, boolean isEvent);
}
