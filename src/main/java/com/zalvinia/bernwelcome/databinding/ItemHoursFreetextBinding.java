/*
 * Wraps the item_hours_freetext layout, whose single view is its TextView root. bind casts that
 * root and stores it twice, as rootView and as itemHoursFreetextTv.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvinia.bernwelcome.R;

public final class ItemHoursFreetextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so text set here changes the root.
   */
  @NonNull
  public final TextView itemHoursFreetextTv;

  private ItemHoursFreetextBinding(@NonNull TextView rootView,
      @NonNull TextView itemHoursFreetextTv) {
    this.rootView = rootView;
    this.itemHoursFreetextTv = itemHoursFreetextTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoursFreetextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoursFreetextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hours_freetext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoursFreetextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException when the root is not a TextView; a null root has already been
    // rejected above.
    TextView itemHoursFreetextTv = (TextView) rootView;

    return new ItemHoursFreetextBinding((TextView) rootView, itemHoursFreetextTv);
  }
}
