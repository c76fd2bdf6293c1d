/*
 * Binds the item_slider_default layout. bind finds a RoundedImageView, an ImageView and a TextView
 * by id under a FrameLayout root, in that order, and stops at the first missing one with a
 * NullPointerException naming it.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding for the layout resource {@code R.layout.item_slider_default}.
 * <p>
 * To get an instance of this class, call {@link #inflate(LayoutInflater)}
 * or {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class ItemSliderDefaultBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast to FrameLayout in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView itemSliderBackgroundIv;

  @NonNull
  public final ImageView itemSliderIconIv;

  @NonNull
  public final TextView itemSliderTitleTv;

  /**
   * Reached only from bind, once all three children are non-null.
   */
  private ItemSliderDefaultBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView itemSliderBackgroundIv, @NonNull ImageView itemSliderIconIv,
      @NonNull TextView itemSliderTitleTv) {
    this.rootView = rootView;
    this.itemSliderBackgroundIv = itemSliderBackgroundIv;
    this.itemSliderIconIv = itemSliderIconIv;
    this.itemSliderTitleTv = itemSliderTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only supplies layout params during inflation. The root joins parent here
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemSliderDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_slider_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderDefaultBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress. For example, when the background is found but
    // item_slider_icon_iv is not, the break leaves id at the icon's id and the title lookup is
    // skipped.
    missingId: {
      id = R.id.item_slider_background_iv;
      RoundedImageView itemSliderBackgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (itemSliderBackgroundIv == null) {
        break missingId;
      }

      id = R.id.item_slider_icon_iv;
      ImageView itemSliderIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemSliderIconIv == null) {
        break missingId;
      }

      // ItemSliderMapBinding also looks up R.id.item_slider_title_tv and R.id.item_slider_icon_iv,
      // so both layouts use the same ids for these views.
      id = R.id.item_slider_title_tv;
      TextView itemSliderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSliderTitleTv == null) {
        break missingId;
      }

      return new ItemSliderDefaultBinding((FrameLayout) rootView, itemSliderBackgroundIv,
          itemSliderIconIv, itemSliderTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
