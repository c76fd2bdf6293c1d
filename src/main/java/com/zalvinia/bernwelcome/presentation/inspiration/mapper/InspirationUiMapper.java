/*
 * Builds the inspiration feed as DiffEntity items: for each shown day a weather header, up to two
 * places, an event pager, the remaining places and an optional more button. map drops ignored
 * categories, shuffles the places, splits them into those matching the user's interests and the
 * rest, and mixes both by a ratio. The instance keeps state across calls: the weather key and the
 * chosen place ids for each day. A day therefore keeps its earlier picks while its weather key is
 * unchanged, and a new candidate is skipped while any shown day holds its id.
 */
package com.zalvinia.bernwelcome.presentation.inspiration.mapper;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.Constants;
import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.domain.model.CetDateModel;
import com.zalvinia.bernwelcome.domain.model.FullPoiModel;
import com.zalvinia.bernwelcome.domain.model.FullWeatherModel;
import com.zalvinia.bernwelcome.domain.model.TagModel;
import com.zalvinia.bernwelcome.presentation.common.mapper.EventUiMapper;
import com.zalvinia.bernwelcome.presentation.common.mapper.PoiUiMapper;
import com.zalvinia.bernwelcome.presentation.common.model.ButtonMoreItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.EventItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.EventPagerUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;
import com.zalvinia.bernwelcome.presentation.common.utils.FilterUtils;
import com.zalvinia.bernwelcome.presentation.inspiration.model.WeatherHeaderUiModel;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

import javax.inject.Inject;

public class InspirationUiMapper {

    private final PoiUiMapper mPoiUiMapper;
    private final EventUiMapper mEventUiMapper;
    private final ImageUrlFormatter mImageUrlFormatter;

    /**
     * Titles for day offsets 0 and 1; later days fall back to the weekday name.
     */
    private final SparseArray<String> mDayTitles = new SparseArray<>();
    private final SimpleDateFormat mDateFormat;
    private final SimpleDateFormat mDayOfWeekFormat;

    /**
     * Weather key that was current when each day's places were last chosen, keyed by day-start
     * timestamp; the next map call compares against it to decide whether the stored picks stay.
     */
    private Map<Long, String> mWeatherKeyByDay = new HashMap<>();
    /**
     * Place ids chosen for each day-start timestamp, in display order; kept between calls so a
     * day's list stays stable.
     */
    private Map<Long, List<Long>> mPoiUsedIdsByDay = new HashMap<>();
    /**
     * Flattened ids of mPoiUsedIdsByDay; new candidates with any of these ids are skipped, so it
     * must be rebuilt whenever that map changes.
     */
    private List<Long> mPoiUsedIds = new ArrayList<>();

    @Inject
    public InspirationUiMapper(Context context,
                               PoiUiMapper poiUiMapper,
                               EventUiMapper eventUiMapper,
                               ImageUrlFormatter imageUrlFormatter) {

        mPoiUiMapper = poiUiMapper;
        mEventUiMapper = eventUiMapper;
        mImageUrlFormatter = imageUrlFormatter;

        mDayTitles.put(0, context.getString(R.string.INSPIRATION_TITLE_TODAY));
        mDayTitles.put(1, context.getString(R.string.INSPIRATION_TITLE_TOMORROW));

        // Both formats follow the device locale, but only the weekday format is pinned to UTC.
        Locale locale = context.getResources().getConfiguration().locale;
        TimeZone timeZone = TimeZone.getTimeZone("UTC");

        mDateFormat = new SimpleDateFormat("dd. MMMM", locale);
        mDayOfWeekFormat = new SimpleDateFormat("EEEE", locale);
        mDayOfWeekFormat.setTimeZone(timeZone);
    }

    /**
     * Delegates to the event mapper.
     */
    public List<Long> createEventsUpdateTimestamp(List<FullPoiModel> allEvents) {
        return mEventUiMapper.createUpdateTimestamp(allEvents);
    }

