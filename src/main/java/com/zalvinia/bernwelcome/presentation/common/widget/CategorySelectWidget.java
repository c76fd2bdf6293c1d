/*
 * A horizontal pager of category cards that reports taps and page changes to one listener. Both
 * the adapter's callbacks and the pager's own page-change callbacks are forwarded to the listener
 * given to setListener. updateCategories keeps a copy of the list, so a page index can be turned
 * back into its card. Side padding with clipping turned off lets the neighbouring cards show at
 * the edges.
 */
package com.zalvinia.bernwelcome.presentation.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.adapter.CategorySelectWidgetAdapter;
import com.zalvinia.bernwelcome.presentation.common.model.CardUiModel;

import java.util.ArrayList;
import java.util.List;

public class CategorySelectWidget extends ViewPager {

    public interface Listener {
        void onCategoryClicked(CardUiModel cardUiModel);

        void onCategorySelected(CardUiModel cardUiModel);
    }

    /**
     * Must hold the same list as the adapter so page positions index into it; updateCategories
     * sets both.
     */
    private List<CardUiModel> mCardUiModels = new ArrayList<>();
    private CategorySelectWidgetAdapter mAdapter;
    private Listener mListener;

    public CategorySelectWidget(Context context) {
        super(context);
        init();
    }

    public CategorySelectWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Events raised before a listener is set are dropped.
     */
    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void updateCategories(List<CardUiModel> cardUiModels) {
        mCardUiModels = cardUiModels;
        mAdapter.updateCategories(cardUiModels);
    }

    /**
     * Returns null when the list is empty or the pager's index is outside it.
     */
    public CardUiModel getCurrentCard() {
        int currentItemIndex = getCurrentItem();
        if (currentItemIndex >= 0 && currentItemIndex < mCardUiModels.size()) {
            return mCardUiModels.get(currentItemIndex);
        } else {
            return null;
        }
    }

    private void init() {
        mAdapter = new CategorySelectWidgetAdapter(getContext());
        mAdapter.setListner(new Listener() {
            @Override
            public void onCategorySelected(CardUiModel cardUiModel) {
                if (mListener != null) {
                    mListener.onCategorySelected(cardUiModel);
                }
            }

            @Override
            public void onCategoryClicked(CardUiModel cardUiModel) {
                if (mListener != null) {
                    mListener.onCategoryClicked(cardUiModel);
                }
            }
        });
        setAdapter(mAdapter);
        setClipToPadding(false);
        setPadding(
                getResources().getDimensionPixelOffset(R.dimen.map_category_selection_widget_padding_left),
                0,
                getResources().getDimensionPixelOffset(R.dimen.map_category_selection_widget_padding_right),
                0
        );
        setPageMargin(getResources().getDimensionPixelOffset(R.dimen.map_category_selection_widget_page_margin));
        addOnPageChangeListener(new OnPageChangeListener() {
            // Lets the first settled scroll callback report page 0 once, since a pager does not
            // call onPageSelected for its starting page.
            private boolean first = true;

            @Override
            public void onPageScrolled(int position,
                                       float positionOffset,
                                       int positionOffsetPixels) {
                if (first && positionOffset == 0 && positionOffsetPixels == 0) {
                    onPageSelected(0);
                    first = false;
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mListener != null) {
                    mListener.onCategorySelected(mCardUiModels.get(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
