/*
 * Keeps the header's settings (title, home icon and its click listener, background color or
 * drawable, and an actions view) and applies them to the header views whether those views exist
 * yet or not. Each setter stores its value in a field and, if the matching view has already been
 * looked up, applies it at once; setters return this so calls can be chained. onCreateHeaderView
 * inflates the layout, looks up the views and replays every stored value onto them. Setters can
 * therefore be called before or after inflation.
 */
package com.zalvinia.modules.corelib.presentation.base.fragment;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.zalvinia.bernwelcome.R;

public class HeaderWidget {

  private ImageView mBackgroundIV;
  private TextView mTitleTV;
  /**
   * Starts as an empty string, so a header inflated before any setTitle call shows no text.
   */
  private CharSequence mTitle = "";
  private ImageButton mHomeIB;
  /**
   * Zero means no icon was chosen: onCreateHeaderView and isHomeIcnSet both test for a positive
   * id.
   */
  @DrawableRes
  private int mHomeIBResId;

  private View mActionsView;
  private ViewGroup mActionButtonsVG;

  /**
   * Zero as a color int is fully transparent, and it is applied on every inflation even if
   * setBackgroundColor was never called.
   */
  private int mBackgroundColor = 0;

  private OnClickListener mHomeIBOnClickListener;
  private Drawable mBackgroundDrawable;

  /**
   * The view for custom header
   */
  public View onCreateHeaderView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View headerContentView = inflater.inflate(R.layout.action_bar, container, false);

    mTitleTV = headerContentView.findViewById(R.id.header_title_tv);
    mBackgroundIV = headerContentView.findViewById(R.id.background_iv);
    mHomeIB = headerContentView.findViewById(R.id.navigation_ib);
    mActionButtonsVG = headerContentView.findViewById(R.id.action_buttons_container);

    mTitleTV.setText(mTitle);
    // When no positive id is stored, the icon from the layout itself is left in place.
    if (mHomeIBResId > 0) {
      mHomeIB.setImageResource(mHomeIBResId);
    }
    // The stored listener is passed even when it is null.
    mHomeIB.setOnClickListener(mHomeIBOnClickListener);
    // The color is applied before the drawable because both set the same view background. When a
    // drawable is stored, the setBackground call below replaces the color, so the drawable wins.
    mBackgroundIV.setBackgroundColor(mBackgroundColor);

    if (mBackgroundDrawable != null) {
      // setBackground exists only from API 16 (JELLY_BEAN); older devices need
      // setBackgroundDrawable.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        mBackgroundIV.setBackgroundDrawable(mBackgroundDrawable);
      else
        mBackgroundIV.setBackground(mBackgroundDrawable);
    }

    // The container here is freshly inflated and empty, so no removeAllViews is needed, unlike in
    // setActionsView.
    if (mActionsView != null) {
      mActionButtonsVG.addView(mActionsView);
    }

    return headerContentView;
  }

  public HeaderWidget setTitle(CharSequence title) {
    mTitle = title;

    if (mTitleTV != null) {
      mTitleTV.setText(title);
    }

    return this;
  }

  public CharSequence getTitle() {
    return mTitle;
  }

  /**
   * The setup for HomeButton initial setup
   * @param exRes
   * @param exListener
   */
  @Deprecated
  public HeaderWidget setHomeButton(@DrawableRes int exRes,
                                    OnClickListener exListener) {
    mHomeIBResId = exRes;
    mHomeIBOnClickListener = exListener;

    // Unlike onCreateHeaderView, this applies exRes to a live button without checking that it is
    // positive.
    if (mHomeIB != null) {
      mHomeIB.setImageResource(exRes);
      mHomeIB.setOnClickListener(exListener);
    }

    return this;
  }

  /**
   * The setup for the HomeButton icon
   * @param exRes
   */
  public HeaderWidget setHomeBtnResId(@DrawableRes int exRes) {
    mHomeIBResId = exRes;

    if (mHomeIB != null) {
      mHomeIB.setImageResource(exRes);
    }

    return this;
  }

  public HeaderWidget setHomeButtonOnClickListener(OnClickListener exListener) {
    mHomeIBOnClickListener = exListener;

    if (mHomeIB != null) {
      mHomeIB.setOnClickListener(exListener);
    }

    return this;
  }

  /**
   * The view with set of action buttons to be displayed on the header
   * @param exActionsView
   */
  public HeaderWidget setActionsView(View exActionsView) {
    mActionsView = exActionsView;
    if (mActionButtonsVG != null) {
      // Clearing first means repeated calls replace the actions view instead of stacking several
      // views in the container.
      mActionButtonsVG.removeAllViews();
      mActionButtonsVG.addView(exActionsView);
    }

    return this;
  }

  public HeaderWidget setBackgroundColor(@ColorInt int exColor) {
    mBackgroundColor = exColor;
    if (mBackgroundIV != null) {
      mBackgroundIV.setBackgroundColor(exColor);
    }
    return this;
  }

  public HeaderWidget setBackgroundDrawable(Drawable exDrawable) {
    mBackgroundDrawable = exDrawable;
    if (mBackgroundIV != null) {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        mBackgroundIV.setBackgroundDrawable(exDrawable);
      else
        mBackgroundIV.setBackground(exDrawable);
    }

    return this;
  }

  public boolean isHomeIcnSet() {
    // Only positive ids count, which matches the check onCreateHeaderView uses before applying the
    // icon.
    return mHomeIBResId > 0;
  }
}
