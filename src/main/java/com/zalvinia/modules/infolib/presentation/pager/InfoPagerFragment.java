/*
 * Shows a tabbed pager of info pages under a header. onCreate injects the presenter and creates
 * the pager adapter once per fragment. onViewCreated links the tab layout with the view pager,
 * sets the adapter and attaches the presenter, which reads the data descriptor and later passes
 * page lists to setPages. The presenter is detached again when the view is destroyed.
 */
package com.zalvinia.modules.infolib.presentation.pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.modules.corelib.presentation.base.fragment.HeaderFragment;
import com.zalvinia.modules.corelib.presentation.base.fragment.HeaderWidget;
import com.zalvinia.modules.infolib.di.components.InfoActivityComponent;
import com.zalvinia.modules.infolib.presentation.pager.model.PageUiModel;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * Tabbed pager of the info pages the presenter sets.
 */
public class InfoPagerFragment extends HeaderFragment implements InfoPagerContract.View {

    @Inject
    InfoPagerPresenter mPresenter;

    private InfoPagerAdapter mPagerAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(InfoActivityComponent.class).inject(this);
        // Created in onCreate, so the same adapter and its page list outlive a view rebuild and
        // are set on the new pager.
        mPagerAdapter = new InfoPagerAdapter();
    }

    @Nullable
    @Override
    public View onCreateContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_info_pager_, container, false);
    }

    @Override
    public void initHeaderBar(@NonNull HeaderWidget headerBar) {
        headerBar.setTitle(getScreenTitle());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager viewPager = view.findViewById(R.id.info_pager_view_pager);
        TabLayout tabLayout = view.findViewById(R.id.info_pager_tab_layout);
        // setupWithViewPager listens for adapter changes, so setting the adapter afterwards, and
        // each later page update, still refreshes the tabs from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(mPagerAdapter);
        // Attached last, after the adapter is in place, so pages delivered by the presenter always
        // have an adapter to go to.
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        // Paired with the attach in onViewCreated: each view creation attaches once and each view
        // destruction detaches once.
        mPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public String getInfoDataDescriptor() {
        return getDataDescriptor();
    }

    @Override
    public void setPages(@NonNull List<PageUiModel> pageList) {
        mPagerAdapter.updatePages(pageList);
    }
}
