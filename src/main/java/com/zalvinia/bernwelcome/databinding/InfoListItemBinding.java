/*
 * Binds the info_list_item layout, a RelativeLayout root with two ImageViews and three TextViews
 * found by id. The root is also exposed as rootRl, so rootRl and getRoot() return the same object.
 * bind checks the five children in order and builds the holder only when all are present;
 * otherwise it throws, naming the first missing id.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class InfoListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView infoAboveTitleTv;

  @NonNull
  public final TextView infoSubTitleTv;

  @NonNull
  public final TextView infoTitleTv;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final RelativeLayout rootRl;

  private InfoListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconIv,
      @NonNull TextView infoAboveTitleTv, @NonNull TextView infoSubTitleTv,
      @NonNull TextView infoTitleTv, @NonNull ImageView nextIv, @NonNull RelativeLayout rootRl) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.infoAboveTitleTv = infoAboveTitleTv;
    this.infoSubTitleTv = infoSubTitleTv;
    this.infoTitleTv = infoTitleTv;
    this.nextIv = nextIv;
    this.rootRl = rootRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the RelativeLayout root is returned and handed to bind; a true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.info_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks run icon_iv, info_above_title_tv, info_sub_title_tv, info_title_tv, next_iv; the
      // first null skips the rest and leaves id on that entry.
      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.info_above_title_tv;
      TextView infoAboveTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (infoAboveTitleTv == null) {
        break missingId;
      }

      id = R.id.info_sub_title_tv;
      TextView infoSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (infoSubTitleTv == null) {
        break missingId;
      }

      id = R.id.info_title_tv;
      TextView infoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleTv == null) {
        break missingId;
      }

      id = R.id.next_iv;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      // rootRl needs no lookup because it names the root itself; this cast, like the one below,
      // throws ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout rootRl = (RelativeLayout) rootView;

      return new InfoListItemBinding((RelativeLayout) rootView, iconIv, infoAboveTitleTv,
          infoSubTitleTv, infoTitleTv, nextIv, rootRl);
    }
    // For instance, with only next_iv missing, the first four lookups succeed, id is left at
    // R.id.next_iv, and the exception message ends in next_iv's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
