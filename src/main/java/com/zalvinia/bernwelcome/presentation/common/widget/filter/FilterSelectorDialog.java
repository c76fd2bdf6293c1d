/*
 * Bottom-sheet dialog that shows the filter pages in a tabbed ViewPager, with close, reset and
 * apply buttons, all driven by an injected presenter. The presenter is both the adapter's page
 * listener and the target of the buttons. It reports close and apply outcomes through the
 * EventDelegate the caller passes in. State is pushed into the presenter on each show. The
 * presenter is attached only while the dialog window is attached, so its page subscriptions are
 * built when the window attaches.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterRequestUiModel;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterResponseUiModel;
import com.zalvinia.modules.corelib.di.Injector;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import javax.inject.Inject;

public class FilterSelectorDialog extends BottomSheetDialog implements FilterSelectorContract.View {

    @Inject
    FilterSelectorPresenter mPresenter;
    private FilterSelectorAdapter mAdapter;
    private FilterSelectorContract.EventDelegate mDelegate;


    public FilterSelectorDialog(final Context context, final FilterSelectorContract.EventDelegate delegate) {
        super(context, R.style.BottomDialog);
        mDelegate = delegate;

        init(context);
    }


    /**
     * Injection must run first, because the adapter and all three button handlers take the
     * presenter.
     */
    private void init(final Context context) {
        ActivityComponent component = Injector.getComponent(context, ActivityComponent.class);
        component.inject(this);
        mAdapter = new FilterSelectorAdapter(mPresenter);

        View view = LayoutInflater.from(context).inflate(R.layout.widget_filter_dialog, null);

        ViewPager pager = view.findViewById(R.id.filter_dialog_vp);
        pager.setAdapter(mAdapter);

        TabLayout tab = view.findViewById(R.id.filter_dialog_tab_layout);
        tab.setupWithViewPager(pager);

        view.findViewById(R.id.filter_dialog_close_btn).setOnClickListener(v -> mPresenter.onCloseClicked());
        view.findViewById(R.id.filter_dialog_reset_btn).setOnClickListener(v -> mPresenter.onResetClicked());
        view.findViewById(R.id.filter_dialog_apply_btn).setOnClickListener(v -> mPresenter.onApplyClicked());

        setContentView(view);
    }


    /**
     * Hands the request and current response to the presenter before super.show(). The state is
     * then already in the channel when the window attaches and attachView builds its
     * subscriptions.
     */
    public void show(FilterRequestUiModel request, FilterResponseUiModel response) {
        mPresenter.onStateChanged(request, response);
        super.show();
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mPresenter.attachView(this);
    }


    @Override
    public void onDetachedFromWindow() {
        // Detaches before the superclass call, mirroring attach, which runs after it.
        mPresenter.detachView();
        super.onDetachedFromWindow();
    }


    @Override
    public FilterSelectorContract.EventDelegate getEventDelegate() {
        return mDelegate;
    }


    @Override
    public void updatePages(final List<Object> pageModelList) {
        mAdapter.setModelList(pageModelList);
    }

}
