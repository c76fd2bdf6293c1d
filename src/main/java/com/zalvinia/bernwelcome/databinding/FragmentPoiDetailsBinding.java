/*
 * Wraps the view tree of the fragment_poi_details layout in one object that holds a typed
 * reference to each of seventeen named child views plus the FrameLayout root. Either inflate
 * overload creates the tree and passes it to bind, or a caller holding an already inflated tree
 * calls bind directly. bind looks up every required id in a fixed order. It then either builds the
 * object through the private constructor or throws on the first id it cannot find. All fields are
 * final, so after construction the binding only hands out the same view references.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.modules.corelib.presentation.ui.web.CoreWebView;
import com.rd.PageIndicatorView;

public final class FragmentPoiDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; the constructor receives it already cast to
   * FrameLayout by bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView poiDetailsContactRv;

  @NonNull
  public final TextView poiDetailsDatesTv;

  @NonNull
  public final CoreWebView poiDetailsDescriptionFollowWv;

  @NonNull
  public final CoreWebView poiDetailsDescriptionLeadWv;

  @NonNull
  public final CheckBox poiDetailsFavoriteCb;

  @NonNull
  public final ImageView poiDetailsGiftcardIv;

  @NonNull
  public final RecyclerView poiDetailsHoursRv;

  /**
   * The binding only stores this next to poiDetailsImagesVp; nothing in this class connects the
   * indicator to the pager.
   */
  @NonNull
  public final PageIndicatorView poiDetailsImagesPagerIndicator;

  @NonNull
  public final ViewPager poiDetailsImagesVp;

  @NonNull
  public final RecyclerView poiDetailsRelevantRv;

  @NonNull
  public final TextView poiDetailsRelevantTitle;

  @NonNull
  public final ImageView poiDetailsShareIcn;

  @NonNull
  public final ProgressBar poiDetailsShareProgress;

  @NonNull
  public final TextView poiDetailsTitleTv;

  @NonNull
  public final Button poiDetailsToursBtn;

  @NonNull
  public final CoreWebView poiDetailsToursWv;

  @NonNull
  public final Button poiDetailsWebsiteBtn;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each field refers to a
   * view that exists under rootView.
   */
  private FragmentPoiDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView poiDetailsContactRv, @NonNull TextView poiDetailsDatesTv,
      @NonNull CoreWebView poiDetailsDescriptionFollowWv,
      @NonNull CoreWebView poiDetailsDescriptionLeadWv, @NonNull CheckBox poiDetailsFavoriteCb,
      @NonNull ImageView poiDetailsGiftcardIv, @NonNull RecyclerView poiDetailsHoursRv,
      @NonNull PageIndicatorView poiDetailsImagesPagerIndicator,
      @NonNull ViewPager poiDetailsImagesVp, @NonNull RecyclerView poiDetailsRelevantRv,
      @NonNull TextView poiDetailsRelevantTitle, @NonNull ImageView poiDetailsShareIcn,
      @NonNull ProgressBar poiDetailsShareProgress, @NonNull TextView poiDetailsTitleTv,
      @NonNull Button poiDetailsToursBtn, @NonNull CoreWebView poiDetailsToursWv,
      @NonNull Button poiDetailsWebsiteBtn) {
    this.rootView = rootView;
    this.poiDetailsContactRv = poiDetailsContactRv;
    this.poiDetailsDatesTv = poiDetailsDatesTv;
    this.poiDetailsDescriptionFollowWv = poiDetailsDescriptionFollowWv;
    this.poiDetailsDescriptionLeadWv = poiDetailsDescriptionLeadWv;
    this.poiDetailsFavoriteCb = poiDetailsFavoriteCb;
    this.poiDetailsGiftcardIv = poiDetailsGiftcardIv;
    this.poiDetailsHoursRv = poiDetailsHoursRv;
    this.poiDetailsImagesPagerIndicator = poiDetailsImagesPagerIndicator;
    this.poiDetailsImagesVp = poiDetailsImagesVp;
    this.poiDetailsRelevantRv = poiDetailsRelevantRv;
    this.poiDetailsRelevantTitle = poiDetailsRelevantTitle;
    this.poiDetailsShareIcn = poiDetailsShareIcn;
    this.poiDetailsShareProgress = poiDetailsShareProgress;
    this.poiDetailsTitleTv = poiDetailsTitleTv;
    this.poiDetailsToursBtn = poiDetailsToursBtn;
    this.poiDetailsToursWv = poiDetailsToursWv;
    this.poiDetailsWebsiteBtn = poiDetailsWebsiteBtn;
  }

  /**
   * Returns the same root on every call, so callers attaching it to a container must do so only
   * once.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params for the root, while the returned View
    // is the new root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_poi_details, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoiDetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the block it still holds the id of the
    // view that was not found.
    int id;
    // Every break jumps past the return to the error code after the block; the block itself can
    // only end in the return, never by falling through.
    missingId: {
      id = R.id.poi_details_contact_rv;
      // ViewBindings.findChildViewById searches below rootView, and a null result means no
      // descendant carries this id with the layout as shown.
      RecyclerView poiDetailsContactRv = ViewBindings.findChildViewById(rootView, id);
      if (poiDetailsContactRv == null) {
        break missingId;
      }

      id = R.id.poi_details_dates_tv;
      TextView poiDetailsDatesTv = ViewBindings.findChildViewById(rootView, id);
      if (poiDetailsDatesTv == null) {
        break missingId;
      }

      id = R.id.poi_details_description_follow_wv;
      CoreWebView poiDetailsDescriptionFollowWv = ViewBindings.findChildViewById(rootView, id);
      if (poiDetailsDescriptionFollowWv == null) {
        break missingId;
      }

      id = R.id.poi_details_description_lead_wv;
      CoreWebView poiDetailsDescriptionLeadWv = ViewBindings.findChildViewById(rootView, id);
      if (poiDetailsDescriptionLeadWv == null) {
        break missingId;
      }

      id = R.id.poi_details_favorite_cb;
      CheckBox poiDetailsFavoriteCb = ViewBindings.findChildViewById(rootView, id);
      if (poiDetailsFavoriteCb == null) {
        break missingId;
      }

      id = R.id.poi_details_giftcard_iv;
      ImageView poiDetailsGiftcardIv = ViewBindings.findChildViewById(rootView, id);
      if (poiDetailsGiftcardIv == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If poi_details_hours_rv were absent, the six lookups above
      // succeed and id is left at R.id.poi_details_hours_rv. The error then names that view, and
      // the later ids are never checked.
      id = R.id.poi_details_hours_rv;
      RecyclerView poiDetailsHoursRv = ViewBindings.findChildViewById(rootView, id);
      if (poiDetailsHoursRv == null) {
        break missingId;
      }

      id = R.id.poi_details_images_pager_indicator;
      PageIndicatorView poiDetailsImagesPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (poiDetailsImagesPagerIndicator == null) {
        break missingId;
      }

      id = R.id.poi_details_images_vp;
      ViewPager poiDetailsImagesVp = ViewBindings.findChildViewById(rootView, id);
      if (poiDetailsImagesVp == null) {
        break missingId;
      }

      id = R.id.poi_details_relevant_rv;
      RecyclerView poiDetailsRelevantRv = ViewBindings.findChildViewById(rootView, id);
      if (poiDetailsRelevantRv == null) {
        break missingId;
      }

      id = R.id.poi_details_relevant_title;
      TextView poiDetailsRelevantTitle = ViewBindings.findChildViewById(rootView, id);
      if (poiDetailsRelevantTitle == null) {
        break missingId;
      }

      id = R.id.poi_details_share_icn;
      ImageView poiDetailsShareIcn = ViewBindings.findChildViewById(rootView, id);
      if (poiDetailsShareIcn == null) {
        break missingId;
      }

      id = R.id.poi_details_share_progress;
      ProgressBar poiDetailsShareProgress = ViewBindings.findChildViewById(rootView, id);
      if (poiDetailsShareProgress == null) {
        break missingId;
      }

      id = R.id.poi_details_title_tv;
      TextView poiDetailsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (poiDetailsTitleTv == null) {
        break missingId;
      }

      id = R.id.poi_details_tours_btn;
      Button poiDetailsToursBtn = ViewBindings.findChildViewById(rootView, id);
      if (poiDetailsToursBtn == null) {
        break missingId;
      }

      id = R.id.poi_details_tours_wv;
      CoreWebView poiDetailsToursWv = ViewBindings.findChildViewById(rootView, id);
      if (poiDetailsToursWv == null) {
        break missingId;
      }

      id = R.id.poi_details_website_btn;
      Button poiDetailsWebsiteBtn = ViewBindings.findChildViewById(rootView, id);
      if (poiDetailsWebsiteBtn == null) {
        break missingId;
      }

      // The cast runs only after all seventeen lookups succeed. It throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new FragmentPoiDetailsBinding((FrameLayout) rootView, poiDetailsContactRv,
          poiDetailsDatesTv, poiDetailsDescriptionFollowWv, poiDetailsDescriptionLeadWv,
          poiDetailsFavoriteCb, poiDetailsGiftcardIv, poiDetailsHoursRv,
          poiDetailsImagesPagerIndicator, poiDetailsImagesVp, poiDetailsRelevantRv,
          poiDetailsRelevantTitle, poiDetailsShareIcn, poiDetailsShareProgress, poiDetailsTitleTv,
          poiDetailsToursBtn, poiDetailsToursWv, poiDetailsWebsiteBtn);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and of both inflate overloads are not forced to
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
