/*
 * Binds the item_event layout, a FrameLayout root with a content LinearLayout, a PictureView image
 * and seven text views for title, badge, start day, start month, end date and the lines above and
 * under. bind resolves all nine children by id in the order the fields are declared and stops at
 * the first absent one, throwing with its resource name. inflate is only a front door to bind, so
 * a view tree built elsewhere can be wrapped by calling bind directly as long as it carries the
 * same ids and view types.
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

public final class ItemEventBinding implements ViewBinding {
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

  private ItemEventBinding(@NonNull FrameLayout rootView, @NonNull TextView itemEventAboveTv,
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
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind always receives the inflated root itself rather than the parent, because attachment is
    // done by hand; with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Lookups run top to bottom, so when several views are missing only the first in this order
    // appears in the error.
    missingId: {
      id = R.id.item_event_above_tv;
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
      // findChildViewById is generic, so if the layout declares a different type under this id the
      // assignment throws ClassCastException instead of yielding null.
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
      // PictureView is a project widget; the layout must declare this class or a subclass under
      // this id.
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

      // Reached only when all nine lookups succeeded, so every field of the new binding is
      // non-null.
      return new ItemEventBinding((FrameLayout) rootView, itemEventAboveTv, itemEventBadgeTv,
          itemEventContent, itemEventEndDateTv, itemEventImagePv, itemEventStartDayTv,
          itemEventStartMonthTv, itemEventTitleTv, itemEventUnderTv);
    }
    // Example: a layout lacking item_event_end_date_tv passes the first three lookups, then throws
    // with a message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
