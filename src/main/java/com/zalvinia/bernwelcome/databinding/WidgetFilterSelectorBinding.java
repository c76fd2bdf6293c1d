/*
 * Binds the widget_filter_selector layout: a FrameLayout root with a LinearLayout, a count
 * TextView, a default Button and a reset ImageView. bind finds the four children by id in order
 * and throws on the first absent one, so a constructed binding never holds a null field. Callers
 * work on these fields and attach getRoot where needed.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class WidgetFilterSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout filterWidgetActive;

  @NonNull
  public final TextView filterWidgetCount;

  @NonNull
  public final Button filterWidgetDefault;

  @NonNull
  public final ImageView filterWidgetReset;

  private WidgetFilterSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout filterWidgetActive, @NonNull TextView filterWidgetCount,
      @NonNull Button filterWidgetDefault, @NonNull ImageView filterWidgetReset) {
    this.rootView = rootView;
    this.filterWidgetActive = filterWidgetActive;
    this.filterWidgetCount = filterWidgetCount;
    this.filterWidgetDefault = filterWidgetDefault;
    this.filterWidgetReset = filterWidgetReset;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFilterSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the caller attaches
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFilterSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here, so the returned view is the inflated FrameLayout
    // itself. addView below attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.widget_filter_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFilterSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing:
      // filter_widget_active comes first and filter_widget_reset last.
      id = R.id.filter_widget_active;
      LinearLayout filterWidgetActive = ViewBindings.findChildViewById(rootView, id);
      if (filterWidgetActive == null) {
        break missingId;
      }

      id = R.id.filter_widget_count;
      TextView filterWidgetCount = ViewBindings.findChildViewById(rootView, id);
      if (filterWidgetCount == null) {
        break missingId;
      }

      id = R.id.filter_widget_default;
      Button filterWidgetDefault = ViewBindings.findChildViewById(rootView, id);
      if (filterWidgetDefault == null) {
        break missingId;
      }

      id = R.id.filter_widget_reset;
      ImageView filterWidgetReset = ViewBindings.findChildViewById(rootView, id);
      if (filterWidgetReset == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new WidgetFilterSelectorBinding((FrameLayout) rootView, filterWidgetActive,
          filterWidgetCount, filterWidgetDefault, filterWidgetReset);
    }
    // id still holds the failing lookup's value, because every break follows its assignment.
    // getResourceName turns it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
