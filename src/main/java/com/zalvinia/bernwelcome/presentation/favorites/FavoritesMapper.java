/*
 * Turns the user's favorites into the row list of the favorites screen. mapData groups the raw
 * items by top category, orders the categories by their order value, and emits for each category a
 * header followed by its items. Items in the events category go through the event mapper and all
 * others through the POI mapper. A title header and the map row go in front only when there is at
 * least one item, so no items yields an empty list. createUpdateTimestamp forwards to the event
 * mapper.
 */
package com.zalvinia.bernwelcome.presentation.favorites;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.domain.model.CategoryModel;
import com.zalvinia.bernwelcome.domain.model.FullPoiModel;
import com.zalvinia.bernwelcome.presentation.common.mapper.EventUiMapper;
import com.zalvinia.bernwelcome.presentation.common.mapper.PoiUiMapper;
import com.zalvinia.bernwelcome.presentation.common.model.HeaderTitleUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;
import com.zalvinia.bernwelcome.presentation.favorites.models.CategoryHeaderUiModel;
import com.zalvinia.bernwelcome.presentation.favorites.models.FavoritesMapUiModel;
import com.zalvinia.modules.corelib.domain.info.model.InfoTreeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class FavoritesMapper {

    private final PoiUiMapper mPoiUiMapper;
    private final EventUiMapper mEventUiMapper;

    @Inject
    FavoritesMapper(PoiUiMapper poiUiMapper, EventUiMapper eventUiMapper) {
        mPoiUiMapper = poiUiMapper;
        mEventUiMapper = eventUiMapper;
    }

    List<Long> createUpdateTimestamp(List<FullPoiModel> data) {
        return mEventUiMapper.createUpdateTimestamp(data);
    }

    List<DiffEntity> mapData(InfoTreeModel infoTreeModel, List<FullPoiModel> rawData) {
        // Split data per category
        Map<CategoryModel, List<FullPoiModel>> dataMap = Stream.of(rawData)
                .groupBy(FullPoiModel::getTopCategory)
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));

        // Map UI models per category
        List<DiffEntity> mapped = Stream.of(dataMap.keySet())
                .sortBy(CategoryModel::getOrder)
                .flatMap(key -> {
                    List<DiffEntity> models = new ArrayList<>();
                    models.add(new CategoryHeaderUiModel(key.getKey(), key.getTitle()));

                    // Only the category whose key equals "events" goes through the event mapper;
                    // Objects.equals also handles a null key without throwing.
                    if (Objects.equals(key.getKey(), "events")) {
                        models.addAll(mEventUiMapper.mapList(dataMap.get(key)));
                    } else {
                        models.addAll(mPoiUiMapper.mapList(dataMap.get(key), null));
                    }

                    return Stream.of(models);
                })
                .collect(Collectors.toList());

        // Prepend a header with the info title and the map entry
        List<DiffEntity> data = new ArrayList<>();
        // With no favorites the result stays empty and infoTreeModel is not read. For example, one
        // category of order 1 with 3 POIs plus "events" of order 2 with 2 events gives 9 rows: the
        // title header, the map, a category header, 3 POIs, a category header and 2 events.
        if(!mapped.isEmpty()) {
            data.add(new HeaderTitleUiModel(infoTreeModel.getValue().getTitle(), infoTreeModel.getValue().getSubtitle()));
            data.add(new FavoritesMapUiModel());
            data.addAll(mapped);
        }
        return data;
    }

}
