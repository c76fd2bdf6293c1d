/*
 * Shows one info item as a view: either a list of child rows or an html details page, swapped
 * inside a view switcher. The constructor inflates the layout, injects the presenter and recycler
 * configurator from the activity's info component, and wires the adapter and web view to the
 * presenter. The presenter is attached when the view reaches a window and detached when it leaves;
 * while attached, it calls renderList or renderDetails.
 */
package com.zalvinia.modules.infolib.presentation.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;
import com.zalvinia.modules.corelib.di.Injector;
import com.zalvinia.modules.corelib.presentation.ui.web.CoreWebClient;
import com.zalvinia.modules.corelib.presentation.ui.web.CoreWebView;
import com.zalvinia.modules.infolib.di.components.InfoActivityComponent;
import com.zalvinia.modules.infolib.presentation.info.model.InfoItemUiModel;
import com.zalvinia.modules.infolib.presentation.info.model.InfoScreenUiModel;

import java.util.List;

import javax.inject.Inject;

/**
 * An info screen as a view, used as a page of the info pager. It injects its own presenter, which
 * is attached while the view is attached to a window.
 */
public class InfoWidget extends FrameLayout implements InfoContract.View {

    @Inject
    InfoPresenter mPresenter;

    @Inject
    InfoRecyclerConfigurator mRecyclerConfigurator;

    private final ViewSwitcher mViewSwitcher;
    private final InfoAdapter mAdapter;
    private final CoreWebView mDetailsWebView;
    private final String mDataDescriptor;

    public InfoWidget(Context context, String dataDescriptor) {
        super(context);
        mDataDescriptor = dataDescriptor;
        LayoutInflater.from(context).inflate(R.layout.info_main, this);
        // Must run before the lines below, which read mPresenter and mRecyclerConfigurator; both
        // stay null until injection.
        Injector.getComponent(context, InfoActivityComponent.class).inject(this);

        mViewSwitcher = findViewById(R.id.view_switcher);
        // The presenter is handed to the adapter as the receiver of row events.
        mAdapter = new InfoAdapter(mPresenter);
        RecyclerView recycler = findViewById(R.id.simple_hierarchy_lv);
        mRecyclerConfigurator.configure(recycler);
        recycler.setAdapter(mAdapter);

        mDetailsWebView = findViewById(R.id.details_wv);
        mDetailsWebView.setWebViewClient(new CoreWebClient(context) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                mPresenter.onInfoLinkClicked(url);
                return true;
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching here rather than in the constructor ties the presenter's subscription to the
        // widget being on a window; a page the pager removes leaves its window and detaches its
        // presenter.
        mPresenter.attachView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        mPresenter.detachView();
        super.onDetachedFromWindow();
    }

    @Override
    public String getInfoDataDescriptor() {
        return mDataDescriptor;
    }

    @Override
    public void renderList(List<DiffEntity> itemList) {
        // Child 0 of the switcher is the list and child 1 is the details web view; the indexes
        // follow the layout's child order.
        mViewSwitcher.setDisplayedChild(0);
        mAdapter.setModelList(itemList);
    }

    @Override
    public void renderDetails(InfoItemUiModel model) {
        mViewSwitcher.setDisplayedChild(1);
        mDetailsWebView.loadHtmlDataURL(model.getFormattedHtml());
    }

    @Override
    public void renderScreenTitle(String screenTitle) {
        // The pager's tab shows the title.
    }

    @Override
    public void renderScreen(InfoScreenUiModel model) {
        // The list and details callbacks render it.
    }
}
