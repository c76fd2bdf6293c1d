/*
 * Turns domain filter groups and the current selection state into page models for the filter
 * dialog, and prunes selections that no longer fit. validateSelections and mapData both walk the
 * groups in list order and share one narrowing rule. An allowed-key set starts as every key of the
 * availability map. Each group's selection then cuts that set down to the keys the map lists for
 * the selected items. groupKeysAndItemKeysByGroupKey precomputes the group order and item
 * membership that validateSelections needs.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.filter;

import android.content.Context;
import android.util.Pair;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.domain.model.FilterGroupModel;
import com.zalvinia.bernwelcome.domain.model.FilterItemModel;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.model.FilterCalendarUiModel;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.model.FilterGroupUiModel;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.model.FilterItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterInternalState;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class FilterSelectorMapper {

    /**
     * Localized title of the synthetic first item in every non-calendar group.
     */
    private final String mAllText;

    @Inject
    public FilterSelectorMapper(final Context context) {
        mAllText = context.getResources().getString(R.string.FILTER_REGION_ALL);
    }


    /**
     * Returns the group keys in list order, calendar groups included. They are paired with each
     * non-calendar group's set of item keys; calendar groups get no map entry.
     */
    public Pair<List<String>, Map<String, Set<String>>> groupKeysAndItemKeysByGroupKey(final List<FilterGroupModel> groupModelList) {
        List<String> groupKeyList = Stream.of(groupModelList)
                .map(FilterGroupModel::getKey)
                .collect(Collectors.toList());

        Map<String, Set<String>> groupItemKeysByGroupKey = Stream.of(groupModelList)
                .filter(m -> !m.isCalendar())
                .map(m -> Pair.create(
                        m.getKey(),
                        Stream.of(m.getItems()).map(FilterItemModel::getKey).collect(Collectors.toSet())))
                .collect(Collectors.toMap(p -> p.first, p -> p.second));

        return Pair.create(groupKeyList, groupItemKeysByGroupKey);
    }


    /**
     * Rebuilds the selections from scratch. Groups with no selection stay absent. A group's
     * selection survives only whole: every key must belong to that group and still be allowed
     * after earlier kept selections. Dates are copied unchanged. Example: availability is {a1:
     * {b1}, a2: {b2}, b1: {}, b2: {}}. Group A selects {a1}, which narrows the allowed set to
     * {b1}. A later group B selection of {b2} is then dropped, while {b1} would be kept.
     */
    public FilterInternalState validateSelections(final Pair<List<String>, Map<String, Set<String>>> groupsData,
                                                  final Map<String, Set<String>> availableSelections,
                                                  final FilterInternalState state) {
        List<String> groupKeyList = groupsData.first;
        Map<String, Set<String>> groupItemKeysByGroupKey = groupsData.second;

        Map<String, Set<String>> newSelections = new HashMap<>();
        final Set<String> availableFilterKeys = new HashSet<>(availableSelections.keySet());

        for (String groupKey : groupKeyList) {
            Set<String> selections = state.getSelections().get(groupKey);
            if (selections == null) {
                continue;
            }

            boolean isInternalValid = groupItemKeysByGroupKey.get(groupKey).containsAll(selections);

            boolean isInAvailableSelections = availableSelections.keySet().containsAll(selections);
            boolean isInNarrowedFilterKeys = availableFilterKeys.containsAll(selections);

            // An empty selection passes every check. Its keys add nothing, so the allowed set
            // becomes empty and every later non-empty selection is dropped.
            if (isInternalValid && isInAvailableSelections && isInNarrowedFilterKeys) {
                // Union of the availability lists of the selected keys. retainAll intersects it
                // with what was already allowed, so narrowing only ever shrinks the set.
                Set<String> sub = Stream.of(selections)
                        .filter(availableSelections::containsKey)
                        .flatMap(k -> Stream.of(availableSelections.get(k)))
                        .collect(Collectors.toSet());
                availableFilterKeys.retainAll(sub);

                newSelections.put(groupKey, selections);
            }
        }

        FilterInternalState newState = new FilterInternalState();
        newState.setSelections(newSelections);
        newState.setStartDate(state.getStartDate());
        newState.setEndDate(state.getEndDate());
        return newState;
    }


    /**
     * Produces one page model per group, in list order. Calendar groups become calendar models
     * carrying the state's dates and leave the allowed set untouched. For other groups, items are
     * enabled against the allowed set as it stands before that group's own selection. The
     * selection then narrows the set for later groups, the same narrowing validateSelections
     * applies.
     */
    public List<Object> mapData(final List<FilterGroupModel> groupModelList,
                                final Map<String, Set<String>> availableSelections,
                                final FilterInternalState state) {
        List<Object> result = new ArrayList<>();
        final Set<String> availableFilterKeys = new HashSet<>(availableSelections.keySet());

        for (FilterGroupModel groupModel : groupModelList) {

            if (groupModel.isCalendar()) {
                result.add(mapCalendar(groupModel, state.getStartDate(), state.getEndDate()));
                continue;
            }

            Set<String> selectedKeys = state.getSelections().get(groupModel.getKey());
            Object uiModel = mapGroup(groupModel, selectedKeys, availableFilterKeys);
            result.add(uiModel);

            if (selectedKeys != null) {
                Set<String> sub = Stream.of(selectedKeys)
                        .filter(availableSelections::containsKey)
                        .flatMap(k -> Stream.of(availableSelections.get(k)))
                        .collect(Collectors.toSet());
                availableFilterKeys.retainAll(sub);
            }
        }

        return result;
    }


    private FilterCalendarUiModel mapCalendar(final FilterGroupModel model, Date start, Date end) {
        FilterCalendarUiModel uiModel = new FilterCalendarUiModel();
        uiModel.setTitle(model.getTitle());
        uiModel.setStartDate(start);
        uiModel.setEndDate(end);
        return uiModel;
    }


    /**
     * Items are sorted by order and checked when their key is in the group's selection. A
     * synthetic "all" item goes first, with a null key and the group key as its parent. It is
     * checked only when the group has no selection and is always enabled. A click on it therefore
     * reaches the presenter with the group key and a null item key.
     */
    private FilterGroupUiModel mapGroup(final FilterGroupModel model,
                                        final Set<String> selectedKeys,
                                        final Set<String> availableFilterKeys) {
        List<FilterItemUiModel> itemModelList = Stream
                .of(model.getItems()).sortBy(FilterItemModel::getOrder)
                .map(itemModel -> {
                    String key = itemModel.getKey();
                    boolean isChecked = selectedKeys != null && selectedKeys.contains(key);
                    boolean isEnabled = availableFilterKeys == null || availableFilterKeys.contains(key);

                    FilterItemUiModel uiModel = new FilterItemUiModel();
                    uiModel.setKey(key);
                    uiModel.setParentKey(itemModel.getParentKey());
                    uiModel.setTitle(itemModel.getTitle());
                    uiModel.setChecked(isChecked);
                    uiModel.setEnabled(isEnabled);

                    return uiModel;
                }).collect(Collectors.toList());

        FilterItemUiModel unknownItem = new FilterItemUiModel();
        unknownItem.setKey(null);
        unknownItem.setParentKey(model.getKey());
        unknownItem.setTitle(mAllText);
        unknownItem.setChecked(selectedKeys == null);
        unknownItem.setEnabled(true);

        itemModelList.add(0, unknownItem);

        FilterGroupUiModel uiModel = new FilterGroupUiModel();
        uiModel.setKey(model.getKey());
        uiModel.setTitle(model.getTitle());
        uiModel.setItems(itemModelList);
        return uiModel;
    }

}
