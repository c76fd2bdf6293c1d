/*
 * Inflates or wraps the highlights layout, whose root is a ContentFrameLayout, and nests two
 * sub-bindings for the video and intro sections. bind finds each section's view by id and hands it
 * to that section's own bind. A failure inside a nested bind therefore propagates from there
 * rather than through this method's missing-id message.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.widget.ContentFrameLayout;

public final class FragmentHighlightsBinding implements ViewBinding {
  @NonNull
  private final ContentFrameLayout rootView;

  @NonNull
  public final LayoutHighlightsVideoBinding highlightsContent;

  /**
   * Refers to the same object as getRoot(); bind assigns it from the root rather than looking it
   * up.
   */
  @NonNull
  public final ContentFrameLayout highlightsContentLayout;

  @NonNull
  public final LayoutHighlightsIntroBinding highlightsIntro;

  private FragmentHighlightsBinding(@NonNull ContentFrameLayout rootView,
      @NonNull LayoutHighlightsVideoBinding highlightsContent,
      @NonNull ContentFrameLayout highlightsContentLayout,
      @NonNull LayoutHighlightsIntroBinding highlightsIntro) {
    this.rootView = rootView;
    this.highlightsContent = highlightsContent;
    this.highlightsContentLayout = highlightsContentLayout;
    this.highlightsIntro = highlightsIntro;
  }

  @Override
  @NonNull
  public ContentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.highlights_content;
      View highlightsContent = ViewBindings.findChildViewById(rootView, id);
      if (highlightsContent == null) {
        break missingId;
      }
      // The video section is bound before the intro lookup, so a missing view inside it throws
      // before highlights_intro is checked.
      LayoutHighlightsVideoBinding binding_highlightsContent = LayoutHighlightsVideoBinding.bind(highlightsContent);

      // This casts the root itself rather than performing a lookup, so it cannot take the
      // missing-id path. A root of another type throws ClassCastException.
      ContentFrameLayout highlightsContentLayout = (ContentFrameLayout) rootView;

      id = R.id.highlights_intro;
      View highlightsIntro = ViewBindings.findChildViewById(rootView, id);
      if (highlightsIntro == null) {
        break missingId;
      }
      LayoutHighlightsIntroBinding binding_highlightsIntro = LayoutHighlightsIntroBinding.bind(highlightsIntro);

      return new FragmentHighlightsBinding((ContentFrameLayout) rootView,
          binding_highlightsContent, highlightsContentLayout, binding_highlightsIntro);
    }
    // Only the two section ids, highlights_content and highlights_intro, can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
