/*
 * Binds the item_weather_header layout, a LinearLayout root holding date, icon, rain, sun,
 * temperature and title views, to typed fields so callers reach each child without doing their own
 * id lookups. Both inflate overloads end in bind, which resolves every child once, in a fixed
 * order. bind either returns a fully populated instance or throws, naming the first absent id. The
 * instance holds no other state; its fields are final and set only by the private constructor.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class ItemWeatherHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to LinearLayout,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemWeatherHeaderDateTv;

  @NonNull
  public final ImageView itemWeatherHeaderIconIv;

  @NonNull
  public final TextView itemWeatherHeaderRainTv;

  @NonNull
  public final TextView itemWeatherHeaderSunTv;

  @NonNull
  public final TextView itemWeatherHeaderTempTv;

  /**
   * Held as AppCompatTextView rather than plain TextView, so the layout element with this id must
   * be that class or a subclass for the assignment from the lookup to succeed.
   */
  @NonNull
  public final AppCompatTextView itemWeatherHeaderTitleTv;

  private ItemWeatherHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemWeatherHeaderDateTv, @NonNull ImageView itemWeatherHeaderIconIv,
      @NonNull TextView itemWeatherHeaderRainTv, @NonNull TextView itemWeatherHeaderSunTv,
      @NonNull TextView itemWeatherHeaderTempTv,
      @NonNull AppCompatTextView itemWeatherHeaderTitleTv) {
    this.rootView = rootView;
    this.itemWeatherHeaderDateTv = itemWeatherHeaderDateTv;
    this.itemWeatherHeaderIconIv = itemWeatherHeaderIconIv;
    this.itemWeatherHeaderRainTv = itemWeatherHeaderRainTv;
    this.itemWeatherHeaderSunTv = itemWeatherHeaderSunTv;
    this.itemWeatherHeaderTempTv = itemWeatherHeaderTempTv;
    this.itemWeatherHeaderTitleTv = itemWeatherHeaderTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are created for it; the inflater never
    // attaches, and addView below does, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_weather_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherHeaderBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are absent the date view's id is the
      // one reported.
      id = R.id.item_weather_header_date_tv;
      TextView itemWeatherHeaderDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWeatherHeaderDateTv == null) {
        break missingId;
      }

      id = R.id.item_weather_header_icon_iv;
      ImageView itemWeatherHeaderIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemWeatherHeaderIconIv == null) {
        break missingId;
      }

      id = R.id.item_weather_header_rain_tv;
      TextView itemWeatherHeaderRainTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWeatherHeaderRainTv == null) {
        break missingId;
      }

      id = R.id.item_weather_header_sun_tv;
      TextView itemWeatherHeaderSunTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWeatherHeaderSunTv == null) {
        break missingId;
      }

      id = R.id.item_weather_header_temp_tv;
      TextView itemWeatherHeaderTempTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWeatherHeaderTempTv == null) {
        break missingId;
      }

      id = R.id.item_weather_header_title_tv;
      AppCompatTextView itemWeatherHeaderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWeatherHeaderTitleTv == null) {
        break missingId;
      }

      // Reached only when all six lookups found their view, so no null reaches the constructor.
      return new ItemWeatherHeaderBinding((LinearLayout) rootView, itemWeatherHeaderDateTv,
          itemWeatherHeaderIconIv, itemWeatherHeaderRainTv, itemWeatherHeaderSunTv,
          itemWeatherHeaderTempTv, itemWeatherHeaderTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