    /**
     * synchronized because each call reads and rewrites the three per-day state fields.
     */
    public synchronized List<DiffEntity> map(List<FullWeatherModel> allDays,
                                             List<FullPoiModel> allPoisOrig,
                                             Set<String> userInterests,
                                             List<FullPoiModel> allEvents,
                                             Map<Long, Integer> morePages,
                                             CetDateModel nowDate) {

        // Places whose top category key is in the ignore set never become new picks.
        List<FullPoiModel> allPois = Stream.of(allPoisOrig)
                .filter(p -> !Constants.KEYS_INSPIRATION_IGNORE.contains(p.getTopCategory().getKey()))
                .collect(Collectors.toList());

        List<FullPoiModel> allPoisByInterest = Stream.of(allPois)
                .filter(poi -> poi.getPoi().containAnyCategoryKey(userInterests))
                .collect(Collectors.toList());

        List<FullPoiModel> allPoisRest = Stream.of(allPois)
                .filter(poi -> !poi.getPoi().containAnyCategoryKey(userInterests))
                .collect(Collectors.toList());

        // Shuffling makes new picks vary between calls; stored picks keep their stored order
        // because they are rebuilt from ids.
        Collections.shuffle(allPoisByInterest);
        Collections.shuffle(allPoisRest);

        // Built from the unfiltered input so stored ids still resolve; distinctBy keeps the first
        // model for each id.
        Map<Long, FullPoiModel> allPoisMap = Stream.of(allPoisOrig)
                .distinctBy(poi -> poi.getPoi().getId())
                .collect(Collectors.toMap(poi -> poi.getPoi().getId()));

        // 80% of items should be "by interest" when user has more than 3 interests
        // 60% otherwise
        float poiInterestRatio = userInterests.size() >= 4 ? 0.8f : 0.6f;
        // With no interests the ratio is 0, so every new pick comes from the rest list.
        if (userInterests.size() == 0) poiInterestRatio = 0f;


        List<EventItemUiModel> allEventItems = mEventUiMapper.mapList(allEvents);

        final Set<Long> renderedDays = new HashSet<>();

        for (int i = 0; i < Constants.INSPIRATION_DAYS_SHOW; i++) {
            renderedDays.add(nowDate.next(i).getStartDayTimestamp());
        }

        // Iterates over a copy because entries are removed during the loop; picks of days that
        // left the shown window are dropped, so their places become available again.
        for (Long dayTime : new HashSet<>(mPoiUsedIdsByDay.keySet())) {
            if (!renderedDays.contains(dayTime))
                mPoiUsedIdsByDay.remove(dayTime);
        }

        // Rebuilt after pruning so ids of dropped days no longer block candidates.
        mPoiUsedIds = Stream.of(mPoiUsedIdsByDay.values())
                .flatMap(Stream::of)
                .toList();

        List<DiffEntity> diffPois = new ArrayList<>();

        for (int i = 0; i < Constants.INSPIRATION_DAYS_SHOW; i++) {

            boolean isToday = i == 0;
            CetDateModel day = nowDate.next(i);

            long dayStart = day.getStartDayTimestamp();
            long dayEnd = day.getEndDayTimestamp();
            int dayOfWeek = day.getDayOfWeek();

            // Weather for this day is the first entry whose date getDayIndexByUtc maps to 0;
            // without one the key is null and the header shows no values.
            FullWeatherModel todayWeather = Stream.of(allDays).filter(w -> day.getDayIndexByUtc(w.getWeatherModel().getDate().getTime()) == 0).findFirst().orElse(null);
            String todayWeatherKey = todayWeather == null ? null : todayWeather.weatherKey();
            String todaySeasonKey = day.getSeasonKey();

            String title = mDayTitles.size() > i ? mDayTitles.get(i) : mDayOfWeekFormat.format(dayStart);
            WeatherHeaderUiModel header = mapWeatherHeaderUiModel(title, dayStart, todayWeather);

            String prevWeatherKey = mWeatherKeyByDay.get(dayStart);

            final List<Long> dayUsedPoiIds;
            // If the day had a stored weather key and it now differs, including when it is now
            // null, the day's earlier picks are discarded and the flattened ids are rebuilt so
            // those places can be chosen again. With no stored key the earlier picks are kept.
            if (prevWeatherKey != null && !Objects.equals(prevWeatherKey, todayWeatherKey)) {
                dayUsedPoiIds = Collections.emptyList();
                mPoiUsedIdsByDay.remove(dayStart);
                mPoiUsedIds = Stream.of(mPoiUsedIdsByDay.values())
                        .flatMap(Stream::of)
                        .toList();
            } else {
                List<Long> storedPoiIds = mPoiUsedIdsByDay.get(dayStart);
                dayUsedPoiIds = storedPoiIds != null ? storedPoiIds : Collections.emptyList();
            }

            // Earlier picks of this day, resolved by id; ids missing from the input drop out
            // through ofNullable, and the rest must still pass the weather, season and opening
            // checks.
            List<FullPoiModel> todayPoisByInterest = Stream.of(dayUsedPoiIds)
                    .flatMap(id -> Stream.ofNullable(allPoisMap.get(id)))
                    .filter(poi -> {
                        // The weather check is skipped when today's key is empty or the place
                        // lists no weather keys, and the season check likewise. Today requires the
                        // place to be open now; other days require it to open on that weekday.
                        if (!TextUtils.isEmpty(todayWeatherKey) && !poi.getWeatherKeys().isEmpty() && !poi.getWeatherKeys().contains(todayWeatherKey))
                            return false;
                        if (!poi.getSeasonKeys().isEmpty() && !poi.getSeasonKeys().contains(todaySeasonKey))
                            return false;
                        return isToday ? poi.isOpenedNow() : poi.isOpenedByDay(dayOfWeek);
                    })
                    .collect(Collectors.toList());

            List<FullPoiModel> todayPoisByInnerestNew = Stream.of(allPoisByInterest)
                    .filter(poi -> {
                        // Excludes ids held by any day, including this day's earlier picks, which
                        // already come through todayPoisByInterest.
                        if (mPoiUsedIds.contains(poi.getPoi().getId()))
                            return false;
                        if (!TextUtils.isEmpty(todayWeatherKey) && !poi.getWeatherKeys().isEmpty() && !poi.getWeatherKeys().contains(todayWeatherKey))
                            return false;
                        if (!poi.getSeasonKeys().isEmpty() && !poi.getSeasonKeys().contains(todaySeasonKey))
                            return false;
                        return isToday ? poi.isOpenedNow() : poi.isOpenedByDay(dayOfWeek);
                    })
                    .collect(Collectors.toList());

            List<FullPoiModel> todayPoisByRestNew = Stream.of(allPoisRest)
                    .filter(poi -> {
                        if (mPoiUsedIds.contains(poi.getPoi().getId()))
                            return false;
                        if (!TextUtils.isEmpty(todayWeatherKey) && !poi.getWeatherKeys().isEmpty() && !poi.getWeatherKeys().contains(todayWeatherKey))
                            return false;
                        if (!poi.getSeasonKeys().isEmpty() && !poi.getSeasonKeys().contains(todaySeasonKey))
                            return false;
                        return isToday ? poi.isOpenedNow() : poi.isOpenedByDay(dayOfWeek);
                    })
                    .collect(Collectors.toList());

            // morePages counts how often more was requested for this day, and each request adds
            // one page. With a page size of 10 and one request: pageNumber 2, maxItemCount 20, and
            // with 5 kept picks 15 new ones. At ratio 0.8 that is 12 by interest and 3 from the
            // rest; the cast truncates any fraction.
            Integer moreCount = morePages.get(dayStart);
            int pageNumber = (moreCount != null ? moreCount : 0) + 1;
            int maxItemCount = Constants.INSPIRATION_POI_PAGE_SIZE * pageNumber;
            int moreItemCount = maxItemCount - todayPoisByInterest.size();
            int moreInterestItemCount = (int) (moreItemCount * poiInterestRatio);
            int moreRestItemCount = moreItemCount - moreInterestItemCount;

            // Kept picks come first, then new interest picks, then new rest picks; either new list
            // may supply fewer than asked.
            List<PoiItemUiModel> dayPois = new ArrayList<>(mapPoiList(todayPoisByInterest, userInterests));

            dayPois.addAll(mapPoiList(subList(todayPoisByInnerestNew, moreInterestItemCount), userInterests));
            dayPois.addAll(mapPoiList(subList(todayPoisByRestNew, moreRestItemCount), userInterests));

            // The first two places sit above the event pager and the rest below it; the bottom
            // ends at index maxItemCount, so a day shows at most maxItemCount places.
            List<PoiItemUiModel> dayPoisTop = subList(dayPois, 0, 2);
            List<PoiItemUiModel> dayPoisBottom = subList(dayPois, 2, maxItemCount);

            boolean showMore = false;
            // More is offered when either candidate list had more entries than were taken.
            if (todayPoisByInnerestNew.size() > moreInterestItemCount || todayPoisByRestNew.size() > moreRestItemCount) {
                showMore = true;
            }

            List<EventItemUiModel> eventsByDay = FilterUtils.filterEvents(allEventItems, dayStart, dayEnd);
            // Events are capped at INSPIRATION_EVENT_PARER_LIMIT per day.
            int upto = Math.min(eventsByDay.size(), Constants.INSPIRATION_EVENT_PARER_LIMIT);
            List<EventItemUiModel> events = upto > 0 ? eventsByDay.subList(0, upto) : Collections.emptyList();

            EventPagerUiModel pagerUiModel = new EventPagerUiModel(dayStart, new ArrayList<>(events));

            // Must run before the next day is built, because it rebuilds mPoiUsedIds so later days
            // skip the places chosen here.
            updateDayData(dayStart, todayWeatherKey, dayPoisTop, dayPoisBottom);

            diffPois.add(header);
            diffPois.addAll(dayPoisTop);
            diffPois.add(pagerUiModel);
            diffPois.addAll(dayPoisBottom);

            if (showMore)
                diffPois.add(new ButtonMoreItemUiModel(dayStart));
        }

        return diffPois;
    }


