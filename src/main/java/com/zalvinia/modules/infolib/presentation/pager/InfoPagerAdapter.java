package com.zalvinia.modules.infolib.presentation.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zalvinia.modules.infolib.presentation.info.InfoWidget;
import com.zalvinia.modules.infolib.presentation.pager.model.PageUiModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Each page is an InfoWidget showing the info item of that page; the tabs show the page titles.
 */
public class InfoPagerAdapter extends PagerAdapter {

    private List<PageUiModel> mPages = new ArrayList<>();

    public void updatePages(List<PageUiModel> pages) {
        mPages = pages;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mPages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mPages.get(position).getTitle();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        InfoWidget page = new InfoWidget(container.getContext(), mPages.get(position).getDataDescriptor());
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Pages are rebuilt after an update, so a changed page list never shows stale pages.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
