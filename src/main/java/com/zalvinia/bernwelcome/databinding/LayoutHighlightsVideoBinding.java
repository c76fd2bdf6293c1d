/*
 * Binds the layout_highlights_video layout, a FrameLayout root, to typed fields for its close
 * button, favourite checkbox and container, name text, progress bar, skip button and an ExoPlayer
 * PlayerView. Both inflate overloads delegate to bind, which resolves the seven children in
 * declaration order. It returns an instance only when all seven are found; otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id. The binding only
 * exposes views and holds no other state.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.moqod.android.widget.clickable.ClickableImageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class LayoutHighlightsVideoBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to FrameLayout, throwing ClassCastException
   * for any other root type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClickableImageView highlightsCloseBtn;

  @NonNull
  public final CheckBox highlightsFavBtn;

  @NonNull
  public final FrameLayout highlightsFavContainer;

  @NonNull
  public final TextView highlightsName;

  @NonNull
  public final MaterialProgressBar highlightsProgressBar;

  @NonNull
  public final Button highlightsSkipBtn;

  /**
   * PlayerView from ExoPlayer's UI module; the layout element with this id must be of that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final PlayerView highlightsVideoView;

  private LayoutHighlightsVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ClickableImageView highlightsCloseBtn, @NonNull CheckBox highlightsFavBtn,
      @NonNull FrameLayout highlightsFavContainer, @NonNull TextView highlightsName,
      @NonNull MaterialProgressBar highlightsProgressBar, @NonNull Button highlightsSkipBtn,
      @NonNull PlayerView highlightsVideoView) {
    this.rootView = rootView;
    this.highlightsCloseBtn = highlightsCloseBtn;
    this.highlightsFavBtn = highlightsFavBtn;
    this.highlightsFavContainer = highlightsFavContainer;
    this.highlightsName = highlightsName;
    this.highlightsProgressBar = highlightsProgressBar;
    this.highlightsSkipBtn = highlightsSkipBtn;
    this.highlightsVideoView = highlightsVideoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHighlightsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no params from a container and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHighlightsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent is honoured by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_highlights_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHighlightsVideoBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // The close button is looked up first, so if it and later children are both absent its id is
      // the one reported.
      id = R.id.highlights_close_btn;
      ClickableImageView highlightsCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (highlightsCloseBtn == null) {
        break missingId;
      }

      id = R.id.highlights_fav_btn;
      CheckBox highlightsFavBtn = ViewBindings.findChildViewById(rootView, id);
      if (highlightsFavBtn == null) {
        break missingId;
      }

      id = R.id.highlights_fav_container;
      FrameLayout highlightsFavContainer = ViewBindings.findChildViewById(rootView, id);
      if (highlightsFavContainer == null) {
        break missingId;
      }

      id = R.id.highlights_name;
      TextView highlightsName = ViewBindings.findChildViewById(rootView, id);
      if (highlightsName == null) {
        break missingId;
      }

      id = R.id.highlights_progress_bar;
      MaterialProgressBar highlightsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (highlightsProgressBar == null) {
        break missingId;
      }

      id = R.id.highlights_skip_btn;
      Button highlightsSkipBtn = ViewBindings.findChildViewById(rootView, id);
      if (highlightsSkipBtn == null) {
        break missingId;
      }

      id = R.id.highlights_video_view;
      PlayerView highlightsVideoView = ViewBindings.findChildViewById(rootView, id);
      if (highlightsVideoView == null) {
        break missingId;
      }

      // All seven lookups succeeded at this point, so every field passed to the constructor is
      // non-null.
      return new LayoutHighlightsVideoBinding((FrameLayout) rootView, highlightsCloseBtn,
          highlightsFavBtn, highlightsFavContainer, highlightsName, highlightsProgressBar,
          highlightsSkipBtn, highlightsVideoView);
    }
    // The message is built only on the failure path, after the labeled block is left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
