/*
 * Binds the widget_hint layout, a LinearLayout root with one confirm Button. Callers get the
 * button through hintConfirmBtn without a lookup of their own, and bind throws if the button is
 * absent.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class WidgetHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button hintConfirmBtn;

  private WidgetHintBinding(@NonNull LinearLayout rootView, @NonNull Button hintConfirmBtn) {
    this.rootView = rootView;
    this.hintConfirmBtn = hintConfirmBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, so no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind sees the LinearLayout root. A true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.widget_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // There is only one required view, so any failure here reports hint_confirm_btn.
      id = R.id.hint_confirm_btn;
      Button hintConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (hintConfirmBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new WidgetHintBinding((LinearLayout) rootView, hintConfirmBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
