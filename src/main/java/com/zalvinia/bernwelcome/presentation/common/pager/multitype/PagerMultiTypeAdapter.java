/*
 * Shows a list of models in a ViewPager, where each model picks the binder that creates and fills
 * its page through the manager. Holders of the pages that currently exist are tracked by position,
 * added in instantiateItem and removed in destroyItem. When a new list keeps the same size and
 * titles, and keeps the view type at each live position, setModelList rebinds those holders in
 * place. Otherwise it drops them and calls notifyDataSetChanged. Every model must match a
 * registered binder before a title, type or page is asked for, or the manager throws.
 */
package com.zalvinia.bernwelcome.presentation.common.pager.multitype;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class PagerMultiTypeAdapter<T> extends PagerAdapter {

    private PagerMultiTypeManager mManager = new PagerMultiTypeManager();
    /**
     * Holders of live pages keyed by adapter position; this is the only record setModelList has of
     * which pages have views to update.
     */
    private volatile Map<Integer, PagerMultiTypeViewHolder> mHolderByPosition = new HashMap<>();

    private List<T> mModelList = new ArrayList<>();

    protected void addBinder(int type, PagerMultiTypeViewBinder binder) {
        mManager.addBinder(type, binder);
    }

    public synchronized void setModelList(List<T> modelList) {
        // Size is checked first so the index loops in the helpers stay in range. For example, two
        // 3-item lists with equal titles, where live pages 0 and 1 keep their types, take the
        // in-place path.
        boolean mayNotify = mModelList.size() == modelList.size()
                && isTitlesEquals(mModelList, modelList)
                && isTypeEquals(mModelList, modelList, mHolderByPosition.keySet());

        if (mayNotify) {
            for (int index : mHolderByPosition.keySet()) {
                T oldModel = mModelList.get(index);
                T newModel = modelList.get(index);

                // Models that are equal by equals keep their current view untouched; only changed
                // models at live positions are rebound.
                if (!Objects.equals(oldModel, newModel)) {
                    mManager.onBindViewHolder(
                            mHolderByPosition.get(index),
                            newModel
                    );
                }
            }

            mModelList = modelList;
        } else {
            mModelList = modelList;
            // Holders are cleared before the notify so no stale holder is rebound by a later
            // in-place update; the pager then rebuilds pages through destroyItem and
            // instantiateItem.
            mHolderByPosition.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Compares every title, not just live ones, because the tab strip reads titles for all pages
     * and would go stale otherwise.
     */
    private boolean isTitlesEquals(List<T> l1, List<T> l2) {
        for (int i = 0; i < l1.size(); i++) {
            if (!Objects.equals(
                    mManager.onTitleRequested(l1.get(i)),
                    mManager.onTitleRequested(l2.get(i)))
            ) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only live positions matter here: pages without a holder are created fresh later with the new
     * model's type anyway.
     */
    private boolean isTypeEquals(List<T> l1, List<T> l2, Set<Integer> positions) {
        for (int index : positions) {
            if (mManager.getItemViewType(l1.get(index)) != mManager.getItemViewType(l2.get(index))) {
                return false;
            }
        }
        return true;
    }

    private Object getItem(int position) {
        return mModelList.get(position);
    }

    @Override
    public int getCount() {
        return mModelList.size();
    }

    @Override
    public synchronized CharSequence getPageTitle(int position) {
        return mManager.onTitleRequested(getItem(position));
    }

    @Override
    public synchronized Object instantiateItem(@NonNull ViewGroup container, int position) {
        PagerMultiTypeViewHolder holder = mManager.onCreateViewHolder(container, getItem(position));
        // Recorded so setModelList can find and rebind this page without recreating it.
        mHolderByPosition.put(position, holder);

        View pageView = holder.getPageView();
        container.addView(pageView);
        // The page view itself is the key object, which isViewFromObject compares by identity and
        // destroyItem casts back to View.
        return pageView;
    }

    @Override
    public synchronized void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        mHolderByPosition.remove(position);

        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every object as gone makes notifyDataSetChanged recreate all pages rather than
        // keep any by position.
        return PagerAdapter.POSITION_NONE;
    }
}
