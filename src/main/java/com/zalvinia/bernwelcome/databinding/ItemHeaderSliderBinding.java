/*
 * Binds the item_header_slider layout, whose root is a project SliderView that also serves as the
 * headerSlider field. inflate builds it and bind null-checks and casts it, so both references
 * point to one view.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.widget.slider.SliderView;

public final class ItemHeaderSliderBinding implements ViewBinding {
  @NonNull
  private final SliderView rootView;

  @NonNull
  public final SliderView headerSlider;

  private ItemHeaderSliderBinding(@NonNull SliderView rootView, @NonNull SliderView headerSlider) {
    this.rootView = rootView;
    this.headerSlider = headerSlider;
  }

  @Override
  @NonNull
  public SliderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards only on request; with attachToParent true a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_header_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderSliderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The slider is the root itself, so no id lookup is needed; a root that is not a SliderView or
    // a subclass throws ClassCastException.
    SliderView headerSlider = (SliderView) rootView;

    return new ItemHeaderSliderBinding((SliderView) rootView, headerSlider);
  }
}
