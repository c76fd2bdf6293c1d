/*
 * Binds the item_nested_list_header layout, a LinearLayout root with one title text. The inflate
 * overloads inflate the layout and pass it to bind, and bind resolves the title or throws naming
 * its id. The binding then exposes the root through getRoot and the title as a field.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class ItemNestedListHeaderBinding implements ViewBinding {
  /**
   * Returned as a LinearLayout from getRoot, matching the root type that bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNestedListHeaderTitleTv;

  private ItemNestedListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemNestedListHeaderTitleTv) {
    this.rootView = rootView;
    this.itemNestedListHeaderTitleTv = itemNestedListHeaderTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNestedListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNestedListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only by the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_nested_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNestedListHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, a break here always means the title view was not found.
    missingId: {
      id = R.id.item_nested_list_header_title_tv;
      TextView itemNestedListHeaderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNestedListHeaderTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      return new ItemNestedListHeaderBinding((LinearLayout) rootView, itemNestedListHeaderTitleTv);
    }
    // Turns the missing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
