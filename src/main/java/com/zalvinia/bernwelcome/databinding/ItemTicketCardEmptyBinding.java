/*
 * Binds the item_ticket_card_empty layout, exposing a LinearLayout root and seven required child
 * views. inflate builds the tree and hands it to bind, which finds each child by id in a fixed
 * order and constructs the holder only when every lookup succeeds. Unlike the default ticket card
 * binding, it has a single ticket_item_status TextView and no dot, guest or header action views,
 * although several ids are shared with that layout.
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

public final class ItemTicketCardEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ticketItemContent;

  @NonNull
  public final LinearLayout ticketItemFooter;

  @NonNull
  public final LinearLayout ticketItemHeader;

  @NonNull
  public final TextView ticketItemHeaderTitle;

  @NonNull
  public final ImageView ticketItemLogo;

  @NonNull
  public final TextView ticketItemStatus;

  @NonNull
  public final TextView ticketItemTitle;

  /**
   * Private so that only bind, after checking each view for null, can create an instance.
   */
  private ItemTicketCardEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ticketItemContent, @NonNull LinearLayout ticketItemFooter,
      @NonNull LinearLayout ticketItemHeader, @NonNull TextView ticketItemHeaderTitle,
      @NonNull ImageView ticketItemLogo, @NonNull TextView ticketItemStatus,
      @NonNull TextView ticketItemTitle) {
    this.rootView = rootView;
    this.ticketItemContent = ticketItemContent;
    this.ticketItemFooter = ticketItemFooter;
    this.ticketItemHeader = ticketItemHeader;
    this.ticketItemHeaderTitle = ticketItemHeaderTitle;
    this.ticketItemLogo = ticketItemLogo;
    this.ticketItemStatus = ticketItemStatus;
    this.ticketItemTitle = ticketItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketCardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout params; attaching
    // is then done below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ticket_card_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketCardEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so id names the first missing view when the block
    // is left. For example, if only ticket_item_logo is missing, four lookups pass, id holds
    // R.id.ticket_item_logo at the break, and the status and title lookups never run.
    missingId: {
      id = R.id.ticket_item_content;
      RelativeLayout ticketItemContent = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemContent == null) {
        break missingId;
      }

      id = R.id.ticket_item_footer;
      LinearLayout ticketItemFooter = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemFooter == null) {
        break missingId;
      }

      id = R.id.ticket_item_header;
      LinearLayout ticketItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemHeader == null) {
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

      id = R.id.ticket_item_status;
      TextView ticketItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemStatus == null) {
        break missingId;
      }

      id = R.id.ticket_item_title;
      TextView ticketItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemTitle == null) {
        break missingId;
      }

      // All seven views were found. The cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new ItemTicketCardEmptyBinding((LinearLayout) rootView, ticketItemContent,
          ticketItemFooter, ticketItemHeader, ticketItemHeaderTitle, ticketItemLogo, ticketItemStatus,
          ticketItemTitle);
    }
    // Reached only through a break; getResourceName gives the recorded id as a package:type/entry
    // name to append to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
