/*
 * Turns downloaded category, POI, opening-hour, POI-category and tag updates into database
 * entities, and derives secondary tables from stored data. mapApiDataToDbData copies the delete-id
 * lists through and maps each update list. POIs with dates become events whose dates are merged
 * per start and end day, then stored as JSON. mapPoiCategoryOriginToModified adds category keys to
 * the links, mapPoisToPoiCounts counts links per category, and mapOriginTagsToModifiedTags
 * flattens the tag tree. Every date helper uses one shared UTC Calendar, so those helpers are
 * synchronized.
 */
package com.zalvinia.bernwelcome.data.cache_impl;

import android.text.Html;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.data.cache_impl.dto.BernWelcomeApiData;
import com.zalvinia.bernwelcome.data.cache_impl.dto.BernWelcomeDbData;
import com.zalvinia.bernwelcome.data.cache_impl.entity.CategoryEntity;
import com.zalvinia.bernwelcome.data.cache_impl.entity.CategorySizeEntity;
import com.zalvinia.bernwelcome.data.cache_impl.entity.PoiCategoryModifiedEntity;
import com.zalvinia.bernwelcome.data.cache_impl.entity.PoiCategoryOriginEntity;
import com.zalvinia.bernwelcome.data.cache_impl.entity.PoiEntity;
import com.zalvinia.bernwelcome.data.cache_impl.entity.PoiHoursEntity;
import com.zalvinia.bernwelcome.data.cache_impl.entity.TagModifiedEntity;
import com.zalvinia.bernwelcome.data.cache_impl.entity.TagOriginEntity;
import com.zalvinia.bernwelcome.domain.model.EventDateModel;
import com.zalvinia.bernwelcome.domain.model.PoiModel;
import com.zalvinia.bernwelcome.utils.StringUtils;
import com.zalvinia.modules.corelib.data.common.utils.TimeUtils;
import com.google.common.base.Strings;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.inject.Inject;

class SpecialCacheMapper {

    /**
     * Used only to serialize each event POI's merged date list into the entity's dates string.
     */
    private Gson mGson = new Gson();

    /**
     * Shared by monthKey, dayKey and endDayTimestamp. Each of them overwrites its time first, so
     * the three methods are synchronized to keep concurrent calls from mixing values.
     */
    private Calendar mCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

    @Inject
    SpecialCacheMapper() {
    }

