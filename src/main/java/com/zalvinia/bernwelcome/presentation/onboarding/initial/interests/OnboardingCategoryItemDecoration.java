/*
 * Spaces grid items so that every item gets a full bottom gap. Outer columns get a full gap on
 * their outer edge and half a gap on the inner edge, so two neighbours add up to one full gap.
 * Example: space 16 with 2 columns gives position 0 left 16, right 8, and position 1 left 8, right
 * 16.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.initial.interests;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OnboardingCategoryItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int halfspace;
    private int columnCount;

    public OnboardingCategoryItemDecoration(int space, int columnCount) {
        this.space = space;
        // Integer division: an odd space such as 15 gives 7 on each inner side.
        this.halfspace = space / 2;
        this.columnCount = columnCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        outRect.bottom = space;

        // columnCount must be non-zero, or the modulo below throws ArithmeticException.
        int position = parent.getChildLayoutPosition(view);

        // first element in row
        if(position % columnCount == 0) {
            outRect.right = halfspace;
            outRect.left = space;

        } else if(position % columnCount ==  columnCount-1) {
            outRect.right = space;
            outRect.left = halfspace;

        } else {
            outRect.right = halfspace;
            outRect.left = halfspace;
        }

    }
}
