/*
 * Binds the item_category_selection layout, a FrameLayout root holding an add button, an icon and
 * two titles. inflate builds the view tree and hands it to bind, which looks up each child by id
 * in a fixed order and fails fast on the first one not found. The resulting object only holds the
 * five references for callers to fill in.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class ItemCategorySelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView categoryAddButton;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final TextView subcategoryTitle;

  private ItemCategorySelectionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView categoryAddButton, @NonNull ImageView categoryIcon,
      @NonNull TextView categoryTitle, @NonNull TextView subcategoryTitle) {
    this.rootView = rootView;
    this.categoryAddButton = categoryAddButton;
    this.categoryIcon = categoryIcon;
    this.categoryTitle = categoryTitle;
    this.subcategoryTitle = subcategoryTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the explicit addView below is the sole attach
    // path, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySelectionBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // id is overwritten before each lookup, so after a break it names only the view that failed;
    // e.g. if category_icon is absent, the add button was already found and the message names
    // category_icon.
    missingId: {
      id = R.id.category_add_button;
      ImageView categoryAddButton = ViewBindings.findChildViewById(rootView, id);
      if (categoryAddButton == null) {
        break missingId;
      }

      id = R.id.category_icon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.subcategory_title;
      TextView subcategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; any other root type throws
      // ClassCastException even when all four children exist.
      return new ItemCategorySelectionBinding((FrameLayout) rootView, categoryAddButton,
          categoryIcon, categoryTitle, subcategoryTitle);
    }
    // getResourceName turns the int id into its readable resource name for the message, and the
    // failure surfaces as a NullPointerException rather than a dedicated exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
