/*
 * Binds the item_quicklink layout. inflate leads to bind, which finds a RoundedImageView, an
 * ImageView and a TextView by id under a FrameLayout root and keeps them in final fields. The
 * first missing view stops binding with a NullPointerException that names it.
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
 * A view binding for the layout resource {@code R.layout.item_quicklink}.
 * <p>
 * To get an instance of this class, call {@link #inflate(LayoutInflater)}
 * or {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class ItemQuicklinkBinding implements ViewBinding {
  /**
   * Top of the inflated tree and returned by getRoot; the three public fields sit below it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView itemQuicklinkBackgroundIv;

  @NonNull
  public final ImageView itemQuicklinkIconIv;

  @NonNull
  public final TextView itemQuicklinkTitleTv;

  /**
   * Reached only from bind, after every argument has been found non-null.
   */
  private ItemQuicklinkBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView itemQuicklinkBackgroundIv, @NonNull ImageView itemQuicklinkIconIv,
      @NonNull TextView itemQuicklinkTitleTv) {
    this.rootView = rootView;
    this.itemQuicklinkBackgroundIv = itemQuicklinkBackgroundIv;
    this.itemQuicklinkIconIv = itemQuicklinkIconIv;
    this.itemQuicklinkTitleTv = itemQuicklinkTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuicklinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. When attachToParent is true the root is added to parent here, so
   * parent must then be non-null.
   */
  @NonNull
  public static ItemQuicklinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quicklink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuicklinkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run background, icon, title. If the icon id is not found, id stays
    // R.id.item_quicklink_icon_iv, the title is never searched, and the message names the icon.
    missingId: {
      id = R.id.item_quicklink_background_iv;
      RoundedImageView itemQuicklinkBackgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (itemQuicklinkBackgroundIv == null) {
        break missingId;
      }

      id = R.id.item_quicklink_icon_iv;
      ImageView itemQuicklinkIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemQuicklinkIconIv == null) {
        break missingId;
      }

      id = R.id.item_quicklink_title_tv;
      TextView itemQuicklinkTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemQuicklinkTitleTv == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a wrong root type shows up as a ClassCastException
      // only when all three children exist.
      return new ItemQuicklinkBinding((FrameLayout) rootView, itemQuicklinkBackgroundIv,
          itemQuicklinkIconIv, itemQuicklinkTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
