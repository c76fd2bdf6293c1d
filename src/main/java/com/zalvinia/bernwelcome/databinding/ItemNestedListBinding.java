/*
 * Binds the item_nested_list layout, whose LinearLayout root holds an icon image and a title text.
 * The inflate overloads create the tree and pass it to bind. bind looks up the icon and then the
 * title, and throws if either is absent. The returned binding keeps the root for getRoot and
 * exposes the two children as final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class ItemNestedListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the root's type in this layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemNestedListIconIv;

  @NonNull
  public final TextView itemNestedListTitleTv;

  private ItemNestedListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemNestedListIconIv, @NonNull TextView itemNestedListTitleTv) {
    this.rootView = rootView;
    this.itemNestedListIconIv = itemNestedListIconIv;
    this.itemNestedListTitleTv = itemNestedListTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNestedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNestedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, the parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.item_nested_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNestedListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The icon is looked up before the title, so when both are absent the exception names the
    // icon.
    missingId: {
      id = R.id.item_nested_list_icon_iv;
      ImageView itemNestedListIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemNestedListIconIv == null) {
        break missingId;
      }

      id = R.id.item_nested_list_title_tv;
      TextView itemNestedListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNestedListTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemNestedListBinding((LinearLayout) rootView, itemNestedListIconIv,
          itemNestedListTitleTv);
    }
    // The full resource name of the missing id is appended to the message so the absent view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
