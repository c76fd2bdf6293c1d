/*
 * Binds the item_map_poi layout, exposing its eight child views, among them a compass widget, a
 * favourite check box and a picture view, as typed final fields. The inflate overloads inflate the
 * layout and always end in bind. bind resolves the children one at a time, and an absent child
 * ends the search with a NullPointerException naming that child. A successful bind returns a
 * binding whose getRoot is the FrameLayout that contains all of these views.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.ar.compass.CompassWidget;
import com.zalvinia.bernwelcome.presentation.common.widget.PictureView;

public final class ItemMapPoiBinding implements ViewBinding {
  /**
   * Held privately and returned as a FrameLayout, so callers can use FrameLayout methods on the
   * root without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CompassWidget itemPoiDetailedCompass;

  @NonNull
  public final LinearLayout itemPoiDetailedDistanceContainer;

  @NonNull
  public final TextView itemPoiDetailedDistanceTv;

  @NonNull
  public final CheckBox itemPoiDetailedFavoriteCb;

  @NonNull
  public final TextView itemPoiDetailedPromotionLabel;

  @NonNull
  public final PictureView itemPoiDetailedPv;

  @NonNull
  public final TextView itemPoiDetailedSubcategoryTv;

  @NonNull
  public final TextView itemPoiDetailedTitleTv;

  /**
   * Reached only from bind after every lookup has succeeded, which is why each parameter can be
   * marked non-null.
   */
  private ItemMapPoiBinding(@NonNull FrameLayout rootView,
      @NonNull CompassWidget itemPoiDetailedCompass,
      @NonNull LinearLayout itemPoiDetailedDistanceContainer,
      @NonNull TextView itemPoiDetailedDistanceTv, @NonNull CheckBox itemPoiDetailedFavoriteCb,
      @NonNull TextView itemPoiDetailedPromotionLabel, @NonNull PictureView itemPoiDetailedPv,
      @NonNull TextView itemPoiDetailedSubcategoryTv, @NonNull TextView itemPoiDetailedTitleTv) {
    this.rootView = rootView;
    this.itemPoiDetailedCompass = itemPoiDetailedCompass;
    this.itemPoiDetailedDistanceContainer = itemPoiDetailedDistanceContainer;
    this.itemPoiDetailedDistanceTv = itemPoiDetailedDistanceTv;
    this.itemPoiDetailedFavoriteCb = itemPoiDetailedFavoriteCb;
    this.itemPoiDetailedPromotionLabel = itemPoiDetailedPromotionLabel;
    this.itemPoiDetailedPv = itemPoiDetailedPv;
    this.itemPoiDetailedSubcategoryTv = itemPoiDetailedSubcategoryTv;
    this.itemPoiDetailedTitleTv = itemPoiDetailedTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which suits callers that add the root to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The final argument is always false; when attachToParent is true, the root is added by the
    // explicit addView call, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_map_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapPoiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block early, instead of reaching the return, is the only way to get to
    // the exception code below it.
    missingId: {
      id = R.id.item_poi_detailed_compass;
      // The compass is checked first, so if the compass itself is missing, id still holds
      // R.id.item_poi_detailed_compass and the message names it.
      CompassWidget itemPoiDetailedCompass = ViewBindings.findChildViewById(rootView, id);
      if (itemPoiDetailedCompass == null) {
        break missingId;
      }

      id = R.id.item_poi_detailed_distance_container;
      LinearLayout itemPoiDetailedDistanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemPoiDetailedDistanceContainer == null) {
        break missingId;
      }

      id = R.id.item_poi_detailed_distance_tv;
      TextView itemPoiDetailedDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPoiDetailedDistanceTv == null) {
        break missingId;
      }

      id = R.id.item_poi_detailed_favorite_cb;
      // Only the check box view is located here; its checked state and any listeners are left to
      // the code that uses the binding.
      CheckBox itemPoiDetailedFavoriteCb = ViewBindings.findChildViewById(rootView, id);
      if (itemPoiDetailedFavoriteCb == null) {
        break missingId;
      }

      id = R.id.item_poi_detailed_promotion_label;
      TextView itemPoiDetailedPromotionLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemPoiDetailedPromotionLabel == null) {
        break missingId;
      }

      id = R.id.item_poi_detailed_pv;
      PictureView itemPoiDetailedPv = ViewBindings.findChildViewById(rootView, id);
      if (itemPoiDetailedPv == null) {
        break missingId;
      }

      id = R.id.item_poi_detailed_subcategory_tv;
      TextView itemPoiDetailedSubcategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPoiDetailedSubcategoryTv == null) {
        break missingId;
      }

      id = R.id.item_poi_detailed_title_tv;
      TextView itemPoiDetailedTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPoiDetailedTitleTv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound tree's root is not a FrameLayout.
      return new ItemMapPoiBinding((FrameLayout) rootView, itemPoiDetailedCompass,
          itemPoiDetailedDistanceContainer, itemPoiDetailedDistanceTv, itemPoiDetailedFavoriteCb,
          itemPoiDetailedPromotionLabel, itemPoiDetailedPv, itemPoiDetailedSubcategoryTv,
          itemPoiDetailedTitleTv);
    }
    // Reached only after a break, so id holds the identifier whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
