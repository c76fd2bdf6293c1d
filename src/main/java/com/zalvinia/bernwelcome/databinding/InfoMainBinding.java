/*
 * Binds the info_main layout, a LinearLayout root with one ViewSwitcher child. inflate builds the
 * tree and bind resolves the ViewSwitcher by id, returning a holder or throwing with the id's
 * resource name when it is absent.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class InfoMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private InfoMainBinding(@NonNull LinearLayout rootView, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the returned holder's root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.view_switcher;
      // findChildViewById gives null when no descendant carries view_switcher, which triggers the
      // break to the throw below.
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // Only reached with a non-null ViewSwitcher; a root of another class fails the LinearLayout
      // cast.
      return new InfoMainBinding((LinearLayout) rootView, viewSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
