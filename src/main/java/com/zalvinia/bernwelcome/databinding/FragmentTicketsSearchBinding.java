/*
 * Holds typed references to the ten children of the fragment_tickets_search layout, whose root is
 * a LinearLayout. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order. It either returns a holder with every field filled or throws, naming the first id it
 * could not find. The fields are final and set once in the private constructor, so a holder keeps
 * pointing at the same view tree for its whole life.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.widget.FocusEditText;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class FragmentTicketsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ticketsSearchClose;

  @NonNull
  public final LinearLayout ticketsSearchContent;

  @NonNull
  public final TextView ticketsSearchError;

  @NonNull
  public final RecyclerView ticketsSearchHosts;

  @NonNull
  public final DilatingDotsProgressBar ticketsSearchIndicator;

  @NonNull
  public final TextView ticketsSearchInfo;

  @NonNull
  public final FocusEditText ticketsSearchInput;

  @NonNull
  public final Button ticketsSearchNext;

  @NonNull
  public final MaterialProgressBar ticketsSearchProgress;

  @NonNull
  public final TextView ticketsSearchTitle;

  /**
   * Only bind calls this, after all ten lookups succeeded, which is what lets every field carry
   * NonNull.
   */
  private FragmentTicketsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ticketsSearchClose, @NonNull LinearLayout ticketsSearchContent,
      @NonNull TextView ticketsSearchError, @NonNull RecyclerView ticketsSearchHosts,
      @NonNull DilatingDotsProgressBar ticketsSearchIndicator, @NonNull TextView ticketsSearchInfo,
      @NonNull FocusEditText ticketsSearchInput, @NonNull Button ticketsSearchNext,
      @NonNull MaterialProgressBar ticketsSearchProgress, @NonNull TextView ticketsSearchTitle) {
    this.rootView = rootView;
    this.ticketsSearchClose = ticketsSearchClose;
    this.ticketsSearchContent = ticketsSearchContent;
    this.ticketsSearchError = ticketsSearchError;
    this.ticketsSearchHosts = ticketsSearchHosts;
    this.ticketsSearchIndicator = ticketsSearchIndicator;
    this.ticketsSearchInfo = ticketsSearchInfo;
    this.ticketsSearchInput = ticketsSearchInput;
    this.ticketsSearchNext = ticketsSearchNext;
    this.ticketsSearchProgress = ticketsSearchProgress;
    this.ticketsSearchTitle = ticketsSearchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout
    // attributes on the root element take effect only once something adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the LinearLayout itself rather than parent;
    // parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.fragment_tickets_search, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketsSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id holds the one that failed; this
      // order decides which id is reported when several are absent.
      id = R.id.tickets_search_close;
      // findChildViewById returns null when no descendant of rootView has this id; a view of
      // another class under the id instead fails with a ClassCastException at this assignment.
      ImageView ticketsSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSearchClose == null) {
        break missingId;
      }

      id = R.id.tickets_search_content;
      LinearLayout ticketsSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSearchContent == null) {
        break missingId;
      }

      id = R.id.tickets_search_error;
      TextView ticketsSearchError = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSearchError == null) {
        break missingId;
      }

      id = R.id.tickets_search_hosts;
      RecyclerView ticketsSearchHosts = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSearchHosts == null) {
        break missingId;
      }

      id = R.id.tickets_search_indicator;
      DilatingDotsProgressBar ticketsSearchIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSearchIndicator == null) {
        break missingId;
      }

      id = R.id.tickets_search_info;
      TextView ticketsSearchInfo = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSearchInfo == null) {
        break missingId;
      }

      id = R.id.tickets_search_input;
      FocusEditText ticketsSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSearchInput == null) {
        break missingId;
      }

      id = R.id.tickets_search_next;
      Button ticketsSearchNext = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSearchNext == null) {
        break missingId;
      }

      id = R.id.tickets_search_progress;
      MaterialProgressBar ticketsSearchProgress = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSearchProgress == null) {
        break missingId;
      }

      id = R.id.tickets_search_title;
      TextView ticketsSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSearchTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentTicketsSearchBinding((LinearLayout) rootView, ticketsSearchClose,
          ticketsSearchContent, ticketsSearchError, ticketsSearchHosts, ticketsSearchIndicator,
          ticketsSearchInfo, ticketsSearchInput, ticketsSearchNext, ticketsSearchProgress,
          ticketsSearchTitle);
    }
    // Turns the failing id into its full resource name: if only tickets_search_hosts is absent,
    // the break at the hosts check leaves id at R.id.tickets_search_hosts and the message ends
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
