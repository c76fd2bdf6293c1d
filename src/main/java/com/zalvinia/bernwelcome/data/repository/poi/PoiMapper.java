/*
 * Turns cached POI, category and hours entities into POI models for one point in time. Categories
 * and hours are first grouped by POI id. Each POI entity is then joined with its groups, its
 * location and, for events only, its rough period and JSON-decoded dates. Each hours entry is
 * flagged open when the given date falls inside it. A random per-id order is kept across calls, so
 * the same mapper instance must be reused for those orders to stay stable.
 */
package com.zalvinia.bernwelcome.data.repository.poi;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.data.cache_impl.entity.PoiCategoryModifiedEntity;
import com.zalvinia.bernwelcome.data.cache_impl.entity.PoiEntity;
import com.zalvinia.bernwelcome.data.cache_impl.entity.PoiHoursEntity;
import com.zalvinia.bernwelcome.domain.model.CetDateModel;
import com.zalvinia.bernwelcome.domain.model.EventDateModel;
import com.zalvinia.bernwelcome.domain.model.LocationModel;
import com.zalvinia.bernwelcome.domain.model.PoiCategoryModel;
import com.zalvinia.bernwelcome.domain.model.PoiHoursModel;
import com.zalvinia.bernwelcome.domain.model.PoiModel;
import com.zalvinia.bernwelcome.utils.StringUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.inject.Inject;

/**
 * Maps POIs, POI categories and POI hours from respective entity classes to a POI model, sets the "isOpen"
 * state of the POI hours and maps the POI categories and POI hours to the resulting POI model
 * object.
 */
class PoiMapper {

    /**
     * Shared parser for the events' dates JSON.
     */
    private final Gson mGson;
    /**
     * Gson needs this token to know the list's element type, which erasure hides from a plain
     * class literal.
     */
    private final Type mDatesType;
    private final Random random = new Random();
    /**
     * Random light orders by POI id; it gains one entry per new id and is read and written only
     * inside the synchronized lightOrder.
     */
    private final Map<Long, Long> orderById = new HashMap<>();

    @Inject
    public PoiMapper() {
        mGson = new Gson();
        mDatesType = new TypeToken<ArrayList<EventDateModel>>() {
        }.getType();
    }

    /**
     * Returns one model per POI entity in input order; category and hours rows whose POI id
     * matches no entity are left out of the result.
     */
    public List<PoiModel> map(List<PoiEntity> poiEntityList, List<PoiCategoryModifiedEntity> poiCategoryEntityList,
                              List<PoiHoursEntity> poiHoursEntityList, CetDateModel date) {

        // map & bin POI categories by POI id
        Map<Long, List<PoiCategoryModel>> categoryModelMap = Stream.of(poiCategoryEntityList)
            .map(entity -> new PoiCategoryModel(
                entity.getPoiId(),
                entity.getCategoryId(),
                entity.getCategoryKey(),
                StringUtils.splitTagsToSet(entity.getFilterTags())))
            .groupBy(PoiCategoryModel::getPoiId)
            .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));

        // map POI hours and set isOpen state
        Map<Long, List<PoiHoursModel>> hoursModelMap =
            Stream.of(poiHoursEntityList)
                .map(entity -> {
                    long poiId = entity.getPoiId();
                    int dayOfWeek = entity.getDayOfWeek();
                    int startMin = entity.getStartMin();
                    int endMin = entity.getEndMin();
                    // hours ending at or before their start run past midnight
                    if (endMin <= startMin) {
                        // For example, 22:00 to 02:00 gives start 1320 and end 120, so end becomes
                        // 1560, past the day's 1440 minutes; equal start and end become a full
                        // 24-hour span.
                        endMin = endMin + 24 * 60;
                    }

                    // isNow takes the window in milliseconds, so each minute value is multiplied
                    // by 60,000.
                    boolean nowInPoiHours = date.isNow(dayOfWeek, startMin * 60 * 1000, endMin * 60 * 1000);
                    return new PoiHoursModel(poiId, dayOfWeek, startMin, endMin, nowInPoiHours);
                })
                .groupBy(PoiHoursModel::getPoiId)
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));

        return Stream.of(poiEntityList)
            .map(poiEntity -> {

                List<PoiCategoryModel> categoryList = categoryModelMap.get(poiEntity.getId());
                List<PoiHoursModel> hoursList = hoursModelMap.get(poiEntity.getId());
                Set<String> specialTags = StringUtils.splitTagsToSet(poiEntity.getSpecialTags());
                LocationModel location = new LocationModel(
                    poiEntity.getLatitude(),
                    poiEntity.getLongitude()
                );

                // Map.get gives null for a POI with no rows, so an empty list keeps the model's
                // lists non-null.
                if (categoryList == null) {
                    categoryList = Collections.emptyList();
                }

                if (hoursList == null) {
                    hoursList = Collections.emptyList();
                }
                Long roughStart;
                Long roughEnd;
                List<EventDateModel> dates;
                // Only events carry a rough period and dates; every other type gets null for all
                // three.
                if (poiEntity.getType() == PoiModel.TYPE_EVENT) {
                    roughStart = poiEntity.getRoughStart();
                    roughEnd = poiEntity.getRoughEnd();
                    // A null dates string makes Gson return null here.
                    dates = mGson.fromJson(poiEntity.getDates(), mDatesType);
                } else {
                    roughStart = null;
                    roughEnd = null;
                    dates = null;
                }
                // The third argument is always 0; lightOrder supplies the random order and
                // homeOrder the promotion sort order.
                return new PoiModel(
                    poiEntity.getId(),
                    poiEntity.getType(),
                    0,
                    poiEntity.getTitle(),
                    poiEntity.getDescriptionLead(),
                    poiEntity.getDescriptionFollow(),
                    poiEntity.getToursDescription(),
                    poiEntity.getFreeText(),
                    poiEntity.getCity(),
                    poiEntity.getAddress(),
                    poiEntity.getZip(),
                    poiEntity.getPhone(),
                    poiEntity.getEmail(),
                    poiEntity.getUrl(),
                    poiEntity.getTicketUrl(),
                    poiEntity.getReservationUrl(),
                    categoryList,
                    hoursList,
                    specialTags,
                    location,
                    roughStart,
                    roughEnd,
                    dates,
                    poiEntity.getPlainTitle(),
                    poiEntity.getPlainDescription(),
                    poiEntity.getPromotionLight(),
                    lightOrder(poiEntity.getId()),
                    poiEntity.getPromotionHome(),
                    homeOrder(poiEntity.getPromotionSortOrder())
                );
            })
            .collect(Collectors.toList());
    }

    // random order per POI id, kept stable across mappings
    private synchronized Long lightOrder(Long id) {
        Long order = orderById.get(id);
        // An id seen for the first time draws a random long, which may be negative.
        if (order == null) {
            order = random.nextLong();
            orderById.put(id, order);
        }
        return order;
    }

    /**
     * A missing promotion sort order becomes -1 instead of null; any other value passes through
     * unchanged.
     */
    private Long homeOrder(Long order) {
        if (order == null) {
            return -1L;
        }
        return order;
    }
}
