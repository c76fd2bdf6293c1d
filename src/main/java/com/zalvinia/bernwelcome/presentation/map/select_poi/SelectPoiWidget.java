/*
 * Horizontal pager of map items that mixes point-of-interest models and event models in one list.
 * updatePois replaces the list, which the page listener and the id lookup read by position, and
 * gives the adapter its own copy; the adapter picks a binder for each model type. Clicks from the
 * item binders go through an internal listener to whatever listener is set later. Each page
 * change, plus one posted call after construction, reports the selected item's id through
 * onPoiSelected. updateCurrentPoiUiModel goes the other way, turning an id into a page.
 */
package com.zalvinia.bernwelcome.presentation.map.select_poi;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.binder.EventItemViewBinder;
import com.zalvinia.bernwelcome.presentation.common.binder.PoiItemViewBinder;
import com.zalvinia.bernwelcome.presentation.common.model.EventItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.pager.multitype.PagerMultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectPoiWidget extends ViewPager {

    private SelectPoiPagerAdapter mAdapter;
    private Listener mListener;
    /**
     * Indexed by page position: the page change listener maps a position to an id through this
     * list, so it must stay in the same order as the adapter's copy.
     */
    private List<Object> mPoiUiModels = new ArrayList<>();

    public SelectPoiWidget(Context context) {
        super(context);
        init();
    }

    public SelectPoiWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * The adapter receives a fresh copy, so later changes to the caller's list do not reach the
     * pages, while this field keeps the caller's reference for the id lookups.
     */
    public void updatePois(List<Object> poiUiModels) {
        mPoiUiModels = poiUiModels;
        mAdapter.setModelList(new ArrayList<>(mPoiUiModels));
    }

    /**
     * Linear search for the first model with the given id; if none matches, the current page is
     * left unchanged. Example: with ids [7, 12, 30] and poiId 12, the loop stops at i = 1 and
     * shows the second page. Moving to a different page also fires onPageSelected, so the listener
     * then hears onPoiSelected for that id.
     */
    public void updateCurrentPoiUiModel(long poiId) {
        int i = 0;

        for (Object poiUiModel : mPoiUiModels) {
            if (getObjectItemId(poiUiModel) == poiId) {
                setCurrentItem(i);
                mAdapter.notifyDataSetChanged();
                return;
            }
            i++;
        }
    }

    /**
     * The adapter is built with an inner listener rather than with mListener itself, so
     * setListener can be called at any time. Each callback is dropped while no listener is set.
     */
    private void init() {
        mAdapter = new SelectPoiPagerAdapter(new Listener() {
            @Override
            public void onEventItemClicked(EventItemUiModel model) {
                if (mListener != null) {
                    mListener.onEventItemClicked(model);
                }
            }

            @Override
            public void onPoiItemRootClicked(PoiItemUiModel model) {
                if (mListener != null) {
                    mListener.onPoiItemRootClicked(model);
                }
            }

            @Override
            public void onPoiItemFavoriteClicked(PoiItemUiModel model, boolean isFavorite) {
                if (mListener != null) {
                    mListener.onPoiItemFavoriteClicked(model, isFavorite);
                }
            }

            @Override
            public void onPoiSelected(long poiId) {
                if (mListener != null) {
                    mListener.onPoiSelected(poiId);
                }
            }

        });

        this.setAdapter(mAdapter);
        // Only onPageSelected acts; the scroll callbacks are ignored.
        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            private boolean first = true;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mListener != null) {
                    mListener.onPoiSelected(getObjectItemId(mPoiUiModels.get(position)));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Posting delays the first report until the message queue runs after construction, which
        // gives the caller time to set a listener and the models. The item on the current page is
        // then reported as selected even though no page change happened.
        post(() -> {
            if (mListener != null) {
                mListener.onPoiSelected(getObjectItemId(mPoiUiModels.get(getCurrentItem())));
            }
        });
    }

    /**
     * Reads the id of either model type. Any other object maps to -1, which
     * updateCurrentPoiUiModel would match only for a poiId of -1.
     */
    private long getObjectItemId(Object object) {
        if (object instanceof PoiItemUiModel) {
            return ((PoiItemUiModel) object).getId();
        } else if (object instanceof EventItemUiModel) {
            return ((EventItemUiModel) object).getId();
        } else {
            return -1L;
        }
    }

    /**
     * Combines the item binders' click callbacks with the selection callback, so one object can
     * serve both the adapter and the widget.
     */
    public interface Listener extends PoiItemViewBinder.Listener, EventItemViewBinder.Listener {
        void onPoiSelected(long poiId);
    }

    /**
     * Registers one binder for each item type, each with its own map layout, under the keys 1 for
     * points of interest and 2 for events.
     */
    private static class SelectPoiPagerAdapter extends PagerMultiTypeAdapter {

        private int TYPE_POI = 1;
        private int TYPE_EVENT = 2;

        SelectPoiPagerAdapter(SelectPoiWidget.Listener listener) {
            PoiItemViewBinder poiBinder = new PoiItemViewBinder(listener);
            poiBinder.setItemLayout(R.layout.item_map_poi);

            EventItemViewBinder eventBinder = new EventItemViewBinder(listener);
            eventBinder.setLayout(R.layout.item_map_event);

            addBinder(TYPE_POI, poiBinder);
            addBinder(TYPE_EVENT, eventBinder);
        }
    }
}
