/*
 * Wraps the fragment_tickets_overview layout, whose root is itself a RecyclerView, so the root and
 * moreTicketItemsRv hold the same object. Callers either inflate the layout here or pass an
 * already inflated root to bind, which casts it and builds the holder.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvinia.bernwelcome.R;

public final class FragmentTicketsOverviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView moreTicketItemsRv;

  private FragmentTicketsOverviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView moreTicketItemsRv) {
    this.rootView = rootView;
    this.moreTicketItemsRv = moreTicketItemsRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new RecyclerView rather than
    // the parent, while passing parent still gives it matching layout params; attaching is done by
    // hand afterwards.
    View root = inflater.inflate(R.layout.fragment_tickets_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketsOverviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView moreTicketItemsRv = (RecyclerView) rootView;

    return new FragmentTicketsOverviewBinding((RecyclerView) rootView, moreTicketItemsRv);
  }
}
