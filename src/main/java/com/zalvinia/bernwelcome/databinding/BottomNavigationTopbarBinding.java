/*
 * Binds the bottom_navigation_topbar layout, which consists of a single plain View; that view is
 * both the root and bottomNavigationTopbar. inflate creates it and passes it to bind, which looks
 * up no children and performs no cast.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvinia.bernwelcome.R;

public final class BottomNavigationTopbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomNavigationTopbar;

  private BottomNavigationTopbarBinding(@NonNull View rootView,
      @NonNull View bottomNavigationTopbar) {
    this.rootView = rootView;
    this.bottomNavigationTopbar = bottomNavigationTopbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_navigation_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationTopbarBinding bind(@NonNull View rootView) {
    // Without this check a null root would be stored as is, because no cast or lookup below would
    // touch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is needed, so a root of any View subclass is accepted.
    View bottomNavigationTopbar = rootView;

    return new BottomNavigationTopbarBinding(rootView, bottomNavigationTopbar);
  }
}
