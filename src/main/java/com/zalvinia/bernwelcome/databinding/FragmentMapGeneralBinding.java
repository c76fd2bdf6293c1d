/*
 * Gives typed access to the views of the fragment_map_general layout. Either inflate overload
 * builds the layout and passes its root to bind, which looks up nine required child views by ID
 * and hands them, with the root cast to CoordinatorLayout, to the private constructor. Every field
 * is final and set once, so a binding always refers to the tree it was bound to and must be
 * rebuilt for a newly inflated layout. A missing view stops binding with a NullPointerException
 * naming its resource, so no field is ever left null.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.widget.CategorySelectWidget;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.FilterSelectorWidget;
import com.zalvinia.bernwelcome.presentation.map.navigation.NavigationWidget;
import com.zalvinia.bernwelcome.presentation.map.select_poi.SelectPoiWidget;
import com.zalvinia.bernwelcome.presentation.map.select_subcategory.SelectSubcategoryWidget;

public final class FragmentMapGeneralBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as CoordinatorLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout contentRoot;

  @NonNull
  public final View mapBottomSheetBg;

  @NonNull
  public final CategorySelectWidget mapCategorySelectWidget;

  @NonNull
  public final FilterSelectorWidget mapFilterButton;

  @NonNull
  public final FrameLayout mapFilterButtonContainer;

  @NonNull
  public final ImageView mapMyLocationButton;

  @NonNull
  public final NavigationWidget mapNavigationWidget;

  @NonNull
  public final SelectPoiWidget mapSelectPoiWidget;

  @NonNull
  public final SelectSubcategoryWidget mapSelectSubcategoryWidget;

  /**
   * Private, so bind is the only way to create an instance, and every argument has been found in
   * the layout before any field is set.
   */
  private FragmentMapGeneralBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout contentRoot, @NonNull View mapBottomSheetBg,
      @NonNull CategorySelectWidget mapCategorySelectWidget,
      @NonNull FilterSelectorWidget mapFilterButton,
      @NonNull FrameLayout mapFilterButtonContainer, @NonNull ImageView mapMyLocationButton,
      @NonNull NavigationWidget mapNavigationWidget, @NonNull SelectPoiWidget mapSelectPoiWidget,
      @NonNull SelectSubcategoryWidget mapSelectSubcategoryWidget) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.mapBottomSheetBg = mapBottomSheetBg;
    this.mapCategorySelectWidget = mapCategorySelectWidget;
    this.mapFilterButton = mapFilterButton;
    this.mapFilterButtonContainer = mapFilterButtonContainer;
    this.mapMyLocationButton = mapMyLocationButton;
    this.mapNavigationWidget = mapNavigationWidget;
    this.mapSelectPoiWidget = mapSelectPoiWidget;
    this.mapSelectSubcategoryWidget = mapSelectSubcategoryWidget;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout root itself
    // and can be handed to bind. Passing parent still lets the inflater build layout params that
    // suit that container.
    View root = inflater.inflate(R.layout.fragment_map_general, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapGeneralBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each lookup sets id before searching, so after a break id still holds the ID that was not
      // found. Views are checked in this order, so only the first missing one is reported even if
      // later ones are absent too.
      id = R.id.content_root;
      FrameLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.map_bottom_sheet_bg;
      View mapBottomSheetBg = ViewBindings.findChildViewById(rootView, id);
      if (mapBottomSheetBg == null) {
        break missingId;
      }

      id = R.id.map_category_select_widget;
      CategorySelectWidget mapCategorySelectWidget = ViewBindings.findChildViewById(rootView, id);
      if (mapCategorySelectWidget == null) {
        break missingId;
      }

      id = R.id.map_filter_button;
      FilterSelectorWidget mapFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (mapFilterButton == null) {
        break missingId;
      }

      id = R.id.map_filter_button_container;
      FrameLayout mapFilterButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapFilterButtonContainer == null) {
        break missingId;
      }

      id = R.id.map_my_location_button;
      ImageView mapMyLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (mapMyLocationButton == null) {
        break missingId;
      }

      id = R.id.map_navigation_widget;
      NavigationWidget mapNavigationWidget = ViewBindings.findChildViewById(rootView, id);
      if (mapNavigationWidget == null) {
        break missingId;
      }

      id = R.id.map_select_poi_widget;
      SelectPoiWidget mapSelectPoiWidget = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectPoiWidget == null) {
        break missingId;
      }

      id = R.id.map_select_subcategory_widget;
      SelectSubcategoryWidget mapSelectSubcategoryWidget = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectSubcategoryWidget == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a
      // CoordinatorLayout, for example the root of a different layout.
      return new FragmentMapGeneralBinding((CoordinatorLayout) rootView, contentRoot,
          mapBottomSheetBg, mapCategorySelectWidget, mapFilterButton, mapFilterButtonContainer,
          mapMyLocationButton, mapNavigationWidget, mapSelectPoiWidget, mapSelectSubcategoryWidget);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