    /**
     * Takes up to the first to elements.
     */
    private <T> List<T> subList(List<T> list, int to) {
        return subList(list, 0, to);
    }

    /**
     * Returns an empty list when from is past the end, otherwise clips to to the list size; 5
     * items with from 2 and to 20 give the items at 2, 3 and 4.
     */
    private <T> List<T> subList(List<T> list, int from, int to) {
        int listSize = list.size();
        if (from  > listSize - 1) return Collections.emptyList();

        return list.subList(from, Math.min(listSize, to));
    }

    /**
     * The interest key passed on is the place's first category key, in the set's iteration order,
     * that is among the user's interests, or null when none matches.
     */
    private List<PoiItemUiModel> mapPoiList(List<FullPoiModel> list, Set<String> userInterests) {
        return Stream.of(list).map(model -> {
            String interestKey = Stream.of(model.getPoi().getCategoryKeySet())
                    .filter(userInterests::contains).findFirst().orElse(null);
            return mPoiUiMapper.mapItem(model, interestKey);
        }).toList();
    }

    @SafeVarargs
    private final void updateDayData(long dayStart, String todayWeatherKey, List<PoiItemUiModel>... poiLists) {
        if (todayWeatherKey != null) {
            mWeatherKeyByDay.put(dayStart, todayWeatherKey);
        } else {
            mWeatherKeyByDay.remove(dayStart);
        }

        List<Long> poiIds = new ArrayList<>();
        for (List<PoiItemUiModel> list : poiLists) {
            for (PoiItemUiModel item : list) {
                poiIds.add(item.getId());
            }
        }

        mPoiUsedIdsByDay.put(dayStart, poiIds);

        mPoiUsedIds = Stream.of(mPoiUsedIdsByDay.values())
                .flatMap(Stream::of)
                .toList();
    }

