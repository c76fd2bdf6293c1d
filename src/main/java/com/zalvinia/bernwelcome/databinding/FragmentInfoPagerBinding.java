/*
 * Inflates or wraps the info pager layout, a LinearLayout holding a TabLayout and a ViewPager, and
 * exposes both as fields. bind resolves the tab layout first and the pager second, throwing with
 * the name of whichever is missing first. This class does not connect the tabs to the pager.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalvinia.bernwelcome.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentInfoPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout infoPagerTabLayout;

  @NonNull
  public final ViewPager infoPagerViewPager;

  private FragmentInfoPagerBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout infoPagerTabLayout, @NonNull ViewPager infoPagerViewPager) {
    this.rootView = rootView;
    this.infoPagerTabLayout = infoPagerTabLayout;
    this.infoPagerViewPager = infoPagerViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the explicit addView attaches, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_info_pager_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoPagerBinding bind(@NonNull View rootView) {
    // Holds the last id tried. For example, with the tab layout present but no pager, it equals
    // R.id.info_pager_view_pager when the block is left.
    int id;
    missingId: {
      id = R.id.info_pager_tab_layout;
      TabLayout infoPagerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoPagerTabLayout == null) {
        break missingId;
      }

      id = R.id.info_pager_view_pager;
      ViewPager infoPagerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (infoPagerViewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentInfoPagerBinding((LinearLayout) rootView, infoPagerTabLayout,
          infoPagerViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
