/*
 * Holds typed references to the views of the action_bar layout so callers can reach them without
 * their own id lookups. Either inflate overload creates the layout and passes its root to bind, or
 * bind is called directly on a view that is already inflated. bind resolves each required child by
 * id and builds the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first id not found. The root view is returned by getRoot and is
 * also exposed as headerLayout.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class ActionBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionButtonsContainer;

  @NonNull
  public final ImageView backgroundIv;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView headerTitleTv;

  @NonNull
  public final ImageButton navigationIb;

  private ActionBarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionButtonsContainer, @NonNull ImageView backgroundIv,
      @NonNull RelativeLayout headerLayout, @NonNull TextView headerTitleTv,
      @NonNull ImageButton navigationIb) {
    this.rootView = rootView;
    this.actionButtonsContainer = actionButtonsContainer;
    this.backgroundIv = backgroundIv;
    this.headerLayout = headerLayout;
    this.headerTitleTv = headerTitleTv;
    this.navigationIb = navigationIb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false and the view is added by hand
    // afterwards, so parent only supplies layout params here; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view that was
    // not found; for example, if background_iv is absent, bind stops there and the message ends
    // with the resource name of background_iv, in the form package:id/background_iv.
    missingId: {
      id = R.id.action_buttons_container;
      LinearLayout actionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.background_iv;
      ImageView backgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIv == null) {
        break missingId;
      }

      // headerLayout is the root view itself, not a child, so the layout's top element must be a
      // RelativeLayout or this cast throws ClassCastException.
      RelativeLayout headerLayout = (RelativeLayout) rootView;

      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.id.navigation_ib;
      ImageButton navigationIb = ViewBindings.findChildViewById(rootView, id);
      if (navigationIb == null) {
        break missingId;
      }

      return new ActionBarBinding((RelativeLayout) rootView, actionButtonsContainer, backgroundIv,
          headerLayout, headerTitleTv, navigationIb);
    }
    // Reached only through a break, so id names the first absent view in lookup order:
    // action_buttons_container, then background_iv, then header_title_tv, then navigation_ib.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
