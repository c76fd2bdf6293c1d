/*
 * Binds the bottombaractivity_main layout: an InsetsRootLayout root holding a BottomBarView and a
 * FrameLayout content area. inflate creates the layout and hands it to bind, which looks up
 * bottom_navigation and then content_frame, and casts the root only once both are found. An absent
 * child ends bind with a NullPointerException naming that child's id.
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
import com.zalvinia.bernwelcome.presentation.common.widget.inset.InsetsRootLayout;
import com.zalvinia.modules.corelib.presentation.ui.menu.bottombar.BottomBarView;

public final class BottombaractivityMainBinding implements ViewBinding {
  @NonNull
  private final InsetsRootLayout rootView;

  @NonNull
  public final BottomBarView bottomNavigation;

  @NonNull
  public final FrameLayout contentFrame;

  private BottombaractivityMainBinding(@NonNull InsetsRootLayout rootView,
      @NonNull BottomBarView bottomNavigation, @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public InsetsRootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottombaractivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottombaractivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the manual addView below, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.bottombaractivity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottombaractivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomBarView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Here contentFrame is a child found by id, unlike ActivityMainContainerBinding, where the
      // field of the same name is the root itself.
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so an absent child is reported before a
      // wrong root type would raise ClassCastException.
      return new BottombaractivityMainBinding((InsetsRootLayout) rootView, bottomNavigation,
          contentFrame);
    }
    // id holds whichever lookup failed; if bottom_navigation is absent, content_frame is never
    // tried and the message names bottom_navigation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
