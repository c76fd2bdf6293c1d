/*
 * Binds the item_ticket_card_default layout, a LinearLayout root with eleven required child views
 * of mixed types, among them the app's RedrawTextView for the first status line. inflate creates
 * the view tree and passes it to bind, which resolves every child by id in a fixed order and calls
 * the constructor only after each lookup succeeds. Callers then read the public fields directly
 * instead of searching the tree, and getRoot gives the view to place in a list or container.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.widget.RedrawTextView;

public final class ItemTicketCardDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ticketItemContent;

  /**
   * Declared as plain View, so any view class at ticket_item_dot passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View ticketItemDot;

  @NonNull
  public final LinearLayout ticketItemFooter;

  @NonNull
  public final TextView ticketItemGuest;

  @NonNull
  public final LinearLayout ticketItemHeader;

  @NonNull
  public final ImageView ticketItemHeaderAction;

  @NonNull
  public final TextView ticketItemHeaderTitle;

  @NonNull
  public final ImageView ticketItemLogo;

  /**
   * Typed as RedrawTextView, so the lookup result is cast to that class; a plain TextView at
   * ticket_item_status_1 makes bind throw ClassCastException instead of returning.
   */
  @NonNull
  public final RedrawTextView ticketItemStatus1;

  @NonNull
  public final TextView ticketItemStatus2;

  @NonNull
  public final TextView ticketItemTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemTicketCardDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ticketItemContent, @NonNull View ticketItemDot,
      @NonNull LinearLayout ticketItemFooter, @NonNull TextView ticketItemGuest,
      @NonNull LinearLayout ticketItemHeader, @NonNull ImageView ticketItemHeaderAction,
      @NonNull TextView ticketItemHeaderTitle, @NonNull ImageView ticketItemLogo,
      @NonNull RedrawTextView ticketItemStatus1, @NonNull TextView ticketItemStatus2,
      @NonNull TextView ticketItemTitle) {
    this.rootView = rootView;
    this.ticketItemContent = ticketItemContent;
    this.ticketItemDot = ticketItemDot;
    this.ticketItemFooter = ticketItemFooter;
    this.ticketItemGuest = ticketItemGuest;
    this.ticketItemHeader = ticketItemHeader;
    this.ticketItemHeaderAction = ticketItemHeaderAction;
    this.ticketItemHeaderTitle = ticketItemHeaderTitle;
    this.ticketItemLogo = ticketItemLogo;
    this.ticketItemStatus1 = ticketItemStatus1;
    this.ticketItemStatus2 = ticketItemStatus2;
    this.ticketItemTitle = ticketItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketCardDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketCardDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_ticket_card_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketCardDefaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break reports the first missing view. For example, if
    // ticket_item_footer is absent, the content and dot lookups pass, id holds
    // R.id.ticket_item_footer, and the break skips the remaining eight lookups and the
    // constructor. The message then names only the footer, even if later views are missing too.
    missingId: {
      id = R.id.ticket_item_content;
      RelativeLayout ticketItemContent = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemContent == null) {
        break missingId;
      }

      id = R.id.ticket_item_dot;
      View ticketItemDot = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemDot == null) {
        break missingId;
      }

      id = R.id.ticket_item_footer;
      LinearLayout ticketItemFooter = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemFooter == null) {
        break missingId;
      }

      id = R.id.ticket_item_guest;
      TextView ticketItemGuest = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemGuest == null) {
        break missingId;
      }

      id = R.id.ticket_item_header;
      LinearLayout ticketItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemHeader == null) {
        break missingId;
      }

      id = R.id.ticket_item_header_action;
      ImageView ticketItemHeaderAction = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemHeaderAction == null) {
        break missingId;
      }

      id = R.id.ticket_item_header_title;
      TextView ticketItemHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemHeaderTitle == null) {
        break missingId;
      }

      id = R.id.ticket_item_logo;
      ImageView ticketItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemLogo == null) {
        break missingId;
      }

      id = R.id.ticket_item_status_1;
      // The generic lookup result is cast to RedrawTextView on assignment, so a view of another
      // class fails here rather than when the field is used.
      RedrawTextView ticketItemStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemStatus1 == null) {
        break missingId;
      }

      id = R.id.ticket_item_status_2;
      TextView ticketItemStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemStatus2 == null) {
        break missingId;
      }

      id = R.id.ticket_item_title;
      TextView ticketItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ItemTicketCardDefaultBinding((LinearLayout) rootView, ticketItemContent,
          ticketItemDot, ticketItemFooter, ticketItemGuest, ticketItemHeader, ticketItemHeaderAction,
          ticketItemHeaderTitle, ticketItemLogo, ticketItemStatus1, ticketItemStatus2,
          ticketItemTitle);
    }
    // Reached only through a break; getResourceName turns the recorded id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
