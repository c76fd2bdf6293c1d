/*
 * Binds the fragment_sponsor_overlay layout, rooted at a ContentFrameLayout, to a close ImageView,
 * a ViewPager2, a MaterialProgressBar and a FrameLayout named toDetails. It also exposes the root
 * itself through the public field root. inflate creates the tree and passes it to bind. bind looks
 * up the four ids in order and throws naming the first one missing.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.widget.ContentFrameLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class FragmentSponsorOverlayBinding implements ViewBinding {
  @NonNull
  private final ContentFrameLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ViewPager2 imagePager;

  @NonNull
  public final MaterialProgressBar progressBar;

  /**
   * The same object as rootView, but public, whereas rootView is reachable only through getRoot.
   */
  @NonNull
  public final ContentFrameLayout root;

  @NonNull
  public final FrameLayout toDetails;

  private FragmentSponsorOverlayBinding(@NonNull ContentFrameLayout rootView,
      @NonNull ImageView closeBtn, @NonNull ViewPager2 imagePager,
      @NonNull MaterialProgressBar progressBar, @NonNull ContentFrameLayout root,
      @NonNull FrameLayout toDetails) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.imagePager = imagePager;
    this.progressBar = progressBar;
    this.root = root;
    this.toDetails = toDetails;
  }

  @Override
  @NonNull
  public ContentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSponsorOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSponsorOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the result is the new root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sponsor_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSponsorOverlayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it naming the absent view.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.image_pager;
      ViewPager2 imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup is needed since root is rootView itself. id is not changed here, so this step is
      // never the one named in the error. The cast throws ClassCastException for a root of another
      // type before to_details is looked up.
      ContentFrameLayout root = (ContentFrameLayout) rootView;

      id = R.id.to_details;
      FrameLayout toDetails = ViewBindings.findChildViewById(rootView, id);
      if (toDetails == null) {
        break missingId;
      }

      // rootView is cast again here, giving rootView and root the same reference.
      return new FragmentSponsorOverlayBinding((ContentFrameLayout) rootView, closeBtn, imagePager,
          progressBar, root, toDetails);
    }
    // Turns the id left by the failed lookup, such as R.id.to_details, into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
