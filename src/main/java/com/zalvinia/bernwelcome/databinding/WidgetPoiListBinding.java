/*
 * Binds the widget_poi_list layout, which is inflated straight into a required parent that then
 * serves as the binding's root. bind finds a NoInteractionViewPager and a ProgressBar among the
 * parent's children and throws if either is absent. Both fields are therefore set whenever a
 * binding is returned.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.ar.NoInteractionViewPager;

public final class WidgetPoiListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NoInteractionViewPager poiListPager;

  @NonNull
  public final ProgressBar poiListProgressBar;

  private WidgetPoiListBinding(@NonNull View rootView, @NonNull NoInteractionViewPager poiListPager,
      @NonNull ProgressBar poiListProgressBar) {
    this.rootView = rootView;
    this.poiListPager = poiListPager;
    this.poiListProgressBar = poiListProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPoiListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the layout is added directly into this parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent. The return value is not kept, since bind searches
    // parent.
    inflater.inflate(R.layout.widget_poi_list, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPoiListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // The pager is looked up first, so if both views are missing the error names poi_list_pager.
      id = R.id.poi_list_pager;
      NoInteractionViewPager poiListPager = ViewBindings.findChildViewById(rootView, id);
      if (poiListPager == null) {
        break missingId;
      }

      id = R.id.poi_list_progress_bar;
      ProgressBar poiListProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (poiListProgressBar == null) {
        break missingId;
      }

      return new WidgetPoiListBinding(rootView, poiListPager, poiListProgressBar);
    }
    // getResourceName expands the failing id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
