/*
 * Binds the widget_material_calendar layout, whose root view is itself a
 * CustomMaterialCalendarView. getRoot therefore returns the calendar with its own type, and no
 * child lookups are needed.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.widget.CustomMaterialCalendarView;

public final class WidgetMaterialCalendarBinding implements ViewBinding {
  @NonNull
  private final CustomMaterialCalendarView rootView;

  private WidgetMaterialCalendarBinding(@NonNull CustomMaterialCalendarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomMaterialCalendarView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMaterialCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMaterialCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the calendar view. addView below runs only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_material_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMaterialCalendarBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException naming rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a CustomMaterialCalendarView.
    return new WidgetMaterialCalendarBinding((CustomMaterialCalendarView) rootView);
  }
}