    /**
     * Copies the delete-id lists as they are and maps each update list on its own. POIs with an
     * empty title are dropped, but their opening hours are still mapped further down.
     */
    BernWelcomeDbData mapApiDataToDbData(BernWelcomeApiData apiData) {
        BernWelcomeDbData data = new BernWelcomeDbData();

        // Map entity categories.
        List<CategoryEntity> categoryDbEntities = Stream.of(apiData.getCategoryUpdates())
                .map(dto -> {
                    CategoryEntity entity = new CategoryEntity();
                    entity.setId(dto.getId());
                    entity.setParentId(dto.getParentId());
                    entity.setKey(dto.getKey());
                    entity.setType(dto.getType());
                    entity.setTitle(dto.getTitle());
                    entity.setDescription(dto.getDescription());
                    entity.setIconId(dto.getIconId());
                    entity.setOrder(dto.getOrder());
                    return entity;
                }).collect(Collectors.toList());

        // Map categories.
        data.setCategoryDelIds(apiData.getCategoryDelIds());
        data.setCategoryUpdates(categoryDbEntities);

        // Map entity POIs.
        List<PoiEntity> poiDbEntities = Stream.of(apiData.getPoiUpdates())
                .filter(dto -> !TextUtils.isEmpty(dto.getTitle()))
                .map(poi -> {

                    PoiEntity entity = new PoiEntity();
                    entity.setId(poi.getId());
                    entity.setExternalId(poi.getExternalId());
                    entity.setDuplicateId(poi.getDuplicateId());
                    entity.setTitle(poi.getTitle());
                    entity.setDescriptionLead(poi.getDescriptionLead());
                    entity.setDescriptionFollow(poi.getDescriptionFollow());
                    entity.setToursDescription("");
                    entity.setFreeText(poi.getFreeText());
                    // Stored with a comma on each side, so every key in the string is bounded by
                    // commas.
                    entity.setSpecialTags(mapKeys(poi.getSpecialTags()));
                    entity.setCity(poi.getCity());
                    entity.setAddress(poi.getAddress());
                    entity.setZip(poi.getZip());
                    entity.setPhone(poi.getPhone());
                    entity.setEmail(poi.getEmail());
                    entity.setUrl(poi.getUrl());
                    entity.setTicketUrl(poi.getTicketUrl());
                    entity.setReservationUrl(poi.getReservationUrl());
                    entity.setLatitude(poi.getLatitude());
                    entity.setLongitude(poi.getLongitude());
                    entity.setAltitude(poi.getAltitude());
                    // Missing promotion flags default to false, and a missing sort order defaults
                    // to -1.
                    entity.setPromotionLight(poi.getPromotionLight() != null ? poi.getPromotionLight() : false);
                    entity.setPromotionHome(poi.getPromotionHome() != null ? poi.getPromotionHome() : false);
                    entity.setPromotionSortOrder(poi.getPromotionSortOrder() != null ? poi.getPromotionSortOrder() : -1L);

                    // Search text is the lowercased, normalized plain text of the HTML, with a
                    // leading space. The description text also repeats the title, and null lead or
                    // follow parts become empty strings.
                    entity.setPlainTitle(" " + htmlToPlain(poi.getTitle()));
                    entity.setPlainDescription(" " + htmlToPlain(poi.getTitle() + " " + Strings.nullToEmpty(poi.getDescriptionLead()) + " " + Strings.nullToEmpty(poi.getDescriptionFollow())));

                    // A POI without dates is a plain POI; any dates make it an event.
                    if (poi.getDates() == null || poi.getDates().isEmpty()) {
                        entity.setType(PoiModel.TYPE_POI);
                    } else {
                        final List<EventDateModel> events = Stream.of(poi.getDates())
                                .flatMap(eventDate -> {
                                    // When the end is missing, it becomes the last millisecond of
                                    // the start's UTC day. When the start is missing,
                                    // endDayTimestamp returns null as well, so the check below
                                    // drops that date.
                                    Long st = mapDate(eventDate.getStartDate());
                                    Long en = mapDate(eventDate.getEndDate());
                                    if (en == null) {
                                        en = endDayTimestamp(st);
                                    }

                                    if (st == null || en == null) {
                                        return Stream.empty();
                                    }

                                    // API days are shifted by one, sorted and de-duplicated. For
                                    // example, [3, 0, 3] becomes [1, 4].
                                    List<Integer> weekDays = mapDays(eventDate.getWeekDays());

                                    // No or all week days mean every day.
                                    weekDays = weekDays.size() == 0 || weekDays.size() == 7 ? null : weekDays;

                                    EventDateModel event = new EventDateModel();
                                    event.setId(String.valueOf(eventDate.getId()));
                                    // Month key of the start, computed as year * 100 + zero-based
                                    // month.
                                    event.setStartMonthKey(monthKey(st));
                                    event.setStartTimestamp(st);
                                    event.setEndTimestamp(en);
                                    event.setWeekDays(weekDays);

                                    return Stream.of(event);
                                })
                                // Merge dates that share the same start and end day.
                                .groupBy(aDate -> dayKey(aDate.getStartTimestamp()) + "_" + dayKey(aDate.getEndTimestamp()))
                                .map(pair -> {
                                    // Dates in a group have equal start and end day keys but may
                                    // differ in time of day or weekdays.
                                    List<EventDateModel> daysList = pair.getValue();

                                    if (daysList.size() == 1) {
                                        return daysList.get(0);
                                    }

                                    // For example, dates with ids 4 and 9 become a single date
                                    // with id "4_9".
                                    String ldId = Stream.of(daysList).map(EventDateModel::getId).collect(Collectors.joining("_"));

                                    // The group spans from the earliest start time to the latest
                                    // end time; get() is safe because the group has at least two
                                    // elements.
                                    long minTs = Stream.of(daysList).map(EventDateModel::getStartTimestamp).min(Long::compare).get();
                                    long maxTs = Stream.of(daysList).map(EventDateModel::getEndTimestamp).max(Long::compare).get();

                                    // Weekdays are the sorted union of the members' non-null
                                    // lists. For example, [2,3] and [3,5] give [2,3,5]; an empty
                                    // result or all seven days collapses to null.
                                    List<Integer> weird = Stream.of(daysList)
                                            .map(EventDateModel::getWeekDays)
                                            .withoutNulls()
                                            .flatMap(Stream::of)
                                            .sorted()
                                            .distinct()
                                            .toList();

                                    weird = weird.size() == 0 || weird.size() == 7 ? null : weird;

                                    EventDateModel ldf = new EventDateModel();
                                    ldf.setId(ldId);
                                    ldf.setStartMonthKey(monthKey(minTs));
                                    ldf.setStartTimestamp(minTs);
                                    ldf.setEndTimestamp(maxTs);
                                    ldf.setWeekDays(weird);

                                    return ldf;
                                })
                                .sortBy(EventDateModel::getStartTimestamp)
                                .toList();

                        // The rough range runs from the earliest start to the latest end over all
                        // merged dates. If every date was skipped, both bounds are null and the
                        // dates JSON is an empty array, while the type remains event.
                        Long minimalDate = Stream.of(events).map(EventDateModel::getStartTimestamp).min(Long::compareTo).orElse(null);
                        Long maximalDate = Stream.of(events).map(EventDateModel::getEndTimestamp).max(Long::compareTo).orElse(null);

                        entity.setType(PoiModel.TYPE_EVENT);
                        entity.setRoughStart(minimalDate);
                        entity.setRoughEnd(maximalDate);
                        entity.setDates(mGson.toJson(events));
                    }

                    // Returning null here lets withoutNulls drop the entity from the list.
                    if (entity.getType() == PoiModel.TYPE_UNDEFINED) {
                        return null;
                    } else {
                        return entity;
                    }
                }).withoutNulls()
                .toList();

        // Map POIs.
        data.setPoiDelIds(apiData.getPoiDelIds());
        data.setPoiUpdates(poiDbEntities);

        // Map POI hours.
        List<PoiHoursEntity> poiHoursDbEntities = Stream.of(apiData.getPoiUpdates())
                .flatMap(poiDto -> Stream.of(poiDto.getOpeningHours()))
                .map(poiHours -> {
                    // Hours come from every POI update, including those dropped above for an empty
                    // title. The day of week is shifted by one, the same way as event weekdays.
                    PoiHoursEntity poiHoursEntity = new PoiHoursEntity();
                    poiHoursEntity.setId(poiHours.getId());
                    poiHoursEntity.setPoiId(poiHours.getPoiId());
                    poiHoursEntity.setDayOfWeek(mapDay(poiHours.getDayOfWeek()));
                    poiHoursEntity.setStartMin(poiHours.getStartHour());
                    poiHoursEntity.setEndMin(poiHours.getEndHour());
                    return poiHoursEntity;
                }).toList();

        data.setPoiHoursUpdates(poiHoursDbEntities);

        // Map origin entity POI-category links.
        List<PoiCategoryOriginEntity> dbPoiCategoryOriginEntities = Stream.of(apiData.getPoiCategoryUpdates())
                .<PoiCategoryOriginEntity>map(dto -> {
                    // Origin links are copied field by field; mapPoiCategoryOriginToModified adds
                    // category keys later.
                    PoiCategoryOriginEntity entity = new PoiCategoryOriginEntity();
                    entity.setId(dto.getId());
                    entity.setPoiId(dto.getPoiId());
                    entity.setCategoryId(dto.getCategoryId());
                    entity.setFilterTags(dto.getFilterTags());
                    return entity;
                }).collect(Collectors.toList());

        // Map origin POI-category links.
        data.setPoiCategoryDelIds(apiData.getPoiCategoryDelIds());
        data.setPoiCategoryUpdates(dbPoiCategoryOriginEntities);

        // Map entity tags.
        List<TagOriginEntity> dbTagEntities = Stream.of(apiData.getTagUpdates())
                .<TagOriginEntity>map(dto -> {
                    // Tags are copied flat with their parentId; mapOriginTagsToModifiedTags
                    // rebuilds the hierarchy later.
                    TagOriginEntity entity = new TagOriginEntity();
                    entity.setId(dto.getId());
                    entity.setParentId(dto.getParentId());
                    entity.setKey(dto.getKey());
                    entity.setName(dto.getName());
                    entity.setDescription(dto.getDescription());
                    entity.setIcon(dto.getIconId());
                    entity.setOrder(dto.getOrder());
                    return entity;
                }).collect(Collectors.toList());

        // Map tags.
        data.setTagDelIds(apiData.getTagDelIds());
        data.setTagUpdates(dbTagEntities);

        return data;
    }

