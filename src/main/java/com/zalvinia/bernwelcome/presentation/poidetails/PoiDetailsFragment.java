/*
 * Shows one point of interest: images, favorite and share controls, three HTML sections, opening
 * hours, contact buttons, a static map with compass bearing and distance, and related POIs. The
 * POI id comes from the data descriptor, and the sub-category and exclusions come from the
 * configuration query. The injected presenter reads these through the view contract after
 * attachView in onViewCreated, then pushes results back through the render methods. User actions
 * go to the presenter, which is also the listener for the hours and relevant adapters. The map
 * loads asynchronously, so a location that arrives before the map is ready is held and applied in
 * onMapReady.
 */
package com.zalvinia.bernwelcome.presentation.poidetails;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.bernwelcome.domain.model.LocationModel;
import com.zalvinia.bernwelcome.presentation.ar.compass.CompassWidget;
import com.zalvinia.bernwelcome.presentation.common.BernWebviewClient;
import com.zalvinia.bernwelcome.presentation.common.location.LocationObserver;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;
import com.zalvinia.bernwelcome.presentation.poidetails.adapter.ContactAdapter;
import com.zalvinia.bernwelcome.presentation.poidetails.adapter.ImagesPagerAdapter;
import com.zalvinia.bernwelcome.presentation.poidetails.adapter.OpeningHoursAdapter;
import com.zalvinia.bernwelcome.presentation.poidetails.adapter.RelevantPoisAdapter;
import com.zalvinia.bernwelcome.presentation.poidetails.model.ContactType;
import com.zalvinia.bernwelcome.presentation.poidetails.model.PoiDetailsUiModel;
import com.zalvinia.bernwelcome.presentation.poidetails.model.RelevantDataModel;
import com.zalvinia.bernwelcome.utils.analytics.TrackingScreenHandler;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment;
import com.zalvinia.modules.corelib.presentation.ui.web.CoreWebView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class PoiDetailsFragment extends BaseFragment implements PoiDetailsContract.View, OnMapReadyCallback {

    @Inject
    PoiDetailsPresenter mPresenter;

    @Inject
    BernWebviewClient mBernWebClient;

    @Inject
    LocationObserver mLocationObserver;

    @Inject
    TrackingScreenHandler mTrackingHandler;

    /**
     * Parsed once in onCreate; a null configuration yields no sub-category and an empty exclusion
     * list.
     */
    private PoiDetailsConfig mConfig;

    private ViewPager mImagesVp;
    private ImagesPagerAdapter mImagesAdapter;
    private ImageView mGiftCardIv;
    private CheckBox mFaveCb;
    private ImageView mShareImage;
    private ProgressBar mShareProgress;
    private TextView mTitleTv;
    private TextView mDatesTv;
    private CoreWebView mDescLeadWv;
    private CoreWebView mToursWv;
    private Button mToursBtn;
    private CoreWebView mDescFollowWv;
    private RecyclerView mHoursRv;
    private OpeningHoursAdapter mHoursAdapter;
    private Button mWebsiteBtn;
    private TextView mAddressTv;
    private View mMapLayout;
    private MapView mMapView;
    /**
     * Null until onMapReady and again after onDestroyView; setMapLocation checks it to choose
     * between moving the camera now and deferring.
     */
    private GoogleMap mGoogleMap = null;
    private CompassWidget mCompassWidget;
    private TextView mDistanceTv;
    private RecyclerView mContactRv;
    private TextView mRelevantTitle;
    private RecyclerView mRelevantRecycler;
    private RelevantPoisAdapter mRelevantAdapter;

    /**
     * Location waiting for the map to be ready; cleared once it has been applied to the camera.
     */
    private LocationModel mPoiLocation = null;
    /**
     * Last rendered model, which renderPoi compares against to skip reloading unchanged HTML. It
     * is reset in onDestroyView so that a recreated view loads every section again.
     */
    private PoiDetailsUiModel mModel = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the adapters are built, since they take the presenter as
        // their listener.
        getComponent(ActivityComponent.class).inject(this);
        mConfig = PoiDetailsConfig.parseQuery(getConfigurationDescriptor());
        mImagesAdapter = new ImagesPagerAdapter();
        // The adapters live as long as the fragment, not the view, and are detached from their
        // recyclers in onDestroyView.
        mHoursAdapter = new OpeningHoursAdapter(mPresenter);
        mRelevantAdapter = new RelevantPoisAdapter(mPresenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_poi_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Links tapped inside any of the three web views that share this client go to the
        // presenter instead of being followed in place.
        mBernWebClient.setListener(url -> mPresenter.onInfoLinkClicked(url));

        mImagesVp = view.findViewById(R.id.poi_details_images_vp);
        mImagesVp.setAdapter(mImagesAdapter);
        mGiftCardIv = view.findViewById(R.id.poi_details_giftcard_iv);
        mFaveCb = view.findViewById(R.id.poi_details_favorite_cb);
        mShareImage = view.findViewById(R.id.poi_details_share_icn);
        mShareProgress = view.findViewById(R.id.poi_details_share_progress);
        mTitleTv = view.findViewById(R.id.poi_details_title_tv);
        mDatesTv = view.findViewById(R.id.poi_details_dates_tv);
        mShareImage.setOnClickListener(v -> mPresenter.onShareClicked());
        mShareImage.setVisibility(View.VISIBLE);
        mShareProgress.setVisibility(View.INVISIBLE);
        mDescLeadWv = view.findViewById(R.id.poi_details_description_lead_wv);
        mDescLeadWv.setWebViewClient(mBernWebClient);
        mDescLeadWv.setBackgroundColor(Color.TRANSPARENT);
        mToursWv = view.findViewById(R.id.poi_details_tours_wv);
        mToursWv.setWebViewClient(mBernWebClient);
        mToursWv.setBackgroundColor(Color.TRANSPARENT);
        mToursBtn = view.findViewById(R.id.poi_details_tours_btn);
        // Toggles the tours section; renderPoi resets its visibility only when the tours HTML
        // changes.
        mToursBtn.setOnClickListener(v -> mToursWv.setVisibility(mToursWv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        mDescFollowWv = view.findViewById(R.id.poi_details_description_follow_wv);
        mDescFollowWv.setWebViewClient(mBernWebClient);
        mDescFollowWv.setBackgroundColor(Color.TRANSPARENT);
        mHoursRv = view.findViewById(R.id.poi_details_hours_rv);
        mHoursRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mHoursRv.setAdapter(mHoursAdapter);
        mWebsiteBtn = view.findViewById(R.id.poi_details_website_btn);
        mAddressTv = view.findViewById(R.id.poi_details_address_tv);
        mMapLayout = view.findViewById(R.id.poi_details_map_layout);
        mMapView = view.findViewById(R.id.poi_details_map_view);
        // The MapView needs the fragment's lifecycle forwarded to it: onCreate here, then onStart,
        // onResume, onPause, onStop, onLowMemory and onDestroy in the matching callbacks below.
        mMapView.getMapAsync(this);
        mMapView.onCreate(savedInstanceState);
        mCompassWidget = view.findViewById(R.id.poi_details_compass_widget);
        mDistanceTv = view.findViewById(R.id.poi_details_distance_tv);
        mContactRv = view.findViewById(R.id.poi_details_contact_rv);
        mContactRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRelevantTitle = view.findViewById(R.id.poi_details_relevant_title);
        // The relevant title and list stay hidden until renderRelevant reports visible data.
        mRelevantTitle.setVisibility(View.GONE);
        mRelevantRecycler = view.findViewById(R.id.poi_details_relevant_rv);
        mRelevantRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRelevantRecycler.setAdapter(mRelevantAdapter);
        mRelevantRecycler.setVisibility(View.GONE);

        // Attached last, after every view is bound, so any render call from the presenter finds
        // all fields set.
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        // Clearing the adapters drops the views' references to them, since the adapters outlive
        // the view.
        mImagesVp.setAdapter(null);
        mHoursRv.setAdapter(null);
        mRelevantRecycler.setAdapter(null);
        // Detached before the map is destroyed and the fields are cleared, so the presenter stops
        // holding this view first.
        mPresenter.detachView();
        mMapView.onDestroy();
        // Cleared so a render on a recreated view defers its location until the new map is ready,
        // instead of using the destroyed one.
        mGoogleMap = null;
        mModel = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        mMapView.onStart();
        // Location updates run only between onStart and onStop.
        mLocationObserver.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMapView.onStop();
        mLocationObserver.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        mDescLeadWv.onResume();
        mDescFollowWv.onResume();
        mToursWv.onResume();

        // Reports the screen name to analytics on each resume.
        mTrackingHandler.setScreen("poi_details");
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        mDescLeadWv.onPause();
        mDescFollowWv.onPause();
        mToursWv.onPause();
        super.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }


    @Override
    public long getPoiId() {
        // The data descriptor holds the POI id as a decimal string: "42" gives 42, and null or
        // empty gives -1. Non-numeric text makes parseLong throw NumberFormatException.
        String data = getDataDescriptor();
        return Strings.isNullOrEmpty(data) ? -1 : Long.parseLong(data);
    }

    @Override
    public String getPoiSubCatKey() {
        return mConfig.subCategory;
    }

    @Override
    public List<Long> getPoiRelevantExcludeIds() {
        return mConfig.excludeIds;
    }

    @Override
    public void renderPoi(PoiDetailsUiModel model) {
        mImagesAdapter.setModelList(model.getImageUrls());
        mGiftCardIv.setVisibility(model.isShowGift() ? View.VISIBLE : View.GONE);
        mFaveCb.setChecked(model.isFavorite());
        // Sends the opposite of the model's favorite flag; the checkbox is set from the model
        // again on the next render.
        mFaveCb.setOnClickListener(__ -> mPresenter.onFavoriteChecked(!model.isFavorite()));
        mTitleTv.setText(model.getTitle());
        mDatesTv.setText(model.getDates());
        mDatesTv.setVisibility(visible(model.getDates()));
        //only reload the webviews whose html content has changed
        if (mModel == null || !Objects.equals(mModel.getLeahHtml(), (model.getLeahHtml()))) {
            mDescLeadWv.loadHtmlDataURL(model.getLeahHtml());
            mDescLeadWv.setVisibility(visible(model.getLeahHtml()));
        }
        // Visibility changes only together with content, so a user's open or closed tours section
        // survives re-renders that carry the same HTML.
        if (mModel == null || !Objects.equals(mModel.getToursHtml(), (model.getToursHtml()))) {
            mToursWv.loadHtmlDataURL(model.getToursHtml());
            mToursWv.setVisibility(visible(model.getToursHtml()));
            mToursBtn.setVisibility(visible(model.getToursHtml()));
        }
        if (mModel == null || !Objects.equals(mModel.getFollowHtml(), (model.getFollowHtml()))) {
            mDescFollowWv.loadHtmlDataURL(model.getFollowHtml());
            mDescFollowWv.setVisibility(visible(model.getFollowHtml()));
        }
        // Each render rebinds the click listeners, so every listener captures the current model's
        // values.
        mWebsiteBtn.setOnClickListener(v -> mPresenter.onWebsiteClicked(model.getSite()));
        mWebsiteBtn.setVisibility(visible(model.getSite()));
        mAddressTv.setText(model.getAddress());
        mAddressTv.setVisibility(visible(model.getAddress()));
        // A null location keeps the previous camera position. The layout below is still hidden
        // when the location is null or isZero reports true.
        setMapLocation(model.getLocation());
        mMapLayout.setOnClickListener(v -> mPresenter.onMapClicked(model));
        mMapLayout.setVisibility(model.getLocation() != null && !model.getLocation().isZero() ? View.VISIBLE : View.GONE);
        mCompassWidget.setBearing(model.getBearing());
        mDistanceTv.setText(model.getDistance());
        mDistanceTv.setVisibility(visible(model.getDistance()));

        // Contact buttons are listed in a fixed order, phone, email, reservation, each only when
        // its value is non-empty.
        List<ContactType> contacts = new ArrayList<>();
        if (!TextUtils.isEmpty(model.getPhone())) {
            contacts.add(ContactType.PHONE);
        }
        if (!TextUtils.isEmpty(model.getEmail())) {
            contacts.add(ContactType.EMAIL);
        }
        if (!TextUtils.isEmpty(model.getReservationUrl())) {
            contacts.add(ContactType.RESERVATION);
        }
        if (!contacts.isEmpty()) {
            // A new adapter is built on each render so that its click handler captures the current
            // model.
            ContactAdapter adapter = new ContactAdapter(type -> {
                switch (type) {
                    case PHONE:
                        mPresenter.onPhoneClicked(model.getPhone());
                        break;
                    case EMAIL:
                        mPresenter.onEmailClicked(model.getEmail());
                        break;
                    case RESERVATION:
                        mPresenter.onReservationClicked(model.getReservationUrl());
                        break;
                }
            });
            adapter.setItems(contacts);
            mContactRv.setAdapter(adapter);
            mContactRv.setVisibility(View.VISIBLE);
        } else {
            mContactRv.setVisibility(View.GONE);
        }


        mModel = model;
    }

    @Override
    public void renderHours(List<DiffEntity> openingHours) {
        mHoursAdapter.setData(openingHours);
        // An empty list hides the hours section; the list must not be null.
        mHoursRv.setVisibility(openingHours.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void renderRelevant(RelevantDataModel data) {
        // The title and the list share the same visibility flag, so they appear and disappear
        // together.
        mRelevantTitle.setText(data.getTitle(requireContext()));
        mRelevantTitle.setVisibility(data.isVisible() ? View.VISIBLE : View.GONE);
        mRelevantAdapter.setData(data.getData());
        mRelevantRecycler.setVisibility(data.isVisible() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateShare(boolean isSharing) {
        // INVISIBLE keeps each view's space, so the icon and the progress indicator swap in place.
        mShareImage.setVisibility(isSharing ? View.INVISIBLE : View.VISIBLE);
        mShareProgress.setVisibility(isSharing ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // With gestures disabled the map cannot be panned or zoomed, so it acts as a fixed
        // preview.
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        // Applies a location that renderPoi delivered before the map was ready.
        if (mPoiLocation != null) {
            setMapLocation(mPoiLocation);
        }
    }

    private void setMapLocation(LocationModel location) {
        if (location == null) {
            //keep the previously shown location
            return;
        }
        if (mGoogleMap != null) {
            // Centres on the POI at Google Maps zoom level 17.
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 17));
            // Cleared so a later onMapReady does not apply a location that is already shown.
            mPoiLocation = null;
        } else {
            mPoiLocation = location;
        }
    }

    /**
     * Null or empty text hides the related view; used for every optional string field.
     */
    private int visible(String value) {
        return TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE;
    }
}
