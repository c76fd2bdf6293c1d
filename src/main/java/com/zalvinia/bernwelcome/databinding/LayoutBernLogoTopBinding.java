/*
 * Inflates the layout_bern_logo_top content straight into a required parent and keeps that parent
 * as the root; no child views are looked up or held.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalvinia.bernwelcome.R;

public final class LayoutBernLogoTopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutBernLogoTopBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBernLogoTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so bind receives the parent itself
    // and getRoot returns the container, not a separate layout root.
    inflater.inflate(R.layout.layout_bern_logo_top, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBernLogoTopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutBernLogoTopBinding(rootView);
  }
}
