package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvinia.bernwelcome.R;

/**
 * Binds item_event_header, a lone TextView; itemEventHeaderTitleTv is the root under a second
 * name, not a separate child.
 */
public final class ItemEventHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemEventHeaderTitleTv;

  private ItemEventHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView itemEventHeaderTitleTv) {
    this.rootView = rootView;
    this.itemEventHeaderTitleTv = itemEventHeaderTitleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventHeaderBinding bind(@NonNull View rootView) {
    // Explicit null check despite @NonNull, so Java callers passing null get a
    // NullPointerException naming rootView rather than a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView itemEventHeaderTitleTv = (TextView) rootView;

    return new ItemEventHeaderBinding((TextView) rootView, itemEventHeaderTitleTv);
  }
}
