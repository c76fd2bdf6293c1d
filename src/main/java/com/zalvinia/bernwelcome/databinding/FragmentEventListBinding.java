/*
 * Inflates or wraps the event list layout and exposes nine required views: app bar, collapsing
 * toolbar, container, coordinator, filter widget, search button, GIF image view, recycler and
 * toolbar. Both inflate overloads delegate to bind. bind resolves each id in field order and stops
 * at the first view not found, throwing an exception that names it. The root must be a
 * FrameLayout. The container field is a separate FrameLayout found by its own id.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.FilterSelectorWidget;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentEventListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout eventListAppbar;

  @NonNull
  public final CollapsingToolbarLayout eventListCollapse;

  @NonNull
  public final FrameLayout eventListContainer;

  @NonNull
  public final CoordinatorLayout eventListCoordinator;

  @NonNull
  public final FilterSelectorWidget eventListFilterBtn;

  @NonNull
  public final GifImageView eventListIndicator;

  @NonNull
  public final RecyclerView eventListRecycler;

  @NonNull
  public final Button eventListSearchBtn;

  @NonNull
  public final Toolbar eventListToolbar;

  private FragmentEventListBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout eventListAppbar,
      @NonNull CollapsingToolbarLayout eventListCollapse,
      @NonNull FrameLayout eventListContainer,
      @NonNull CoordinatorLayout eventListCoordinator,
      @NonNull FilterSelectorWidget eventListFilterBtn, @NonNull GifImageView eventListIndicator,
      @NonNull RecyclerView eventListRecycler, @NonNull Button eventListSearchBtn,
      @NonNull Toolbar eventListToolbar) {
    this.rootView = rootView;
    this.eventListAppbar = eventListAppbar;
    this.eventListCollapse = eventListCollapse;
    this.eventListContainer = eventListContainer;
    this.eventListCoordinator = eventListCoordinator;
    this.eventListFilterBtn = eventListFilterBtn;
    this.eventListIndicator = eventListIndicator;
    this.eventListRecycler = eventListRecycler;
    this.eventListSearchBtn = eventListSearchBtn;
    this.eventListToolbar = eventListToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root receives no layout params from a container and is not
   * attached; the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the attaching explicit.
    // parent is still used for layout params here, and must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventListBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so when a break leaves the block, id names the
    // first view not found. For example, with the app bar and collapsing toolbar present but no
    // container, id is R.id.event_list_container and the later ids are never checked.
    int id;
    missingId: {
      id = R.id.event_list_appbar;
      AppBarLayout eventListAppbar = ViewBindings.findChildViewById(rootView, id);
      if (eventListAppbar == null) {
        break missingId;
      }

      id = R.id.event_list_collapse;
      CollapsingToolbarLayout eventListCollapse = ViewBindings.findChildViewById(rootView, id);
      if (eventListCollapse == null) {
        break missingId;
      }

      id = R.id.event_list_container;
      FrameLayout eventListContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventListContainer == null) {
        break missingId;
      }

      id = R.id.event_list_coordinator;
      CoordinatorLayout eventListCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (eventListCoordinator == null) {
        break missingId;
      }

      id = R.id.event_list_filter_btn;
      FilterSelectorWidget eventListFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (eventListFilterBtn == null) {
        break missingId;
      }

      id = R.id.event_list_indicator;
      GifImageView eventListIndicator = ViewBindings.findChildViewById(rootView, id);
      if (eventListIndicator == null) {
        break missingId;
      }

      id = R.id.event_list_recycler;
      RecyclerView eventListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eventListRecycler == null) {
        break missingId;
      }

      id = R.id.event_list_search_btn;
      // The result is cast to Button on assignment, so a view of an unrelated type under this id
      // throws ClassCastException here rather than returning null.
      Button eventListSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (eventListSearchBtn == null) {
        break missingId;
      }

      id = R.id.event_list_toolbar;
      Toolbar eventListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (eventListToolbar == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new FragmentEventListBinding((FrameLayout) rootView, eventListAppbar,
          eventListCollapse, eventListContainer, eventListCoordinator, eventListFilterBtn,
          eventListIndicator, eventListRecycler, eventListSearchBtn, eventListToolbar);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
