/*
 * Builds the filter panel model from tags. It picks a root filter tag from the first requested
 * key, loads that root's group tags, then combines the groups with their child tags into
 * FilterGroupModel lists sorted by group order. Event filters use the "events_filters" tree for
 * both lookups; any other key reads its group list under "subcategories_filters" and its groups
 * and items under "main_filters". The result is rebuilt whenever the repository streams emit, and
 * consecutive equal results are dropped.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.domain.model.FilterGroupModel;
import com.zalvinia.bernwelcome.domain.model.FilterItemModel;
import com.zalvinia.bernwelcome.domain.model.TagModel;
import com.zalvinia.bernwelcome.domain.repository.TagRepository;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;

public class FilterInteractor {

    private final TagRepository mTagRepository;

    @Inject
    public FilterInteractor(TagRepository tagRepository) {
        mTagRepository = tagRepository;
    }

    public Observable<List<FilterGroupModel>> getFiltersByKeys(Collection<String> rootKeys) {
        // An empty input completes at once without emitting, so subscribers receive no list at
        // all, not even an empty one.
        if (rootKeys.isEmpty()) {
            return Observable.empty();
        }

        // Only the first key in the collection's iteration order is used. For example, {"events"}
        // gives "events_filters", which takes the events branch, and {"food"} gives
        // "food_filters".
        String rootKey = Iterables.get(rootKeys, 0) + "_filters";
        if ("events_filters".equals(rootKey)) {
            return mTagRepository
                    .getTagsByParentKey("events_filters", "events_filters")
                    .switchMap(groups -> getFiltersByGroupKeys(groups, "events_filters"));
        }
        return mTagRepository
                .getTagsByParentKey("subcategories_filters", rootKey)
                .switchMap(groups -> getFiltersByGroupKeys(groups, "main_filters"));
    }

    private Observable<List<FilterGroupModel>> getFiltersByGroupKeys(List<TagModel> tagGroups, String rootKey) {
        // Sorts the group keys by tag order; a key's position here becomes its group's order in
        // convertToFilters. For example, keys g1 with order 5 and g2 with order 2 give [g2, g1],
        // so g2 gets order 0.
        List<String> rootKeyList = Stream.of(tagGroups)
                .sortBy(TagModel::getOrder)
                .map(TagModel::getKey)
                .collect(Collectors.toList());

        Set<String> rootKeys = new HashSet<>(rootKeyList);

        return Observable
                .combineLatest(
                        mTagRepository.getTagsByKeys(rootKey, rootKeys),
                        mTagRepository.getTagsByParentKeys(rootKey, rootKeys),
                        ((tagGroupModels, filterModels) -> convertToFilters(rootKeyList, tagGroupModels, filterModels)))
                .distinctUntilChanged();
    }

    private List<FilterGroupModel> convertToFilters(List<String> rootKeyList, List<TagModel> tagGroups, List<TagModel> filters) {
        // Items are sorted by order before grouping, so each parent's list keeps that order. A
        // group with no child tags gets null from data.get rather than an empty list.
        Map<String, List<FilterItemModel>> data = Stream.of(filters)
                .map(tagModel -> {
                    FilterItemModel model = new FilterItemModel();
                    model.setKey(tagModel.getKey());
                    model.setParentKey(tagModel.getParentKey());
                    model.setTitle(tagModel.getName());
                    model.setOrder(tagModel.getOrder());
                    return model;
                })
                .sortBy(FilterItemModel::getOrder)
                .groupBy(FilterItemModel::getParentKey)
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));

        return Stream.of(tagGroups)
                .map(tagModel -> {
                    FilterGroupModel groupModel = new FilterGroupModel();
                    groupModel.setKey(tagModel.getKey());
                    groupModel.setTitle(tagModel.getName());
                    groupModel.setOrder(rootKeyList.indexOf(tagModel.getKey()));

                    // The calendar group carries no tag items: it gets an empty list and the
                    // calendar flag instead of its child tags.
                    if (Objects.equals(tagModel.getKey(), "event_calendar_filter")) {
                        groupModel.setItems(new ArrayList<>());
                        groupModel.setCalendar(true);
                    } else {
                        groupModel.setItems(data.get(tagModel.getKey()));
                        groupModel.setCalendar(false);
                    }

                    return groupModel;
                })
                .sortBy(FilterGroupModel::getOrder)
                .collect(Collectors.toList());
    }
}
