/*
 * Binds the item_ar_poi layout, a LinearLayout root holding three TextViews and a CompassWidget.
 * bind looks up the four children by id in a fixed order and returns a holder with all four set,
 * or throws naming the first id it could not find. Both inflate overloads finish by calling bind
 * on the freshly inflated root.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.ar.compass.CompassWidget;

public final class ItemArPoiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arPoiCategory;

  @NonNull
  public final CompassWidget arPoiCompass;

  @NonNull
  public final TextView arPoiDistance;

  @NonNull
  public final TextView arPoiName;

  /**
   * Private, so bind is the only way to get an instance and no field can be null.
   */
  private ItemArPoiBinding(@NonNull LinearLayout rootView, @NonNull TextView arPoiCategory,
      @NonNull CompassWidget arPoiCompass, @NonNull TextView arPoiDistance,
      @NonNull TextView arPoiName) {
    this.rootView = rootView;
    this.arPoiCategory = arPoiCategory;
    this.arPoiCompass = arPoiCompass;
    this.arPoiDistance = arPoiDistance;
    this.arPoiName = arPoiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout root itself, which bind casts; the
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_ar_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArPoiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order is category, compass, distance, name; with compass and name both absent, the
      // message names ar_poi_compass.
      id = R.id.ar_poi_category;
      TextView arPoiCategory = ViewBindings.findChildViewById(rootView, id);
      if (arPoiCategory == null) {
        break missingId;
      }

      id = R.id.ar_poi_compass;
      // CompassWidget is the view's declared type here; a view of a different class under
      // ar_poi_compass fails with ClassCastException at this assignment.
      CompassWidget arPoiCompass = ViewBindings.findChildViewById(rootView, id);
      if (arPoiCompass == null) {
        break missingId;
      }

      id = R.id.ar_poi_distance;
      TextView arPoiDistance = ViewBindings.findChildViewById(rootView, id);
      if (arPoiDistance == null) {
        break missingId;
      }

      id = R.id.ar_poi_name;
      TextView arPoiName = ViewBindings.findChildViewById(rootView, id);
      if (arPoiName == null) {
        break missingId;
      }

      return new ItemArPoiBinding((LinearLayout) rootView, arPoiCategory, arPoiCompass,
          arPoiDistance, arPoiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
