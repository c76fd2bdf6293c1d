/*
 * Wraps the widget_eventcalendar_hint layout, whose top view is a LinearLayout, in a ViewBinding
 * that holds no child views. Callers create it through an inflate overload or pass an existing
 * view to bind, then use getRoot to place or show it.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvinia.bernwelcome.R;

public final class WidgetEventcalendarHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WidgetEventcalendarHintBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEventcalendarHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEventcalendarHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent only supplies layout params. Attaching happens
    // below and only when asked; a true flag with a null parent throws NullPointerException in
    // addView.
    View root = inflater.inflate(R.layout.widget_eventcalendar_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEventcalendarHintBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a LinearLayout.
    return new WidgetEventcalendarHintBinding((LinearLayout) rootView);
  }
}
