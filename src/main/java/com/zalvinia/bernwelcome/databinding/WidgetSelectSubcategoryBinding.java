/*
 * Binds the widget_select_subcategory layout: a LinearLayout root with two header ImageViews, a
 * header title TextView and a RecyclerView. inflate creates the tree detached and hands it to
 * bind. bind looks up the four children by id in a fixed order and stops at the first absent one
 * with a NullPointerException naming it. A returned binding therefore has every public field set;
 * callers reach the views through those fields and show the whole through getRoot.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class WidgetSelectSubcategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectSubcategoryWidgetHeaderCloseIcon;

  @NonNull
  public final ImageView selectSubcategoryWidgetHeaderIcon;

  @NonNull
  public final TextView selectSubcategoryWidgetHeaderTitle;

  @NonNull
  public final RecyclerView selectSubcategoryWidgetRecycler;

  private WidgetSelectSubcategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectSubcategoryWidgetHeaderCloseIcon,
      @NonNull ImageView selectSubcategoryWidgetHeaderIcon,
      @NonNull TextView selectSubcategoryWidgetHeaderTitle,
      @NonNull RecyclerView selectSubcategoryWidgetRecycler) {
    this.rootView = rootView;
    this.selectSubcategoryWidgetHeaderCloseIcon = selectSubcategoryWidgetHeaderCloseIcon;
    this.selectSubcategoryWidgetHeaderIcon = selectSubcategoryWidgetHeaderIcon;
    this.selectSubcategoryWidgetHeaderTitle = selectSubcategoryWidgetHeaderTitle;
    this.selectSubcategoryWidgetRecycler = selectSubcategoryWidgetRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSelectSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent layout params applied, so the caller attaches
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSelectSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching waits for addView, so the LinearLayout root
    // and not the parent reaches bind.
    View root = inflater.inflate(R.layout.widget_select_subcategory, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSelectSubcategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // The close icon is checked first and the recycler last. A missing-view error names the
      // earliest absent id in this order.
      id = R.id.select_subcategory_widget_header_close_icon;
      ImageView selectSubcategoryWidgetHeaderCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectSubcategoryWidgetHeaderCloseIcon == null) {
        break missingId;
      }

      id = R.id.select_subcategory_widget_header_icon;
      ImageView selectSubcategoryWidgetHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectSubcategoryWidgetHeaderIcon == null) {
        break missingId;
      }

      id = R.id.select_subcategory_widget_header_title;
      TextView selectSubcategoryWidgetHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectSubcategoryWidgetHeaderTitle == null) {
        break missingId;
      }

      id = R.id.select_subcategory_widget_recycler;
      RecyclerView selectSubcategoryWidgetRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectSubcategoryWidgetRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new WidgetSelectSubcategoryBinding((LinearLayout) rootView,
          selectSubcategoryWidgetHeaderCloseIcon, selectSubcategoryWidgetHeaderIcon,
          selectSubcategoryWidgetHeaderTitle, selectSubcategoryWidgetRecycler);
    }
    // id holds the failing lookup's value on reaching here, since every break follows its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
