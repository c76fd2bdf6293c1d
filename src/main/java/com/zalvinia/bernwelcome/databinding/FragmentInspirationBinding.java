/*
 * Inflates or wraps the inspiration layout, exposing a GifImageView and a RecyclerView under an
 * InsetsContainerLayout root. bind looks up the GIF view before the recycler and constructs the
 * binding only when both are present. Otherwise it throws with the resource name of the first
 * missing id.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.widget.inset.InsetsContainerLayout;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentInspirationBinding implements ViewBinding {
  @NonNull
  private final InsetsContainerLayout rootView;

  @NonNull
  public final GifImageView inspirationIndicator;

  @NonNull
  public final RecyclerView inspirationItemsRv;

  private FragmentInspirationBinding(@NonNull InsetsContainerLayout rootView,
      @NonNull GifImageView inspirationIndicator, @NonNull RecyclerView inspirationItemsRv) {
    this.rootView = rootView;
    this.inspirationIndicator = inspirationIndicator;
    this.inspirationItemsRv = inspirationItemsRv;
  }

  @Override
  @NonNull
  public InsetsContainerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent; the caller adds getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, so parent must be non-null whenever it is true.
    View root = inflater.inflate(R.layout.fragment_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspirationBinding bind(@NonNull View rootView) {
    // After a break, id is the failing lookup's id. If inspiration_indicator is missing, the
    // recycler lookup never runs.
    int id;
    missingId: {
      id = R.id.inspiration_indicator;
      GifImageView inspirationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (inspirationIndicator == null) {
        break missingId;
      }

      id = R.id.inspiration_items_rv;
      RecyclerView inspirationItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (inspirationItemsRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not an InsetsContainerLayout.
      return new FragmentInspirationBinding((InsetsContainerLayout) rootView, inspirationIndicator,
          inspirationItemsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
