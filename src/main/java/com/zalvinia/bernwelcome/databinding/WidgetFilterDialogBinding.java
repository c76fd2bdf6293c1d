/*
 * Binds the widget_filter_dialog layout: a LinearLayout root with apply, close and reset buttons,
 * a TabLayout and a ViewPager. inflate builds the tree and hands it to bind. bind looks up all
 * five children by id and fails fast if any is absent, so every public field is non-null once a
 * binding exists. Callers reach the views through the fields and use getRoot to attach or show the
 * dialog content.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalvinia.bernwelcome.R;
import com.google.android.material.tabs.TabLayout;

public final class WidgetFilterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button filterDialogApplyBtn;

  @NonNull
  public final ImageButton filterDialogCloseBtn;

  @NonNull
  public final Button filterDialogResetBtn;

  @NonNull
  public final TabLayout filterDialogTabLayout;

  @NonNull
  public final ViewPager filterDialogVp;

  private WidgetFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button filterDialogApplyBtn, @NonNull ImageButton filterDialogCloseBtn,
      @NonNull Button filterDialogResetBtn, @NonNull TabLayout filterDialogTabLayout,
      @NonNull ViewPager filterDialogVp) {
    this.rootView = rootView;
    this.filterDialogApplyBtn = filterDialogApplyBtn;
    this.filterDialogCloseBtn = filterDialogCloseBtn;
    this.filterDialogResetBtn = filterDialogResetBtn;
    this.filterDialogTabLayout = filterDialogTabLayout;
    this.filterDialogVp = filterDialogVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form inflates detached, so the caller must add getRoot to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is done by hand below, so bind always
    // gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.widget_filter_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFilterDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both the apply and close buttons are absent, only the
      // apply button id is reported.
      id = R.id.filter_dialog_apply_btn;
      Button filterDialogApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterDialogApplyBtn == null) {
        break missingId;
      }

      id = R.id.filter_dialog_close_btn;
      ImageButton filterDialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterDialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.filter_dialog_reset_btn;
      Button filterDialogResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterDialogResetBtn == null) {
        break missingId;
      }

      id = R.id.filter_dialog_tab_layout;
      TabLayout filterDialogTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterDialogTabLayout == null) {
        break missingId;
      }

      id = R.id.filter_dialog_vp;
      ViewPager filterDialogVp = ViewBindings.findChildViewById(rootView, id);
      if (filterDialogVp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new WidgetFilterDialogBinding((LinearLayout) rootView, filterDialogApplyBtn,
          filterDialogCloseBtn, filterDialogResetBtn, filterDialogTabLayout, filterDialogVp);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The thrown
    // exception is a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
