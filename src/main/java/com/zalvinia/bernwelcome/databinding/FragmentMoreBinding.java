/*
 * Gives typed access to the fragment_more layout, whose InsetsContainerLayout root holds one
 * required RecyclerView. Inflate builds the layout and passes its root to bind. bind finds the
 * list by ID and throws a NullPointerException naming the ID if it is absent; otherwise the
 * private constructor stores both views in final fields.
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

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final InsetsContainerLayout rootView;

  @NonNull
  public final RecyclerView moreItemsRv;

  private FragmentMoreBinding(@NonNull InsetsContainerLayout rootView,
      @NonNull RecyclerView moreItemsRv) {
    this.rootView = rootView;
    this.moreItemsRv = moreItemsRv;
  }

  @Override
  @NonNull
  public InsetsContainerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards, so bind always receives the layout root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.more_items_rv;
      RecyclerView moreItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (moreItemsRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an InsetsContainerLayout.
      return new FragmentMoreBinding((InsetsContainerLayout) rootView, moreItemsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
