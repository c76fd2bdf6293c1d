/*
 * Binds the fragment_sponsor_details layout, rooted at a ContentFrameLayout, to typed fields.
 * These are a close ImageView, lead and follow CoreWebViews, a ViewPager2 with a
 * ScrollingPagerIndicator, a RecyclerView, a title TextView and a website Button. Callers get an
 * instance from inflate, which creates the tree and delegates, or by calling bind on an existing
 * tree. bind checks the eight ids in declaration order and throws for the first one it cannot
 * find. An instance therefore exists only when every field refers to a real view.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.widget.ContentFrameLayout;
import com.zalvinia.modules.corelib.presentation.ui.web.CoreWebView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class FragmentSponsorDetailsBinding implements ViewBinding {
  /**
   * Private, with getRoot returning it as its concrete ContentFrameLayout type.
   */
  @NonNull
  private final ContentFrameLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final CoreWebView descriptionFollow;

  @NonNull
  public final CoreWebView descriptionLead;

  /**
   * Stored beside imagePager, but nothing in this class attaches the indicator to the pager.
   */
  @NonNull
  public final ScrollingPagerIndicator imageIndicator;

  @NonNull
  public final ViewPager2 imagePager;

  @NonNull
  public final RecyclerView poiRecycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button websiteBtn;

  /**
   * Reached only from bind once all eight lookups are non-null.
   */
  private FragmentSponsorDetailsBinding(@NonNull ContentFrameLayout rootView,
      @NonNull ImageView closeBtn, @NonNull CoreWebView descriptionFollow,
      @NonNull CoreWebView descriptionLead, @NonNull ScrollingPagerIndicator imageIndicator,
      @NonNull ViewPager2 imagePager, @NonNull RecyclerView poiRecycler, @NonNull TextView title,
      @NonNull Button websiteBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.descriptionFollow = descriptionFollow;
    this.descriptionLead = descriptionLead;
    this.imageIndicator = imageIndicator;
    this.imagePager = imagePager;
    this.poiRecycler = poiRecycler;
    this.title = title;
    this.websiteBtn = websiteBtn;
  }

  @Override
  @NonNull
  public ContentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSponsorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSponsorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the new root; parent, if given, still supplies layout
    // params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sponsor_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSponsorDetailsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that could not be found.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.description_follow;
      CoreWebView descriptionFollow = ViewBindings.findChildViewById(rootView, id);
      if (descriptionFollow == null) {
        break missingId;
      }

      id = R.id.description_lead;
      CoreWebView descriptionLead = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLead == null) {
        break missingId;
      }

      id = R.id.image_indicator;
      ScrollingPagerIndicator imageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageIndicator == null) {
        break missingId;
      }

      // The pager is a ViewPager2, unlike the ViewPager used by the other detail layouts here, so
      // code using this field needs the ViewPager2 API.
      id = R.id.image_pager;
      ViewPager2 imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.poi_recycler;
      RecyclerView poiRecycler = ViewBindings.findChildViewById(rootView, id);
      if (poiRecycler == null) {
        break missingId;
      }

      // If the layout has more than one view with this id, the lookup binds whichever one it finds
      // first.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.website_btn;
      Button websiteBtn = ViewBindings.findChildViewById(rootView, id);
      if (websiteBtn == null) {
        break missingId;
      }

      // The root cast is the last step, so a ContentFrameLayout mismatch surfaces as
      // ClassCastException only when every id was found.
      return new FragmentSponsorDetailsBinding((ContentFrameLayout) rootView, closeBtn,
          descriptionFollow, descriptionLead, imageIndicator, imagePager, poiRecycler, title,
          websiteBtn);
    }
    // For example, a layout without website_btn gets past seven lookups and fails here with that
    // id's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
