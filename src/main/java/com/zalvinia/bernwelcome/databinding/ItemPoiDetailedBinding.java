/*
 * Turns the item_poi_detailed layout into one object that holds its views. Both inflate overloads
 * end in bind. bind looks up eight required child views by id, in a fixed order, and passes them
 * with the root, cast to FrameLayout, to the private constructor. If any lookup fails, bind stops
 * at that view and throws a NullPointerException naming its resource, so an instance exists only
 * when every field is non-null.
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

/**
 * A view binding for the layout resource {@code R.layout.item_poi_detailed}.
 * <p>
 * To get an instance of this class, call {@link #inflate(LayoutInflater)}
 * or {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class ItemPoiDetailedBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to FrameLayout, so the layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is a view under rootView, found by the matching R.id in bind.
   */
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

  private ItemPoiDetailedBinding(@NonNull FrameLayout rootView,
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ItemPoiDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater with attach set to false, so it only supplies layout params for
   * the root. The root is added to parent here only when attachToParent is true, and parent must
   * then be non-null.
   */
  @NonNull
  public static ItemPoiDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_poi_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything. Binding a view tree other than this layout's fails, either with the
   * exception below or with a ClassCastException at the final cast.
   */
  @NonNull
  public static ItemPoiDetailedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block to the throw below, and only all eight
    // finds reach the return. Because id holds the lookup in progress, the message names the first
    // view not found. For example, if the compass is found but the distance container is not, id
    // stays at R.id.item_poi_detailed_distance_container and the later lookups are skipped.
    missingId: {
      id = R.id.item_poi_detailed_compass;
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

      return new ItemPoiDetailedBinding((FrameLayout) rootView, itemPoiDetailedCompass,
          itemPoiDetailedDistanceContainer, itemPoiDetailedDistanceTv, itemPoiDetailedFavoriteCb,
          itemPoiDetailedPromotionLabel, itemPoiDetailedPv, itemPoiDetailedSubcategoryTv,
          itemPoiDetailedTitleTv);
    }
    // Turns the int id back into its full resource name, in package:type/entry form, so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
