/*
 * Fragment for info content split into pages, shown in a ViewPager with a linked TabLayout. The
 * pages come from InfoPagerPresenter through setPages. The selected page survives state restore:
 * onSaveInstanceState stores the current index, onCreate reads it into mRestorePos, and the first
 * setPages call that has that index in range applies it and clears it. The presenter is attached
 * once the views are set up and detached in onDestroyView.
 */
package com.zalvinia.bernwelcome.presentation.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.di.Injector;
import com.zalvinia.modules.corelib.presentation.base.fragment.HeaderFragment;
import com.zalvinia.modules.corelib.presentation.base.fragment.HeaderWidget;
import com.zalvinia.modules.infolib.presentation.pager.InfoPagerAdapter;
import com.zalvinia.modules.infolib.presentation.pager.InfoPagerContract;
import com.zalvinia.modules.infolib.presentation.pager.InfoPagerPresenter;
import com.zalvinia.modules.infolib.presentation.pager.model.PageUiModel;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import javax.inject.Inject;

public class StyledInfoPagerFragment extends HeaderFragment implements InfoPagerContract.View {

    private static final String PAGER_POS_KEY = "pager_pos_key";

    private InfoPagerAdapter mPagerAdapter;

    private ViewPager mViewPager;

    private TabLayout mTabLayout;

    /**
     * A boxed Integer, so null means no restore is pending. It is set only when the fragment is
     * recreated from saved state.
     */
    private Integer mRestorePos;

    @Inject
    InfoPagerPresenter mPresenter;

    @Inject
    TrackingHandler mTrackingHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.getComponent(getContext(), ActivityComponent.class).inject(this);
        mPagerAdapter = new InfoPagerAdapter();
        if (savedInstanceState != null) {
            // Falls back to page 0 when the key is missing, for example if the state was saved
            // while no pager view existed.
            mRestorePos = savedInstanceState.getInt(PAGER_POS_KEY, 0);
        }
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
        mViewPager = view.findViewById(R.id.info_pager_view_pager);
        mTabLayout = view.findViewById(R.id.info_pager_tab_layout);
        // The tabs are linked to the pager before its adapter is set, so they follow the adapter
        // and its later page updates.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(mPagerAdapter);

        // Attached after the pager and adapter exist, because setPages uses both.
        mPresenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mTrackingHandler.setScreen("info/" + getInfoDataDescriptor());
    }

    @Override
    public void onDestroyView() {
        mPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The pager is null if no view was ever created, in which case no index is saved.
        if (mViewPager != null) {
            outState.putInt(PAGER_POS_KEY, mViewPager.getCurrentItem());
        }
    }

    @Override
    public String getInfoDataDescriptor() {
        return getDataDescriptor();
    }

    @Override
    public void setPages(@NonNull List<PageUiModel> pageList) {
        mPagerAdapter.updatePages(pageList);
        // The pending index is applied only if it is in range. For example, a saved index of 3
        // with 2 pages stays pending and is applied by a later call that has at least 4 pages.
        // Clearing it afterwards keeps later page updates from jumping back to it.
        if (mRestorePos != null && mRestorePos >= 0 && mRestorePos < pageList.size()) {
            mViewPager.setCurrentItem(mRestorePos);
            mRestorePos = null;
        }
    }
}
