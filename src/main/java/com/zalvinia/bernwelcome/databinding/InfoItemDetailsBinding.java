/*
 * Binds the info_item_details layout, whose only view is a CoreWebView root, so detailsWv and
 * rootView are the same object. bind needs no id lookup: it rejects null, then casts the root once
 * for both fields.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.modules.corelib.presentation.ui.web.CoreWebView;

public final class InfoItemDetailsBinding implements ViewBinding {
  @NonNull
  private final CoreWebView rootView;

  @NonNull
  public final CoreWebView detailsWv;

  private InfoItemDetailsBinding(@NonNull CoreWebView rootView, @NonNull CoreWebView detailsWv) {
    this.rootView = rootView;
    this.detailsWv = detailsWv;
  }

  @Override
  @NonNull
  public CoreWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemDetailsBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so this check is what stops a null root
    // here, with the message rootView, instead of producing a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    CoreWebView detailsWv = (CoreWebView) rootView;

    return new InfoItemDetailsBinding((CoreWebView) rootView, detailsWv);
  }
}
