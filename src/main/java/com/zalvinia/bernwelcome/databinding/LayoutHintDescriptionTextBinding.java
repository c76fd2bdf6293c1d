/*
 * Binds the layout_hint_description_text layout, a FrameLayout root holding one TextView, so
 * callers get that text view as a typed field after a single checked lookup.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class LayoutHintDescriptionTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView hintDescriptionTextTv;

  private LayoutHintDescriptionTextBinding(@NonNull FrameLayout rootView,
      @NonNull TextView hintDescriptionTextTv) {
    this.rootView = rootView;
    this.hintDescriptionTextTv = hintDescriptionTextTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHintDescriptionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHintDescriptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding happens below with addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_hint_description_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHintDescriptionTextBinding bind(@NonNull View rootView) {
    // The id of the looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.hint_description_text_tv;
      // With only one lookup, the thrown message can only name this id.
      TextView hintDescriptionTextTv = ViewBindings.findChildViewById(rootView, id);
      if (hintDescriptionTextTv == null) {
        break missingId;
      }

      // Casting to FrameLayout means a root of another type throws ClassCastException even when
      // the text view exists.
      return new LayoutHintDescriptionTextBinding((FrameLayout) rootView, hintDescriptionTextTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
