/*
 * Gives typed access to the fragment_overview layout: an InsetsContainerLayout root with one
 * required RecyclerView. Both inflate overloads end in bind. bind finds the list by ID and throws
 * a NullPointerException naming the ID when it is absent. Otherwise it stores the root and the
 * list in final fields through the private constructor.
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

public final class FragmentOverviewBinding implements ViewBinding {
  @NonNull
  private final InsetsContainerLayout rootView;

  @NonNull
  public final RecyclerView overviewItemsRv;

  private FragmentOverviewBinding(@NonNull InsetsContainerLayout rootView,
      @NonNull RecyclerView overviewItemsRv) {
    this.rootView = rootView;
    this.overviewItemsRv = overviewItemsRv;
  }

  @Override
  @NonNull
  public InsetsContainerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and is returned without being
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_overview, parent, false);
    // addView is called on parent directly, so a null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.overview_items_rv;
      RecyclerView overviewItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (overviewItemsRv == null) {
        break missingId;
      }

      // The root is cast to InsetsContainerLayout, so binding a view whose root has another type
      // throws ClassCastException.
      return new FragmentOverviewBinding((InsetsContainerLayout) rootView, overviewItemsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
