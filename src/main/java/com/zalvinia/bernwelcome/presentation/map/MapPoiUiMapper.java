/*
 * Turns domain point-of-interest records into map marker UI models, builds filter request and
 * response pairs and detail lists, and computes camera bounds for the map. transformList first
 * renders one marker bitmap for each distinct top-category key and favorite flag. These bitmaps go
 * into two caches that persist across calls, and transformItem then looks each item's bitmap up by
 * that same key. Drawing a marker loads its category icon synchronously through Glide, blocking
 * the calling thread for up to ten seconds per icon. The filter, details and bounds methods keep
 * no state and delegate to FilterUtils, the injected item mappers and the LatLngBounds builder.
 */
package com.zalvinia.bernwelcome.presentation.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Pair;

import androidx.core.content.res.ResourcesCompat;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.domain.model.CategoryModel;
import com.zalvinia.bernwelcome.domain.model.FullPoiModel;
import com.zalvinia.bernwelcome.domain.model.LocationModel;
import com.zalvinia.bernwelcome.domain.model.PoiModel;
import com.zalvinia.bernwelcome.presentation.common.mapper.EventUiMapper;
import com.zalvinia.bernwelcome.presentation.common.mapper.PoiUiMapper;
import com.zalvinia.bernwelcome.presentation.common.model.EventItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.utils.CategoryUtils;
import com.zalvinia.bernwelcome.presentation.common.utils.FilterUtils;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterRequestUiModel;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterResponseUiModel;
import com.zalvinia.modules.attachmentslib.domain.model.AttachmentModel;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;
import com.zalvinia.modules.corelib.utils.Logging;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.javatuples.Triplet;

public class MapPoiUiMapper {

    private ImageUrlFormatter mImageUrlFormatter;

    private Context mContext;

    /**
     * Pixel size of every marker bitmap, read from dimension resources; also used as the target
     * size when requesting the icon image.
     */
    private int mPoiIconWidth;

    private int mPoiIconHeight;

    private PoiUiMapper mPoiUiMapper;

    private EventUiMapper mEventUiMapper;

    /**
     * Applied as a color filter only to the icon layer, so the background circle keeps its own
     * color.
     */
    private ColorMatrix mInversionColorMatrix;

    /**
     * Keyed as "categoryKey_favorite", for example "food_true"; holds the icon id last drawn
     * successfully for that key, and the key is removed when drawing failed so the next call
     * retries.
     */
    private Map<String, Long> mIconIdByKey = new HashMap<>();

    /**
     * Rendered marker bitmaps under the same keys as mIconIdByKey; entries are replaced but never
     * removed, and one bitmap is shared by every PoiUiModel with that key.
     */
    private Map<String, Bitmap> mBitmapByKey = new HashMap<>();

    @Inject
    MapPoiUiMapper(Context context,
            ImageUrlFormatter imageUrlFormatter,
            PoiUiMapper poiUiMapper,
            EventUiMapper eventUiMapper) {
        mContext = context;
        mImageUrlFormatter = imageUrlFormatter;
        // getDimensionPixelOffset truncates the dimension to whole pixels.
        mPoiIconWidth = context.getResources()
                .getDimensionPixelOffset(R.dimen.map_poi_icon_width);
        mPoiIconHeight = mContext.getResources()
                .getDimensionPixelOffset(R.dimen.map_poi_icon_height);
        mPoiUiMapper = poiUiMapper;
        mEventUiMapper = eventUiMapper;

        // Inverts the RGB channels and keeps alpha
        mInversionColorMatrix = new ColorMatrix(new float[] { -1, 0, 0, 0, 255,
                0, -1, 0, 0, 255,
                0, 0, -1, 0, 255,
                0, 0, 0, 1, 0 });
    }

    /**
     * Bitmaps must be prepared first because transformItem only reads the cache; the output keeps
     * the input order.
     */
    List<PoiUiModel> transformList(List<FullPoiModel> fullPoiModels) {
        prepareBitmaps(fullPoiModels);
        return Stream.of(fullPoiModels)
                .map(this::transformItem)
                .toList();
    }

    private PoiUiModel transformItem(FullPoiModel fullPoiModel) {
        PoiModel poiModel = fullPoiModel.getPoi();
        PoiUiModel poiUiModel = new PoiUiModel();
        poiUiModel.setId(poiModel.getId());
        // A null favorite flag counts as false, matching the key built in prepareBitmaps.
        boolean favorite = fullPoiModel.getFavorite() != null && fullPoiModel.getFavorite();
        // Must match the key format in prepareBitmaps exactly, otherwise the lookup yields a null
        // bitmap.
        String idKey = fullPoiModel.getTopCategory().getKey() + "_" + favorite;
        Bitmap bitmap = mBitmapByKey.get(idKey);
        poiUiModel.setPoiBitmap(bitmap);
        poiUiModel.setImageUrl(mapImage(fullPoiModel.getImages()));
        poiUiModel.setLatitude(poiModel.getLocation().getLatitude());
        poiUiModel.setLongitude(poiModel.getLocation().getLongitude());
        poiUiModel.setDescription(poiModel.getTitle());
        return poiUiModel;
    }

