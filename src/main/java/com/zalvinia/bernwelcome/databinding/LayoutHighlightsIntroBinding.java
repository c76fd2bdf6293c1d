/*
 * Binds the layout_highlights_intro layout, a FrameLayout root, to typed fields for its image,
 * close button, GIF loader, skip and start buttons and the start container. Callers inflate
 * through either overload or bind an existing view. Both paths end in bind, which looks up all six
 * children in a fixed order and either builds the instance or throws an exception naming the first
 * missing id. Fields are final and assigned only in the private constructor, so a returned binding
 * never holds a null child.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;
import com.moqod.android.widget.clickable.ClickableImageView;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutHighlightsIntroBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; any root other than a FrameLayout fails with
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView highlightsIntoImageView;

  @NonNull
  public final ClickableImageView highlightsIntroCloseBtn;

  /**
   * Held as GifImageView, so the element with this id must be that class for the lookup's result
   * to be assignable.
   */
  @NonNull
  public final GifImageView highlightsIntroLoader;

  @NonNull
  public final Button highlightsIntroSkipBtn;

  @NonNull
  public final Button highlightsIntroStartBtn;

  @NonNull
  public final FrameLayout highlightsIntroStartContainer;

  private LayoutHighlightsIntroBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView highlightsIntoImageView,
      @NonNull ClickableImageView highlightsIntroCloseBtn,
      @NonNull GifImageView highlightsIntroLoader, @NonNull Button highlightsIntroSkipBtn,
      @NonNull Button highlightsIntroStartBtn,
      @NonNull FrameLayout highlightsIntroStartContainer) {
    this.rootView = rootView;
    this.highlightsIntoImageView = highlightsIntoImageView;
    this.highlightsIntroCloseBtn = highlightsIntroCloseBtn;
    this.highlightsIntroLoader = highlightsIntroLoader;
    this.highlightsIntroSkipBtn = highlightsIntroSkipBtn;
    this.highlightsIntroStartBtn = highlightsIntroStartBtn;
    this.highlightsIntroStartContainer = highlightsIntroStartContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHighlightsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent: the root receives no container layout params and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHighlightsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_highlights_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHighlightsIntroBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below rootView, so each id must belong to a
      // descendant, not the root; the first absent id in this order ends the block.
      id = R.id.highlights_into_image_view;
      ImageView highlightsIntoImageView = ViewBindings.findChildViewById(rootView, id);
      if (highlightsIntoImageView == null) {
        break missingId;
      }

      id = R.id.highlights_intro_close_btn;
      ClickableImageView highlightsIntroCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (highlightsIntroCloseBtn == null) {
        break missingId;
      }

      id = R.id.highlights_intro_loader;
      GifImageView highlightsIntroLoader = ViewBindings.findChildViewById(rootView, id);
      if (highlightsIntroLoader == null) {
        break missingId;
      }

      id = R.id.highlights_intro_skip_btn;
      Button highlightsIntroSkipBtn = ViewBindings.findChildViewById(rootView, id);
      if (highlightsIntroSkipBtn == null) {
        break missingId;
      }

      id = R.id.highlights_intro_start_btn;
      Button highlightsIntroStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (highlightsIntroStartBtn == null) {
        break missingId;
      }

      id = R.id.highlights_intro_start_container;
      FrameLayout highlightsIntroStartContainer = ViewBindings.findChildViewById(rootView, id);
      if (highlightsIntroStartContainer == null) {
        break missingId;
      }

      return new LayoutHighlightsIntroBinding((FrameLayout) rootView, highlightsIntoImageView,
          highlightsIntroCloseBtn, highlightsIntroLoader, highlightsIntroSkipBtn,
          highlightsIntroStartBtn, highlightsIntroStartContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
