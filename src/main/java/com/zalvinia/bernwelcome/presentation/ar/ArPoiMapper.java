/*
 * Maps a FullPoiModel to an ArPoiUiModel by pairing the shared POI UI mapping with a marker
 * bitmap. The bitmap is loaded through Glide's blocking get, sized to the icon dimension
 * resources, so transform blocks the calling thread. Loaded bitmaps are cached by top-category
 * key, so the first POI successfully loaded for a category supplies the marker for every later POI
 * in that category.
 */
package com.zalvinia.bernwelcome.presentation.ar;

import android.content.Context;
import android.graphics.Bitmap;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.domain.model.CategoryModel;
import com.zalvinia.bernwelcome.domain.model.FullPoiModel;
import com.zalvinia.bernwelcome.presentation.ar.model.ArPoiUiModel;
import com.zalvinia.bernwelcome.presentation.common.mapper.PoiUiMapper;
import com.zalvinia.bernwelcome.presentation.common.utils.CategoryUtils;
import com.zalvinia.modules.corelib.data.common.mapper.BaseEntityMapper;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ArPoiMapper extends BaseEntityMapper<ArPoiUiModel, FullPoiModel> {

  /**
   * Keyed by top-category key. Entries are never removed, so they live as long as this mapper
   * instance.
   */
  private Map<String, Bitmap> mBitmapCache = new HashMap<>();
  private Context mContext;
  private PoiUiMapper mPoiUiMapper;
  private ImageUrlFormatter mImageUrlFormatter;
  private int mPoiIconWidth;
  private int mPoiIconHeight;

  @Inject
  ArPoiMapper(Context context, PoiUiMapper poiUiMapper, ImageUrlFormatter imageUrlFormatter) {
    mContext = context;
    mPoiUiMapper = poiUiMapper;
    mImageUrlFormatter = imageUrlFormatter;
    // Pixel sizes are read once here and used both in the scaled-image URL request and as the
    // Glide target size.
    mPoiIconWidth = context.getResources().getDimensionPixelOffset(R.dimen.map_poi_icon_width);
    mPoiIconHeight = mContext.getResources().getDimensionPixelOffset(R.dimen.map_poi_icon_height);
  }

  @Override
  public ArPoiUiModel transform(FullPoiModel entity) {
    // Passes null as the second mapItem argument. The bitmap part is null whenever mapBitmap's
    // load failed.
    return new ArPoiUiModel(mPoiUiMapper.mapItem(entity, null), mapBitmap(entity));
  }

  @SuppressWarnings("ConstantConditions")
  private Bitmap mapBitmap(FullPoiModel fullPoiModel) {
    // The top category is assumed non-null; if it is null, the call on the next line throws before
    // the try block, so the exception leaves transform.
    CategoryModel category = fullPoiModel.getTopCategory();
    boolean isEventsCategory = CategoryUtils.isEventsCategory(category.getKey());
    // A cache hit returns early, even if this POI's own icon id differs from the one that filled
    // the cache entry.
    Bitmap markerBitmap = mBitmapCache.get(category.getKey());
    //we don't want to overwrite bitmap which exists in cache
    if (markerBitmap != null) {
      return markerBitmap;
    }

    try {
      String iconUrl = null;
      long iconId = fullPoiModel.getIconId();
      // An icon id of zero or below leaves iconUrl null, and that null is still what the
      // non-events branch passes to Glide.
      if (iconId > 0) {
        iconUrl = mImageUrlFormatter.formatForScaledImage(String.valueOf(iconId), mPoiIconWidth,
            mPoiIconHeight, ImageUrlFormatter.ScaledImageMode.AspectFit);
      }
      Bitmap markerIconBitmap;
      // Events always use the bundled drawable and ignore the icon id. The result is rescaled to
      // exactly the icon size, while the URL branch keeps the bitmap as Glide returns it.
      if (isEventsCategory) {
        Bitmap resource = Glide.with(mContext)
            .asBitmap()
            .load(R.drawable.icn_events)
            .into(mPoiIconWidth, mPoiIconHeight).get();
        markerIconBitmap = Bitmap.createScaledBitmap(resource, mPoiIconWidth, mPoiIconHeight, false);
      } else {
        markerIconBitmap = Glide.with(mContext)
            .asBitmap()
            .load(iconUrl)
            .into(mPoiIconWidth, mPoiIconHeight).get();
      }

      // Only successful loads reach this point, so a failure is never cached and the next POI in
      // that category tries again.
      mBitmapCache.put(category.getKey(), markerIconBitmap);
      return markerIconBitmap;
    } catch (Exception ignore) {
      return null;
    }
  }
}