    /**
     * Works on distinct (categoryKey, favorite, iconId) triplets, so each marker style is drawn at
     * most once per call; two triplets differing only in iconId share a cache key and the later
     * one overwrites the earlier.
     */
    private void prepareBitmaps(List<FullPoiModel> fullPoiModels) {
        for (Triplet<String, Boolean, Long> topCategoriesInfoTriple : Stream.of(fullPoiModels)
                .map(fullPoiModel -> {
                    String categoryKey = fullPoiModel.getTopCategory().getKey();
                    boolean favorite = fullPoiModel.getFavorite() != null && fullPoiModel.getFavorite();
                    long iconId = fullPoiModel.getTopCategory().getIconId();
                    return new Triplet<>(categoryKey, favorite, iconId);
                })
                .distinct()
                .toList()) {
            String categoryKey = topCategoriesInfoTriple.getValue0();
            boolean isFavorite = topCategoriesInfoTriple.getValue1();
            long iconId = topCategoriesInfoTriple.getValue2();

            String categoryKeyId = categoryKey + "_" + isFavorite;
            // Redraws when the cached icon id differs or no bitmap exists; for example, cached id
            // 12 with iconId 12 is reused, while a failed draw removed the id, so
            // Objects.equals(null, 12) is false and it is redrawn.
            if (!Objects.equals(mIconIdByKey.get(categoryKeyId), iconId) || mBitmapByKey.get(categoryKeyId) == null) {
                // ARGB_8888 keeps the corners outside the oval transparent.
                Bitmap bitmap = Bitmap.createBitmap(mPoiIconWidth, mPoiIconHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                Paint paint = new Paint();
                paint.setAntiAlias(true);

                // 1) Draw background circle
                int backgroundColorRes = isFavorite ? R.color.scarlet : R.color.greyish_brown;
                int backgroundColor = ResourcesCompat.getColor(mContext
                        .getResources(), backgroundColorRes, null);
                paint.setColor(backgroundColor);
                // The oval fills the whole bitmap, so it is a circle only when width equals
                // height.
                canvas.drawOval(new RectF(0, 0, mPoiIconWidth, mPoiIconHeight), paint);

                boolean isIconDrawn = true;
                // 2) Draw icon
                if (iconId > 0) {
                    try {
                        String iconUrl = mImageUrlFormatter.formatForScaledImage(String.valueOf(iconId),
                                mPoiIconWidth,
                                mPoiIconHeight,
                                ImageUrlFormatter.ScaledImageMode.AspectFit);
                        RequestBuilder<Bitmap> requestBuilder = Glide.with(mContext)
                                .asBitmap()
                                .load(iconUrl)
                                .fitCenter();
                        // Blocks the calling thread for up to ten seconds; a timeout or load error
                        // throws into the catch below.
                        Bitmap iconBitmap = requestBuilder.submit(mPoiIconWidth, mPoiIconHeight)
                                .get(10, TimeUnit.SECONDS);
                        Paint iconPaint = new Paint();
                        iconPaint.setColorFilter(new ColorMatrixColorFilter(mInversionColorMatrix));
                        int iconWidth = iconBitmap.getWidth();
                        int iconHeight = iconBitmap.getHeight();
                        // Centers the icon; for example, a 48-pixel marker and a 32-pixel icon
                        // give left 8; a larger icon is drawn at 0 and clipped by the canvas.
                        float left = iconWidth <= mPoiIconWidth ? (mPoiIconWidth - iconWidth) / 2f : 0;
                        float top = iconHeight <= mPoiIconHeight ? (mPoiIconHeight - iconHeight) / 2f : 0;
                        canvas.drawBitmap(iconBitmap, left, top, iconPaint);
                    } catch (Exception ex) {
                        // The circle without an icon is still cached so markers appear, but
                        // removing the id forces another attempt on the next call.
                        isIconDrawn = false;
                        Logging.d(ex);
                    }
                }

                // Save to the map
                if (isIconDrawn) {
                    mIconIdByKey.put(categoryKeyId, iconId);
                } else {
                    mIconIdByKey.remove(categoryKeyId);
                }
                // Stored in both outcomes, replacing any earlier bitmap for this key.
                mBitmapByKey.put(categoryKeyId, bitmap);
            }
        }
    }

    /**
     * Picks the URL of the attachment with the lowest getOrder value; null or empty input yields
     * null.
     */
    private String mapImage(List<AttachmentModel> imageItems) {

        return imageItems != null && !imageItems.isEmpty()
                ? Stream.of(imageItems)
                .sortBy(AttachmentModel::getOrder)
                .findFirst()
                .get()
                .getUrl()
                : null;
    }

    /**
     * For the events category, both the request and the response lookup use the top category key;
     * otherwise they use the subcategory key, and the response is null when the mapping has no
     * entry for that key.
     */
    public Pair<FilterRequestUiModel, FilterResponseUiModel> combineFilterModel(MapUiStateModel mapUiState, List<FullPoiModel> fullPoiModels) {
        String selectedCategory = mapUiState.getSelectedCategoryKey();
        String selectedSubcategory = mapUiState.getSelectedSubcategoryKey();
        if (CategoryUtils.isEventsCategory(selectedCategory)) {
            FilterRequestUiModel filterPoisModel = FilterRequestUiModel.create(selectedCategory, fullPoiModels);
            FilterResponseUiModel filterEventsModel = mapUiState.getCategoryToTagsMapping().get(selectedCategory);
            return new Pair<>(filterPoisModel, filterEventsModel);
        }
        FilterRequestUiModel filterPoisModel = FilterRequestUiModel.create(selectedSubcategory, fullPoiModels);
        FilterResponseUiModel filterEventsModel = mapUiState.getCategoryToTagsMapping().get(selectedSubcategory);
        return new Pair<>(filterPoisModel, filterEventsModel);
    }

    /**
     * Category keys are collected into a set, so duplicate keys collapse before the request is
     * built; it is paired with the favorites response stored in the UI state.
     */
    public Pair<FilterRequestUiModel, FilterResponseUiModel> combineFavoriteFilterModel(MapUiStateModel mapUiState,
            List<CategoryModel> categoryModels,
            List<FullPoiModel> fullPoiModels) {
        FilterRequestUiModel favoriteFilterPoisModel = FilterRequestUiModel.create(
                Stream.of(categoryModels).map(CategoryModel::getKey).collect(Collectors.toSet()),
                fullPoiModels);
        FilterResponseUiModel favoritesFilterModel = mapUiState.getFavoritesFilterModel();
        return new Pair<>(favoriteFilterPoisModel, favoritesFilterModel);
    }

    public List<FullPoiModel> filterFullModels(List<FullPoiModel> fullPoiModels, FilterResponseUiModel filterResponseUiModel) {

        return FilterUtils.filterPoisAndEvents(fullPoiModels,
                filterResponseUiModel);
    }

    /**
     * Maps the same input through both item mappers, filters each with the same response, and
     * returns POIs first and events after them in one mixed-type list.
     */
    public List<Object> mapToDetails(List<FullPoiModel> fullPoiModels, String selectedCategory, FilterResponseUiModel filterResponseUiModel) {
        List<PoiItemUiModel> filteredPois = FilterUtils.filterPois(mPoiUiMapper.mapList(fullPoiModels, selectedCategory),
                filterResponseUiModel);
        List<EventItemUiModel> filteredEvents = FilterUtils.filterEvents(mEventUiMapper.mapList(fullPoiModels),
                filterResponseUiModel);
        List<Object> details = new ArrayList<>();
        details.addAll(filteredPois);
        details.addAll(filteredEvents);
        return details;
    }

    /**
     * Bounds that cover the POI and the user's position; null when neither gives a location.
     */
    public LatLngBounds mapLatLngBoundsForNavigation(FullPoiModel fullPoiModel, LocationModel userLocation) {
        List<LatLng> latLngList = new ArrayList<>();
        if (fullPoiModel != null) {
            LocationModel locationModel = fullPoiModel.getPoi().getLocation();
            if (locationModel != null) {
                latLngList.add(locationModel.getLatLng());
            }
        }
        if (userLocation != null) {
            latLngList.add(userLocation.getLatLng());
        }
        return getLatLngBounds(latLngList);
    }

    /**
     * fullPoiModels itself must not be null, but null entries and entries without a location are
     * skipped.
     */
    public LatLngBounds mapLatLngBoundsForOverview(List<FullPoiModel> fullPoiModels, LocationModel userLocation) {
        List<LatLng> latLngList = new ArrayList<>();
        for (FullPoiModel fullPoiModel : fullPoiModels) {
            if (fullPoiModel != null) {
                LocationModel locationModel = fullPoiModel.getPoi().getLocation();
                if (locationModel != null) {
                    latLngList.add(locationModel.getLatLng());
                }
            }
        }
        if (userLocation != null) {
            latLngList.add(userLocation.getLatLng());
        }
        return getLatLngBounds(latLngList);
    }

    /**
     * Returns null instead of building, because LatLngBounds.Builder.build throws when no point
     * has been included.
     */
    private LatLngBounds getLatLngBounds(List<LatLng> latLngList) {

        if (latLngList == null || latLngList.size() == 0){
            return null;
        }

        // Counts the points actually included, since the list may hold only null LatLng values.
        int nonNullLatLngSize = 0;
        LatLngBounds.Builder latLngBoundsBuilder = LatLngBounds.builder();
        for (LatLng latLng : latLngList) {
            if (latLng != null) {
                latLngBoundsBuilder.include(latLng);
                nonNullLatLngSize++;
            }
        }
        if (nonNullLatLngSize == 0){
            return null;
        }
        return latLngBoundsBuilder.build();
    }
}
