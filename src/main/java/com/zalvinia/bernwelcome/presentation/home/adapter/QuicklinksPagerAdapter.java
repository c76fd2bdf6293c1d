/*
 * Splits a flat quick-link list into pages of up to four items and shows each page in a ViewPager
 * as a two-column RecyclerView grid. setModelList stores the list, computes the page count and
 * notifies the pager. instantiateItem then inflates a page, gives it a grid adapter over a copied
 * slice of the list plus spacing, and forwards taps to the listener given at construction.
 * destroyItem removes the page view, and because getItemPosition returns POSITION_NONE, every page
 * is rebuilt after a data change.
 */
package com.zalvinia.bernwelcome.presentation.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.home.model.HomeQuicklinkItemUiModel;

import java.util.ArrayList;
import java.util.List;

public class QuicklinksPagerAdapter extends PagerAdapter {

    private static final int PAGE_ITEMS_COUNT = 4;
    private static final int COLUMN_COUNT = 2;
    /**
     * Starts empty, and mPageCount defaults to 0, so the pager shows no pages until setModelList
     * is called.
     */
    private List<HomeQuicklinkItemUiModel> mModelList = new ArrayList<>();
    private int mPageCount;
    private final QuickLinksGridAdapter.Listener mQuicklinkListener;

    /**
     * Adds no methods; it gives callers a listener type for this adapter, and the same object is
     * handed to each page's grid adapter.
     */
    public interface Listener extends QuickLinksGridAdapter.Listener {

    }

    public QuicklinksPagerAdapter(Listener quicklinkListener) {
        this.mQuicklinkListener = quicklinkListener;
    }

    public void setModelList(List<HomeQuicklinkItemUiModel> modelList) {
        mModelList = modelList;
        // Ceiling division: 9 items give 9 / 4 = 2 plus 1 for the remainder, so 3 pages; 8 items
        // give exactly 2 and an empty list gives 0. modelList must not be null.
        mPageCount = mModelList.size() / PAGE_ITEMS_COUNT + (mModelList.size() % PAGE_ITEMS_COUNT == 0 ? 0 : 1);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, int position) {
        Context context = container.getContext();
        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(context)
                .inflate(R.layout.item_home_quicklinks_page, container, false);
        recyclerView.setLayoutManager(new GridLayoutManager(context, COLUMN_COUNT));
        // Each page gets its own copied slice. getItemPosition returns POSITION_NONE, so
        // notifyDataSetChanged rebuilds pages that already exist.
        recyclerView.setAdapter(new QuickLinksGridAdapter(getPageQuickLinks(position), mQuicklinkListener));

        // The same pixel value is used by the decoration for the space below each cell and for the
        // horizontal column spacing.
        int quicklinksSpacingV = context.getResources().getDimensionPixelSize(R.dimen.home_quicklinks_grid_spacing_v);

        recyclerView.addItemDecoration(new QuicklinksItemDecoration(quicklinksSpacingV, COLUMN_COUNT));

        // The pager requires instantiateItem to add the view itself; the returned view is the key
        // that isViewFromObject and destroyItem later receive.
        container.addView(recyclerView);
        return recyclerView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mPageCount;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    private List<HomeQuicklinkItemUiModel> getPageQuickLinks(int page) {
        // For page 2 of 9 items, start is 8 and end is min(12, 9) = 9, so the last page holds a
        // single item.
        final int itemStart = page * PAGE_ITEMS_COUNT;
        final int itemEnd = Math.min(itemStart + PAGE_ITEMS_COUNT, mModelList.size());

        List<HomeQuicklinkItemUiModel> pageQuickLinks = new ArrayList<>();

        for (int i = itemStart; i < itemEnd; i++) {
            pageQuickLinks.add(mModelList.get(i));
        }

        return pageQuickLinks;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This identity check works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }
}
