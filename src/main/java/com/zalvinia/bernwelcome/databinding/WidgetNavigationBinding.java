/*
 * Binds the widget_navigation layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. The binding's root is therefore the parent itself.
 * bind finds the background, compass widget, distance text, image and title among the parent's
 * children. There is no detached inflate form: a parent is required, and it stays shared with any
 * other views it holds.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.ar.compass.CompassWidget;

public final class WidgetNavigationBinding implements ViewBinding {
  /**
   * Holds the parent the layout was inflated into, not a view created by the layout, so getRoot
   * returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View mapNavigationPoiBackground;

  @NonNull
  public final CompassWidget mapNavigationPoiCompassWidget;

  @NonNull
  public final TextView mapNavigationPoiDistanceTv;

  @NonNull
  public final ImageView mapNavigationPoiImage;

  @NonNull
  public final TextView mapNavigationPoiTitle;

  private WidgetNavigationBinding(@NonNull View rootView,
      @NonNull View mapNavigationPoiBackground,
      @NonNull CompassWidget mapNavigationPoiCompassWidget,
      @NonNull TextView mapNavigationPoiDistanceTv, @NonNull ImageView mapNavigationPoiImage,
      @NonNull TextView mapNavigationPoiTitle) {
    this.rootView = rootView;
    this.mapNavigationPoiBackground = mapNavigationPoiBackground;
    this.mapNavigationPoiCompassWidget = mapNavigationPoiCompassWidget;
    this.mapNavigationPoiDistanceTv = mapNavigationPoiDistanceTv;
    this.mapNavigationPoiImage = mapNavigationPoiImage;
    this.mapNavigationPoiTitle = mapNavigationPoiTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the inflated views are added directly to it and it becomes
    // the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated views to parent, so
    // nothing else needs to add them.
    inflater.inflate(R.layout.widget_navigation, parent);
    // The return value of inflate is not kept; binding the parent makes every lookup search its
    // children.
    return bind(parent);
  }

  @NonNull
  public static WidgetNavigationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Each lookup searches rootView's children. The first missing view stops the search, so
      // later ids are never checked.
      id = R.id.map_navigation_poi_background;
      View mapNavigationPoiBackground = ViewBindings.findChildViewById(rootView, id);
      if (mapNavigationPoiBackground == null) {
        break missingId;
      }

      id = R.id.map_navigation_poi_compass_widget;
      CompassWidget mapNavigationPoiCompassWidget = ViewBindings.findChildViewById(rootView, id);
      if (mapNavigationPoiCompassWidget == null) {
        break missingId;
      }

      id = R.id.map_navigation_poi_distance_tv;
      TextView mapNavigationPoiDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (mapNavigationPoiDistanceTv == null) {
        break missingId;
      }

      id = R.id.map_navigation_poi_image;
      ImageView mapNavigationPoiImage = ViewBindings.findChildViewById(rootView, id);
      if (mapNavigationPoiImage == null) {
        break missingId;
      }

      id = R.id.map_navigation_poi_title;
      TextView mapNavigationPoiTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapNavigationPoiTitle == null) {
        break missingId;
      }

      // rootView is passed uncast, since it can be any view the caller inflated into.
      return new WidgetNavigationBinding(rootView, mapNavigationPoiBackground,
          mapNavigationPoiCompassWidget, mapNavigationPoiDistanceTv, mapNavigationPoiImage,
          mapNavigationPoiTitle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
