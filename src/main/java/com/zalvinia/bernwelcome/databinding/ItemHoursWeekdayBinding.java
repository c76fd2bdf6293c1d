/*
 * Wraps the item_hours_weekday layout: a FrameLayout root with two TextViews, one for the day and
 * one for the hours. bind resolves the day view first, then the hours view, and builds the holder
 * only when both exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class ItemHoursWeekdayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemHoursWeekdayDayTv;

  @NonNull
  public final TextView itemHoursWeekdayHoursTv;

  private ItemHoursWeekdayBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemHoursWeekdayDayTv, @NonNull TextView itemHoursWeekdayHoursTv) {
    this.rootView = rootView;
    this.itemHoursWeekdayDayTv = itemHoursWeekdayDayTv;
    this.itemHoursWeekdayHoursTv = itemHoursWeekdayHoursTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoursWeekdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoursWeekdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_hours_weekday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoursWeekdayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so on a break it names the lookup that returned null:
    // with only the hours view absent, the message names item_hours_weekday_hours_tv.
    missingId: {
      id = R.id.item_hours_weekday_day_tv;
      TextView itemHoursWeekdayDayTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursWeekdayDayTv == null) {
        break missingId;
      }

      id = R.id.item_hours_weekday_hours_tv;
      TextView itemHoursWeekdayHoursTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursWeekdayHoursTv == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout.
      return new ItemHoursWeekdayBinding((FrameLayout) rootView, itemHoursWeekdayDayTv,
          itemHoursWeekdayHoursTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
