/*
 * Wraps the item_ticket_card_add layout and exposes its FrameLayout root and the single Button
 * inside it. inflate builds the view tree and hands it to bind, which throws a
 * NullPointerException naming the id when the button cannot be found, so a returned instance
 * always holds a button.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class ItemTicketCardAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ticketAddItemBtn;

  private ItemTicketCardAddBinding(@NonNull FrameLayout rootView,
      @NonNull Button ticketAddItemBtn) {
    this.rootView = rootView;
    this.ticketAddItemBtn = ticketAddItemBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ticket_card_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketCardAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    Button ticketAddItemBtn = ViewBindings.findChildViewById(rootView, R.id.ticket_add_item_btn);
    // With one required view the missing id is known, so the message is built straight from
    // R.id.ticket_add_item_btn rather than from a tracked variable.
    if (ticketAddItemBtn == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ticket_add_item_btn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new ItemTicketCardAddBinding((FrameLayout) rootView, ticketAddItemBtn);
  }
}
