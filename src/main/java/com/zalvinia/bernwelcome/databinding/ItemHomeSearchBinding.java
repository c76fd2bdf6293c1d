/*
 * Wraps the item_home_search layout, a FrameLayout root containing an included sub-layout. bind
 * finds the view with id home_search_btn and binds it through ItemHeaderSearchBinding, so callers
 * reach its views via homeSearchBtn rather than through a raw View.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class ItemHomeSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested layout's binding, not a view; that binding is built from the view found under
   * home_search_btn.
   */
  @NonNull
  public final ItemHeaderSearchBinding homeSearchBtn;

  private ItemHomeSearchBinding(@NonNull FrameLayout rootView,
      @NonNull ItemHeaderSearchBinding homeSearchBtn) {
    this.rootView = rootView;
    this.homeSearchBtn = homeSearchBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.home_search_btn;
      View homeSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchBtn == null) {
        break missingId;
      }
      // Runs only once the view is known to exist. Anything ItemHeaderSearchBinding.bind throws
      // reaches the caller instead of the missing-id message.
      ItemHeaderSearchBinding binding_homeSearchBtn = ItemHeaderSearchBinding.bind(homeSearchBtn);

      return new ItemHomeSearchBinding((FrameLayout) rootView, binding_homeSearchBtn);
    }
    // Reached only through the break above, so id is always home_search_btn here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
