/*
 * Binds the info_items_list layout: a LinearLayout root and one RecyclerView child,
 * simpleHierarchyLv. inflate builds the tree and bind resolves the child by id, returning the
 * holder or throwing with the id's resource name if the child is absent.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class InfoItemsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView simpleHierarchyLv;

  private InfoItemsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView simpleHierarchyLv) {
    this.rootView = rootView;
    this.simpleHierarchyLv = simpleHierarchyLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, if requested, happens in the next
    // step so that the inflated LinearLayout, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.info_items_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemsListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // This is the sole lookup, so any break out of this block reports simple_hierarchy_lv.
      id = R.id.simple_hierarchy_lv;
      RecyclerView simpleHierarchyLv = ViewBindings.findChildViewById(rootView, id);
      if (simpleHierarchyLv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new InfoItemsListBinding((LinearLayout) rootView, simpleHierarchyLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