    /**
     * Without weather all four weather fields are null, which the header binder shows as empty
     * text.
     */
    private WeatherHeaderUiModel mapWeatherHeaderUiModel(String title, Long day, FullWeatherModel weather) {
        String dateStr = mDateFormat.format(day);
        WeatherHeaderUiModel.Builder builder = WeatherHeaderUiModel.newBuilder()
                .setTitle(title)
                .setDate(dateStr);

        if (weather != null) {
            return builder.setTemperature(weather.getWeatherModel().getTemperature())
                    .setSunshineHours(weather.getWeatherModel().getSunshineHours())
                    .setRainProbability(weather.getWeatherModel().getRainProbability())
                    .setWeatherIconUrl(getImageUrl(weather.getTag()))
                    .build();
        }

        return builder.setTemperature(null)
                .setSunshineHours(null)
                .setRainProbability(null)
                .setWeatherIconUrl(null)
                .build();
    }

    private String getImageUrl(TagModel tag) {
        String imageUrl = null;
        // An icon URL is built only for a tag with a positive icon id; otherwise the result stays
        // null.
        if (tag != null && tag.getIconId() > 0)
            imageUrl = mImageUrlFormatter.formatForUnscaledImage(String.valueOf(tag.getIconId()));
        return imageUrl;
    }
}
