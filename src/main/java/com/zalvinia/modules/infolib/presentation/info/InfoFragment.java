/*
 * onCreate injects the presenter and the recycler configurator, then builds the adapter with the
 * presenter as its click listener. onViewCreated finds the switcher, sets up the recycler and the
 * web view, and attaches the presenter last. renderList and renderDetails choose which switcher
 * child is shown and fill it. onDestroyView detaches the presenter before the views go away.
 */
package com.zalvinia.modules.infolib.presentation.info;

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
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;
import com.zalvinia.modules.corelib.presentation.base.fragment.HeaderFragment;
import com.zalvinia.modules.corelib.presentation.base.fragment.HeaderWidget;
import com.zalvinia.modules.corelib.presentation.ui.web.CoreWebClient;
import com.zalvinia.modules.corelib.presentation.ui.web.CoreWebView;
import com.zalvinia.modules.infolib.di.components.InfoActivityComponent;
import com.zalvinia.modules.infolib.presentation.info.model.InfoItemUiModel;
import com.zalvinia.modules.infolib.presentation.info.model.InfoScreenUiModel;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows an info item's children as a list (child 0 of the switcher) or its html page (child 1).
 */
public class InfoFragment extends HeaderFragment implements InfoContract.View {

    @Inject
    InfoPresenter mPresenter;

    @Inject
    InfoRecyclerConfigurator mRecyclerConfigurator;

    private ViewSwitcher mViewSwitcher;
    private InfoAdapter mAdapter;
    private CoreWebView mDetailsWebView;

    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        // Must come before the adapter is built, since the adapter stores mPresenter as its
        // listener and would otherwise keep null.
        getComponent(InfoActivityComponent.class).inject(this);
        // Built once per fragment, so the same adapter and its rows are set again on each new view
        // in onViewCreated.
        mAdapter = new InfoAdapter(mPresenter);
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
        // The configurator sets up the recycler before the adapter is set on it.
        mRecyclerConfigurator.configure(recycler);
        recycler.setAdapter(mAdapter);

        mDetailsWebView = view.findViewById(R.id.details_wv);
        // The Context constructor injects the preload interactor, so resources of the page can
        // still come from the preload cache.
        mDetailsWebView.setWebViewClient(new CoreWebClient(requireContext()) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                mPresenter.onInfoLinkClicked(url);
                // Returning true stops the WebView from opening the link itself; the presenter
                // decides where the link leads.
                return true;
            }
        });

        // Comes after the switcher, adapter and web view are set, so a render from the presenter
        // finds them ready.
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        // Detaching comes before super, so no render call reaches views that are being torn down.
        mPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public String getInfoDataDescriptor() {
        // Hands over the descriptor that the base fragment keeps for this screen.
        return getDataDescriptor();
    }

    @Override
    public void renderList(@NonNull List<DiffEntity> itemList) {
        // Child 0 is the list.
        mViewSwitcher.setDisplayedChild(0);
        mAdapter.setModelList(itemList);
    }

    @Override
    public void renderDetails(@NonNull InfoItemUiModel model) {
        // Child 1 is the web view, which loads the item's html with the app's assets as base URL.
        mViewSwitcher.setDisplayedChild(1);
        mDetailsWebView.loadHtmlDataURL(model.getFormattedHtml());
    }

    @Override
    public void renderScreenTitle(@NonNull String screenTitle) {
        // Replaces the title that initHeaderBar set from getScreenTitle.
        getHeaderWidget().setTitle(screenTitle);
    }

    @Override
    public void renderScreen(@NonNull InfoScreenUiModel model) {
        // The list, details and title callbacks render it.
    }
}
