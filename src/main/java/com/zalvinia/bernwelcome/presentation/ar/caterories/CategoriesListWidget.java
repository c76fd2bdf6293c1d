/*
 * Shows the current category as a button that expands into a swipeable pager of category cards,
 * with a progress bar while data loads. setUiState drives what is visible from a UiState and
 * rebuilds the pager adapter only when the card list changes. Tapping the button expands the
 * pager, and a card click from the pager adapter collapses it. Each real change of the expanded
 * flag goes to the CategoriesContract.EventListener, and swiping to a page reports that page's
 * card as selected.
 */
package com.zalvinia.bernwelcome.presentation.ar.caterories;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.ar.UiState;
import com.zalvinia.bernwelcome.presentation.common.adapter.CategorySelectWidgetAdapter;
import com.zalvinia.bernwelcome.presentation.common.model.CardUiModel;
import com.zalvinia.bernwelcome.presentation.common.widget.CategorySelectWidget;

import java.util.List;

/**
 * Represents a category selection widget
 */
public class CategoriesListWidget extends FrameLayout implements CategorySelectWidget.Listener {

    /**
     * Optional; every callback path checks it for null, so events that arrive before it is set are
     * dropped.
     */
    private CategoriesContract.EventListener mEventListener;

    /**
     * Last list handed to the pager adapter; setUiState compares against it with equals, and
     * onPageSelected indexes into it.
     */
    private List<CardUiModel> mCategories;

    /**
     * Starts false (collapsed); only setExpanded changes it.
     */
    private boolean mExpanded;

    private ViewPager mCategoriesPager;

    private Button mExpandButton;

    private ProgressBar mProgressBar;

    public CategoriesListWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.widget_categories_list, this);
        // Animates child views of this layout as they appear and disappear when visibility is
        // swapped.
        setLayoutTransition(new LayoutTransition());
        mCategoriesPager = findViewById(R.id.categories_pager);
        mCategoriesPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.default_horizontal_page_margin));
        mCategoriesPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mEventListener == null) {
                    return;
                }
                // Ignores a page change that arrives with no list, or for a position outside the
                // current list.
                if (mCategories != null && position >= 0 && position < mCategories.size()) {
                    mEventListener.onCategorySelected(mCategories.get(position));
                }
            }
        });
        mExpandButton = findViewById(R.id.category_expand_button);
        mExpandButton.setOnClickListener(view -> setExpanded(true));
        mProgressBar = findViewById(R.id.categories_progress_bar);
    }

    public void setEventListener(CategoriesContract.EventListener eventListener) {
        mEventListener = eventListener;
    }

    public void setUiState(UiState<CategoriesUiModel> uiState) {
        // While loading, only the progress bar shows. setExpanded(false) returns early if already
        // collapsed, so the explicit visibility calls below force the loading layout either way.
        if (uiState.isLoading()) {
            setExpanded(false);
            mCategoriesPager.setVisibility(GONE);
            mExpandButton.setVisibility(INVISIBLE);
            mProgressBar.setVisibility(VISIBLE);
        }
        CategoriesUiModel categoriesUiModel = uiState.getModel();
        // A loading state with no model keeps the spinner up. A non-loading state with no model
        // leaves the widget as it was.
        if (categoriesUiModel == null) {
            return;
        }
        List<CardUiModel> categories = categoriesUiModel.getCategories();
        mProgressBar.setVisibility(GONE);
        // When expanded, the pager stays up and the button stays hidden, but its text is still
        // updated below for when it reappears.
        if (!mExpanded) {
            mExpandButton.setVisibility(VISIBLE);
        }
        mExpandButton.setText(categoriesUiModel.getCurrentCategory().getTitle());
        // Equal lists keep the existing adapter and pages. For example, two states with the same
        // cards but a different current category only change the button text.
        if (mCategories == null || !mCategories.equals(categories)) {
            mCategories = categories;
            if (categories != null) {
                CategorySelectWidgetAdapter adapter = new CategorySelectWidgetAdapter(getContext());
                adapter.setListner(this);
                adapter.updateCategories(mCategories);
                mCategoriesPager.setAdapter(adapter);
            } else {
                mCategoriesPager.setAdapter(null);
            }
        }
    }

    /**
     * Does nothing when the flag is unchanged, so the listener hears onCategorySelectStarted or
     * onCategorySelectEnd once per actual transition.
     */
    private void setExpanded(boolean expanded) {
        if (expanded == mExpanded) {
            return;
        }
        if (expanded) {
            mCategoriesPager.setVisibility(VISIBLE);
            mExpandButton.setVisibility(INVISIBLE);
        } else {
            mCategoriesPager.setVisibility(GONE);
            mExpandButton.setVisibility(VISIBLE);
        }
        mExpanded = expanded;
        notifyListener();
    }

    @Override
    public void onCategorySelected(CardUiModel categoryUiModel) {
        // DO nothing
    }

    /**
     * Reached through the listener registered on the pager adapter; collapsing here also fires
     * onCategorySelectEnd.
     */
    @Override
    public void onCategoryClicked(CardUiModel categoryUiModel) {
        setExpanded(false);
    }

    private void notifyListener() {
        if (mEventListener == null) {
            return;
        }
        if (mExpanded) {
            mEventListener.onCategorySelectStarted();
        } else {
            mEventListener.onCategorySelectEnd();
        }
    }
}