    private String htmlToPlain(String text) {
        // A null input gives an empty string. Otherwise the HTML is stripped, lowercased and
        // normalized by StringUtils.
        return text == null ? "" : StringUtils.normalize(Html.fromHtml(text).toString().toLowerCase());
    }

    private String mapKeys(String keys) {
        // Null or empty input gives "". Otherwise "a,b" becomes ",a,b,".
        if (TextUtils.isEmpty(keys)) {
            return "";
        }

        return ',' + keys + ',';
    }

    private Long mapDate(String date) {
        // Null or empty strings give null, which callers treat as a missing date.
        return Strings.isNullOrEmpty(date) ? null : TimeUtils.getTimestampFromDotNetString(date);
    }

    private List<Integer> mapDays(List<Integer> days) {
        // Applies mapDay to each day, then sorts and de-duplicates the result.
        return Stream.of(days).map(this::mapDay).sorted().distinct().toList();
    }

    private int mapDay(int day) {
        // Shifts an API day number up by one, so 0 becomes 1 and 6 becomes 7.
        return day + 1;
    }

    /**
     * Uses the zero-based Calendar month, so month index 0 of year Y gives Y * 100 and index 11
     * gives Y * 100 + 11.
     */
    private synchronized long monthKey(Long millis) {
        mCalendar.setTimeInMillis(millis);
        int month = mCalendar.get(Calendar.MONTH);
        int year = mCalendar.get(Calendar.YEAR);
        return year * 100 + month;
    }

