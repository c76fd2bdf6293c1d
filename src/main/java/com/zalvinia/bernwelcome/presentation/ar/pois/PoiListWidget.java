/*
 * Shows a progress bar while points of interest load and a pager of POI cards once they arrive,
 * and reports where a given POI's card is on screen. setUiState creates the adapter on the first
 * content state and afterwards only swaps its data. A loading state discards the adapter, so the
 * next content state builds a new one. getPosition finds cards by the id tag the adapter sets, so
 * only cards the pager currently holds as children can be found.
 */
package com.zalvinia.bernwelcome.presentation.ar.pois;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.ar.NoInteractionViewPager;
import com.zalvinia.bernwelcome.presentation.ar.UiState;
import com.zalvinia.bernwelcome.presentation.ar.model.ArPoiUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;

import java.util.List;

public class PoiListWidget extends FrameLayout implements PoiScreenPositionProvider {
    private ProgressBar mProgressBar;
    private NoInteractionViewPager mPager;
    private PoiListAdapter mPoiListAdapter;
    private OnClickListener mPoiClickListener;

    /**
     * Maps POI id to its index in the latest list; rebuilt on each content state and cleared when
     * the model is null.
     */
    private LongSparseArray<Long> mIndexArray = new LongSparseArray<>();
    /**
     * Reused output buffer for getLocationOnScreen.
     */
    private int[] mPosition = new int[2];

    public PoiListWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.widget_poi_list, this);
        mProgressBar = findViewById(R.id.poi_list_progress_bar);
        mPager = findViewById(R.id.poi_list_pager);
        mPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.default_horizontal_page_margin));
    }

    public void setPoiClickListener(OnClickListener poiClickListener) {
        mPoiClickListener = poiClickListener;
    }

    public void setUiState(UiState<List<ArPoiUiModel>> uiState) {
        if (uiState.isLoading()) {
            // Loading state
            mProgressBar.setVisibility(VISIBLE);
            mPager.setVisibility(GONE);
            mPager.setAdapter(null);
            mPoiListAdapter = null;

        } else {
            // Content
            Log.d("PoiListWidget", "updated UiState");
            List<ArPoiUiModel> poi = uiState.getModel();

            if (poi != null) {
                mIndexArray.clear();
                long i = 0;
                for (ArPoiUiModel entry : poi) {
                    // If an id appears twice, only its later index is kept.
                    mIndexArray.put(entry.getDetailedPoiUiModel().getId(), i++);
                }

                if (mPoiListAdapter == null) {
                    mPoiListAdapter = new PoiListAdapter(poi, poiItemUiModel -> {
                        if (this.mPoiClickListener != null) {
                            mPoiClickListener.onPoiClicked(poiItemUiModel);
                        }
                    });
                    // Keeps up to four pages on each side attached, so more cards exist as
                    // children for getPosition to find.
                    mPager.setOffscreenPageLimit(4);
                    mPager.setAdapter(mPoiListAdapter);

                } else {
                    mPoiListAdapter.updateData(poi);
                }
                mProgressBar.setVisibility(GONE);
                mPager.setVisibility(VISIBLE);

            } else {
                // A content state without a model clears the index but leaves the pager and
                // progress bar as they were.
                mIndexArray.clear();
                Log.d("PoiListWidget", "unknown UiState");
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mPager.setEnabled(enabled);
    }

    public interface OnClickListener {
        void onPoiClicked(PoiItemUiModel item);
    }

    @Override
    public Point getPosition(PoiItemUiModel poi) {
        int childCount = mPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = mPager.getChildAt(i);
            Long id = (Long) child.getTag(R.id.poi_id);
            if (id != null && poi.getId() == id) {
                child.getLocationOnScreen(mPosition);
                // Horizontal center of the card's top edge in screen coordinates; null is returned
                // below when no child carries the id.
                return new Point(mPosition[0] + child.getWidth() / 2, mPosition[1]);
            }
        }
        return null;
    }
}
