/*
 * Wraps the item_map_event layout so callers reach its nine named child views through typed fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind finds every child in a fixed order, stops at the first one that is absent, and hands the
 * full set to the private constructor. bind can also be called directly on a tree inflated
 * elsewhere, and getRoot returns the FrameLayout root that a list or container displays.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.widget.PictureView;

public final class ItemMapEventBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot can return a narrower type than the View that the ViewBinding
   * interface declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemEventAboveTv;

  @NonNull
  public final TextView itemEventBadgeTv;

  @NonNull
  public final LinearLayout itemEventContent;

  @NonNull
  public final TextView itemEventEndDateTv;

  @NonNull
  public final PictureView itemEventImagePv;

  @NonNull
  public final TextView itemEventStartDayTv;

  @NonNull
  public final TextView itemEventStartMonthTv;

  @NonNull
  public final TextView itemEventTitleTv;

  @NonNull
  public final TextView itemEventUnderTv;

  /**
   * Only bind calls this constructor, so every public field is already non-null once a binding
   * object exists.
   */
  private ItemMapEventBinding(@NonNull FrameLayout rootView, @NonNull TextView itemEventAboveTv,
      @NonNull TextView itemEventBadgeTv, @NonNull LinearLayout itemEventContent,
      @NonNull TextView itemEventEndDateTv, @NonNull PictureView itemEventImagePv,
      @NonNull TextView itemEventStartDayTv, @NonNull TextView itemEventStartMonthTv,
      @NonNull TextView itemEventTitleTv, @NonNull TextView itemEventUnderTv) {
    this.rootView = rootView;
    this.itemEventAboveTv = itemEventAboveTv;
    this.itemEventBadgeTv = itemEventBadgeTv;
    this.itemEventContent = itemEventContent;
    this.itemEventEndDateTv = itemEventEndDateTv;
    this.itemEventImagePv = itemEventImagePv;
    this.itemEventStartDayTv = itemEventStartDayTv;
    this.itemEventStartMonthTv = itemEventStartMonthTv;
    this.itemEventTitleTv = itemEventTitleTv;
    this.itemEventUnderTv = itemEventUnderTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's XML
    // width and height are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become matching layout
    // parameters; attaching is done by hand below, so a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_map_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, and id always
    // holds the last identifier tried.
    missingId: {
      id = R.id.item_event_above_tv;
      // Example: if item_event_above_tv exists but item_event_badge_tv does not, the second lookup
      // returns null, the break skips every later lookup, and the exception names the badge view
      // only.
      TextView itemEventAboveTv = ViewBindings.findChildViewById(rootView, id);
      if (itemEventAboveTv == null) {
        break missingId;
      }

      id = R.id.item_event_badge_tv;
      TextView itemEventBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemEventBadgeTv == null) {
        break missingId;
      }

      id = R.id.item_event_content;
      LinearLayout itemEventContent = ViewBindings.findChildViewById(rootView, id);
      if (itemEventContent == null) {
        break missingId;
      }

      id = R.id.item_event_end_date_tv;
      TextView itemEventEndDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemEventEndDateTv == null) {
        break missingId;
      }

      id = R.id.item_event_image_pv;
      PictureView itemEventImagePv = ViewBindings.findChildViewById(rootView, id);
      if (itemEventImagePv == null) {
        break missingId;
      }

      id = R.id.item_event_start_day_tv;
      TextView itemEventStartDayTv = ViewBindings.findChildViewById(rootView, id);
      if (itemEventStartDayTv == null) {
        break missingId;
      }

      id = R.id.item_event_start_month_tv;
      TextView itemEventStartMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (itemEventStartMonthTv == null) {
        break missingId;
      }

      id = R.id.item_event_title_tv;
      TextView itemEventTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemEventTitleTv == null) {
        break missingId;
      }

      id = R.id.item_event_under_tv;
      TextView itemEventUnderTv = ViewBindings.findChildViewById(rootView, id);
      if (itemEventUnderTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, for example when bind
      // is given a view from another layout.
      return new ItemMapEventBinding((FrameLayout) rootView, itemEventAboveTv, itemEventBadgeTv,
          itemEventContent, itemEventEndDateTv, itemEventImagePv, itemEventStartDayTv,
          itemEventStartMonthTv, itemEventTitleTv, itemEventUnderTv);
    }
    // getResourceName returns the full package:type/entry name of the failing id, which is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
