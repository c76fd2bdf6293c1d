/*
 * Binds the item_ticket_details layout, whose root is a ScrollView, to nineteen required child
 * views. The views include a sponsor block, containers named for active, inactive, expired and
 * status states, an activation button, the app's FocusEditText and RedrawTextView widgets, and a
 * DilatingDotsProgressBar from its own library. inflate creates the tree and passes it to bind,
 * which resolves each child in a fixed order and calls the constructor only when all are present.
 * As a result, every public field of a returned instance is non-null, and the root's ScrollView
 * type is enforced by a cast.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.widget.FocusEditText;
import com.zalvinia.bernwelcome.presentation.common.widget.RedrawTextView;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public final class ItemTicketDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as the androidx ConstraintLayout, so the view at sponsor_container must be one, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout sponsorContainer;

  @NonNull
  public final TextView sponsorDescription;

  @NonNull
  public final ImageView sponsorImage;

  @NonNull
  public final LinearLayout ticketDetailsActiveContainer;

  @NonNull
  public final TextView ticketDetailsActiveDates;

  @NonNull
  public final TextView ticketDetailsActiveGuest;

  @NonNull
  public final TextView ticketDetailsActiveHost;

  @NonNull
  public final LinearLayout ticketDetailsContainer;

  @NonNull
  public final FrameLayout ticketDetailsExpiredContainer;

  @NonNull
  public final Button ticketDetailsInactiveActivate;

  @NonNull
  public final TextView ticketDetailsInactiveCode;

  @NonNull
  public final LinearLayout ticketDetailsInactiveContainer;

  /**
   * Typed as the app's FocusEditText, so a plain EditText at ticket_details_inactive_guest would
   * fail the cast inside bind.
   */
  @NonNull
  public final FocusEditText ticketDetailsInactiveGuest;

  @NonNull
  public final FrameLayout ticketDetailsStatusContainer;

  /**
   * Typed as the library's DilatingDotsProgressBar; the layout must use that class at
   * ticket_details_status_indicator for bind to succeed.
   */
  @NonNull
  public final DilatingDotsProgressBar ticketDetailsStatusIndicator;

  @NonNull
  public final RedrawTextView ticketDetailsStatusText;

  @NonNull
  public final TextView ticketDetailsTvk;

  /**
   * The ids ticket_item_logo and ticket_item_title also appear in the ticket card layouts. Lookup
   * is confined to this binding's root, so those other layouts do not affect the result.
   */
  @NonNull
  public final ImageView ticketItemLogo;

  @NonNull
  public final TextView ticketItemTitle;

  /**
   * Private so that only bind, after finding all nineteen views, can build an instance.
   */
  private ItemTicketDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout sponsorContainer, @NonNull TextView sponsorDescription,
      @NonNull ImageView sponsorImage, @NonNull LinearLayout ticketDetailsActiveContainer,
      @NonNull TextView ticketDetailsActiveDates, @NonNull TextView ticketDetailsActiveGuest,
      @NonNull TextView ticketDetailsActiveHost, @NonNull LinearLayout ticketDetailsContainer,
      @NonNull FrameLayout ticketDetailsExpiredContainer,
      @NonNull Button ticketDetailsInactiveActivate, @NonNull TextView ticketDetailsInactiveCode,
      @NonNull LinearLayout ticketDetailsInactiveContainer,
      @NonNull FocusEditText ticketDetailsInactiveGuest,
      @NonNull FrameLayout ticketDetailsStatusContainer,
      @NonNull DilatingDotsProgressBar ticketDetailsStatusIndicator,
      @NonNull RedrawTextView ticketDetailsStatusText, @NonNull TextView ticketDetailsTvk,
      @NonNull ImageView ticketItemLogo, @NonNull TextView ticketItemTitle) {
    this.rootView = rootView;
    this.sponsorContainer = sponsorContainer;
    this.sponsorDescription = sponsorDescription;
    this.sponsorImage = sponsorImage;
    this.ticketDetailsActiveContainer = ticketDetailsActiveContainer;
    this.ticketDetailsActiveDates = ticketDetailsActiveDates;
    this.ticketDetailsActiveGuest = ticketDetailsActiveGuest;
    this.ticketDetailsActiveHost = ticketDetailsActiveHost;
    this.ticketDetailsContainer = ticketDetailsContainer;
    this.ticketDetailsExpiredContainer = ticketDetailsExpiredContainer;
    this.ticketDetailsInactiveActivate = ticketDetailsInactiveActivate;
    this.ticketDetailsInactiveCode = ticketDetailsInactiveCode;
    this.ticketDetailsInactiveContainer = ticketDetailsInactiveContainer;
    this.ticketDetailsInactiveGuest = ticketDetailsInactiveGuest;
    this.ticketDetailsStatusContainer = ticketDetailsStatusContainer;
    this.ticketDetailsStatusIndicator = ticketDetailsStatusIndicator;
    this.ticketDetailsStatusText = ticketDetailsStatusText;
    this.ticketDetailsTvk = ticketDetailsTvk;
    this.ticketItemLogo = ticketItemLogo;
    this.ticketItemTitle = ticketItemTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The view is attached below, and that step throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup so that a break leaves it on the first missing view. For
    // example, if ticket_details_status_indicator is missing, fourteen lookups have passed, id
    // holds R.id.ticket_details_status_indicator, and the four remaining lookups and the
    // constructor are skipped. The message then names that id alone, whatever else is missing.
    missingId: {
      id = R.id.sponsor_container;
      ConstraintLayout sponsorContainer = ViewBindings.findChildViewById(rootView, id);
      if (sponsorContainer == null) {
        break missingId;
      }

      id = R.id.sponsor_description;
      TextView sponsorDescription = ViewBindings.findChildViewById(rootView, id);
      if (sponsorDescription == null) {
        break missingId;
      }

      id = R.id.sponsor_image;
      ImageView sponsorImage = ViewBindings.findChildViewById(rootView, id);
      if (sponsorImage == null) {
        break missingId;
      }

      id = R.id.ticket_details_active_container;
      LinearLayout ticketDetailsActiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsActiveContainer == null) {
        break missingId;
      }

      id = R.id.ticket_details_active_dates;
      TextView ticketDetailsActiveDates = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsActiveDates == null) {
        break missingId;
      }

      id = R.id.ticket_details_active_guest;
      TextView ticketDetailsActiveGuest = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsActiveGuest == null) {
        break missingId;
      }

      id = R.id.ticket_details_active_host;
      TextView ticketDetailsActiveHost = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsActiveHost == null) {
        break missingId;
      }

      id = R.id.ticket_details_container;
      LinearLayout ticketDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsContainer == null) {
        break missingId;
      }

      id = R.id.ticket_details_expired_container;
      FrameLayout ticketDetailsExpiredContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsExpiredContainer == null) {
        break missingId;
      }

      id = R.id.ticket_details_inactive_activate;
      // The generic lookup result is cast to Button on assignment, so a view of another class at
      // this id throws ClassCastException rather than being caught by the null check.
      Button ticketDetailsInactiveActivate = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsInactiveActivate == null) {
        break missingId;
      }

      id = R.id.ticket_details_inactive_code;
      TextView ticketDetailsInactiveCode = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsInactiveCode == null) {
        break missingId;
      }

      id = R.id.ticket_details_inactive_container;
      LinearLayout ticketDetailsInactiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsInactiveContainer == null) {
        break missingId;
      }

      id = R.id.ticket_details_inactive_guest;
      FocusEditText ticketDetailsInactiveGuest = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsInactiveGuest == null) {
        break missingId;
      }

      id = R.id.ticket_details_status_container;
      FrameLayout ticketDetailsStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsStatusContainer == null) {
        break missingId;
      }

      id = R.id.ticket_details_status_indicator;
      // The result is cast to DilatingDotsProgressBar on assignment, so a mismatched class throws
      // here and does not reach the null check below.
      DilatingDotsProgressBar ticketDetailsStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsStatusIndicator == null) {
        break missingId;
      }

      id = R.id.ticket_details_status_text;
      RedrawTextView ticketDetailsStatusText = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsStatusText == null) {
        break missingId;
      }

      id = R.id.ticket_details_tvk;
      TextView ticketDetailsTvk = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsTvk == null) {
        break missingId;
      }

      id = R.id.ticket_item_logo;
      ImageView ticketItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemLogo == null) {
        break missingId;
      }

      id = R.id.ticket_item_title;
      TextView ticketItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ScrollView.
      return new ItemTicketDetailsBinding((ScrollView) rootView, sponsorContainer,
          sponsorDescription, sponsorImage, ticketDetailsActiveContainer, ticketDetailsActiveDates,
          ticketDetailsActiveGuest, ticketDetailsActiveHost, ticketDetailsContainer,
          ticketDetailsExpiredContainer, ticketDetailsInactiveActivate, ticketDetailsInactiveCode,
          ticketDetailsInactiveContainer, ticketDetailsInactiveGuest, ticketDetailsStatusContainer,
          ticketDetailsStatusIndicator, ticketDetailsStatusText, ticketDetailsTvk, ticketItemLogo,
          ticketItemTitle);
    }
    // Reached only through a break; getResourceName converts the recorded id into its
    // package:type/entry name, and the thrown message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
