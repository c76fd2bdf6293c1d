/*
 * Wraps the browser layout, whose root is itself the web view, so the binding exposes one
 * CoreWebView under two names. No child lookup happens; bind only checks for null and casts.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.modules.corelib.presentation.ui.web.CoreWebView;

public final class FragmentBrowserBinding implements ViewBinding {
  @NonNull
  private final CoreWebView rootView;

  @NonNull
  public final CoreWebView browserWeb;

  private FragmentBrowserBinding(@NonNull CoreWebView rootView,
      @NonNull CoreWebView browserWeb) {
    this.rootView = rootView;
    this.browserWeb = browserWeb;
  }

  @Override
  @NonNull
  public CoreWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View rootView) {
    // There is no id lookup that could fail first, so a null root is rejected here with a message
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CoreWebView throws ClassCastException at this cast.
    CoreWebView rootView2 = (CoreWebView) rootView;

    // browserWeb and getRoot() return the same object.
    return new FragmentBrowserBinding((CoreWebView) rootView, rootView2);
  }
}