    /**
     * Works out to year * 10000 + month * 101 + day with a zero-based month. For example, month
     * index 2 and day 5 give Y * 10000 + 207. Because 101 exceeds 31, each UTC day gets its own
     * key.
     */
    private synchronized long dayKey(Long millis) {
        mCalendar.setTimeInMillis(millis);
        int month = mCalendar.get(Calendar.MONTH);
        int year = mCalendar.get(Calendar.YEAR);
        int day = mCalendar.get(Calendar.DAY_OF_MONTH);
        return year * (100 * 100) + (month + month * 100) + day;
    }

    private synchronized Long endDayTimestamp(Long ts) {
        if (ts == null) {
            return null;
        }

        // Last millisecond of the given UTC day.
        mCalendar.setTimeInMillis(ts);
        // The time is reset to UTC midnight first. Adding one day and then subtracting one
        // millisecond gives 23:59:59.999 of the same day.
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);
        mCalendar.add(Calendar.DAY_OF_MONTH, 1);
        mCalendar.add(Calendar.MILLISECOND, -1);
        return mCalendar.getTimeInMillis();
    }

    /**
     * Joins each link's category id with its category key. distinctBy keeps the first category per
     * id, so each id appears only once as a map key.
     */
    List<PoiCategoryModifiedEntity> mapPoiCategoryOriginToModified(List<CategoryEntity> categoryDbEntities, List<PoiCategoryOriginEntity> originDbDtoList) {
        // Map category ids to category keys.
        Map<Long, String> categoryIdToKey = Stream.of(categoryDbEntities)
                .distinctBy(CategoryEntity::getId)
                .collect(Collectors.toMap(
                        CategoryEntity::getId,
                        CategoryEntity::getKey));

        // Map modified entity POI-category links.
        return Stream.of(originDbDtoList)
                .map(dto -> {
                    PoiCategoryModifiedEntity entity = new PoiCategoryModifiedEntity();
                    entity.setId(dto.getId());
                    entity.setPoiId(dto.getPoiId());
                    entity.setCategoryId(dto.getCategoryId());
                    // A link whose category is not in the list gets a null key.
                    entity.setCategoryKey(categoryIdToKey.get(dto.getCategoryId()));
                    entity.setFilterTags(dto.getFilterTags());
                    return entity;
                }).collect(Collectors.toList());
    }

    /**
     * Counts, per category, the links whose POI id is among the given entities. Duplicate links
     * count separately, and categories with no matching link are left out. For example, links
     * (poi1,cat5), (poi2,cat5) and (poi3,cat7) with POIs {1,2} give only cat5 with a count of 2.
     */
    List<CategorySizeEntity> mapPoisToPoiCounts(List<PoiEntity> poiEntities, List<PoiCategoryModifiedEntity> modifiedDtoList) {
        final Set<Long> poiIds = Stream.of(poiEntities).map(PoiEntity::getId).collect(Collectors.toSet());

        final Stream<PoiCategoryModifiedEntity> userPois = Stream.of(modifiedDtoList)
                .filter(x -> poiIds.contains(x.getPoiId()));

        return userPois.groupBy(PoiCategoryModifiedEntity::getCategoryId)
                .map(pair -> {
                    int size = pair.getValue().size();
                    return new CategorySizeEntity(pair.getKey(), size);
                }).collect(Collectors.toList());
    }

    List<TagModifiedEntity> mapOriginTagsToModifiedTags(List<TagOriginEntity> originDbDtoList) {
        // Groups tags by parentId, so each parent id maps to its direct children.
        Map<Long, List<TagOriginEntity>> parentIdToChildList = Stream.of(originDbDtoList)
                .groupBy(TagOriginEntity::getParentId)
            .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));

        // Tags with parentId 0 are roots; a missing root group yields an empty list. The roots
        // themselves are not emitted, only their descendants, each carrying its root's key.
        return Stream.ofNullable(parentIdToChildList.get(0L))
                .flatMap(tagDbEntity -> Stream.of(getChildren(tagDbEntity.getKey(), tagDbEntity, parentIdToChildList)))
                .collect(Collectors.toList());
    }

    /**
     * Walks depth first: each child is emitted before its own subtree. For example, a root A with
     * child B and grandchild C yields B (parent A), then C (parent B), both with root key A.
     */
    private List<TagModifiedEntity> getChildren(String rootKey, TagOriginEntity origin, Map<Long, List<TagOriginEntity>> parentIdToChildList) {
        final long originId = origin.getId();
        final String parentKey = origin.getKey();
        // A tag with no children ends the recursion with an empty list.
        if (!parentIdToChildList.containsKey(originId)) {
            return Collections.emptyList();
        }

        return Stream.ofNullable(parentIdToChildList.get(origin.getId()))
                .flatMap(tag -> {
                    // Create one Modified entity for each Origin.
                    TagModifiedEntity entity = originToModified(rootKey, parentKey, tag);

                    // Recursively get the rest.
                    List<TagModifiedEntity> children = getChildren(rootKey, tag, parentIdToChildList);

                    return Stream.concat(Stream.of(entity), Stream.of(children));
                }).collect(Collectors.toList());
    }

    private TagModifiedEntity originToModified(String rootKey, String parentKey, TagOriginEntity origin) {
        // parentKey is the key of the direct parent, and rootKey is the key of the top-level
        // ancestor. plainName is normalized and gets a leading space, like the POI search text.
        TagModifiedEntity entity = new TagModifiedEntity();
        entity.setId(origin.getId());
        entity.setKey(origin.getKey());
        entity.setParentKey(parentKey);
        entity.setRootKey(rootKey);
        entity.setName(origin.getName());
        entity.setDescription(origin.getDescription());
        entity.setIcon(origin.getIcon());
        entity.setOrder(origin.getOrder());
        entity.setPlainName(" " + StringUtils.normalize(origin.getName()));
        return entity;
    }

}
