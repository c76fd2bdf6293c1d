/*
 * Keeps typed references to the FrameLayout root and the two TextViews of the
 * item_subcategory_select layout, so callers read them without repeated lookups. Both inflate
 * overloads pass the new view to bind, which looks up each child by id and builds the holder only
 * when all of them are present. Otherwise it throws, so a returned instance never holds a null
 * field.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class ItemSubcategorySelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView subcategoryNumberOfEntries;

  @NonNull
  public final TextView subcategoryTitle;

  private ItemSubcategorySelectBinding(@NonNull FrameLayout rootView,
      @NonNull TextView subcategoryNumberOfEntries, @NonNull TextView subcategoryTitle) {
    this.rootView = rootView;
    this.subcategoryNumberOfEntries = subcategoryNumberOfEntries;
    this.subcategoryTitle = subcategoryTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubcategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubcategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can resolve layout params, and attaching is done
    // by the check below. When attachToParent is true the parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_subcategory_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubcategorySelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if the entries count is found but subcategory_title is not, the message
    // ends in id/subcategory_title.
    missingId: {
      id = R.id.subcategory_number_of_entries;
      TextView subcategoryNumberOfEntries = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryNumberOfEntries == null) {
        break missingId;
      }

      id = R.id.subcategory_title;
      TextView subcategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemSubcategorySelectBinding((FrameLayout) rootView, subcategoryNumberOfEntries,
          subcategoryTitle);
    }
    // Reached only through a break; getResourceName turns the recorded id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
