/*
 * Fragment for one info screen that shows either a list of info items or an HTML details page,
 * switching between the two with a ViewSwitcher. onCreate injects dependencies and builds the
 * adapter with the presenter as its click listener. onViewCreated wires up the recycler and a web
 * view whose link taps go to the presenter, then attaches this view so the presenter can push
 * content through renderScreen. The presenter is detached in onDestroyView, and the web view is
 * paused and resumed together with the fragment.
 */
package com.zalvinia.bernwelcome.presentation.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.base.fragment.HeaderFragment;
import com.zalvinia.modules.corelib.presentation.base.fragment.HeaderWidget;
import com.zalvinia.modules.corelib.presentation.ui.web.CoreWebClient;
import com.zalvinia.modules.corelib.presentation.ui.web.CoreWebView;
import com.zalvinia.modules.infolib.presentation.info.InfoContract;
import com.zalvinia.modules.infolib.presentation.info.InfoPresenter;
import com.zalvinia.modules.infolib.presentation.info.InfoRecyclerConfigurator;
import com.zalvinia.modules.infolib.presentation.info.model.InfoItemUiModel;
import com.zalvinia.modules.infolib.presentation.info.model.InfoScreenUiModel;

import java.util.List;

import javax.inject.Inject;

public class StyledInfoFragment extends HeaderFragment implements InfoContract.View {

    @Inject
    InfoPresenter mPresenter;

    @Inject
    InfoRecyclerConfigurator mRecyclerConfigurator;

    @Inject
    TrackingHandler mTrackingHandler;

    private ViewSwitcher mViewSwitcher;
    private StyledInfoAdapter mAdapter;
    private CoreWebView mDetailsWebView;

    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        // Injection must come first, because the next line passes mPresenter to the adapter. Done
        // the other way round, the adapter would get a null listener.
        getComponent(ActivityComponent.class).inject(this);
        mAdapter = new StyledInfoAdapter(mPresenter);
    }

    @Override
    public void initHeaderBar(@NonNull HeaderWidget headerBar) {
        headerBar.setTitle(getScreenTitle());
    }

    @Nullable
    @Override
    public View onCreateContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceBundle) {
        return inflater.inflate(R.layout.info_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceBundle) {
        mViewSwitcher = view.findViewById(R.id.view_switcher);

        RecyclerView recycler = view.findViewById(R.id.simple_hierarchy_lv);
        // The injected configurator sets up the recycler before the adapter is attached.
        mRecyclerConfigurator.configure(recycler);
        recycler.setAdapter(mAdapter);

        mDetailsWebView = view.findViewById(R.id.details_wv);
        // shouldOverrideUrlLoading returns true, so the web view never navigates on its own. Every
        // link tapped in the details HTML is handed to the presenter instead.
        mDetailsWebView.setWebViewClient(new CoreWebClient(requireContext()) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                mPresenter.onInfoLinkClicked(url);
                return true;
            }
        });

        // Attached last, once the switcher, adapter and web view exist, because renderScreen uses
        // all three.
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        // Detached before super, so the presenter stops rendering into views that are being torn
        // down.
        mPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The web view field is set only in onViewCreated, so it is checked for null before being
        // resumed.
        if (mDetailsWebView != null) {
            mDetailsWebView.onResume();
        }
        // The screen name is "info/" followed by this screen's data descriptor.
        mTrackingHandler.setScreen("info/" + getInfoDataDescriptor());
    }

    @Override
    public void onPause() {
        if (mDetailsWebView != null) {
            mDetailsWebView.onPause();
        }
        super.onPause();
    }

    @Override
    public String getInfoDataDescriptor() {
        return getDataDescriptor();
    }

    @Override
    public void renderList(@NonNull List<DiffEntity> itemList) {
        // Not used
    }

    @Override
    public void renderDetails(@NonNull InfoItemUiModel model) {
        // Not used
    }

    @Override
    public void renderScreenTitle(@NonNull String screenTitle) {
        // Not used
    }

    /**
     * A non-empty list wins: child 0 shows it through the adapter. With an empty list, child 1 is
     * shown instead and the web view loads the details' formatted HTML.
     */
    @Override
    public void renderScreen(@NonNull InfoScreenUiModel model) {
        getHeaderWidget().setTitle(model.getTitle());
        if (!model.getList().isEmpty()) {
            mViewSwitcher.setDisplayedChild(0);
            mAdapter.setModelList(model.getList());
        } else {
            mViewSwitcher.setDisplayedChild(1);
            mDetailsWebView.loadHtmlDataURL(model.getDetails().getFormattedHtml());
        }
    }
}
