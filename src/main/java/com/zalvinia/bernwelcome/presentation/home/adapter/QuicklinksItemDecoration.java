/*
 * Adds spacing around grid cells: every cell gets a full space below it, and the horizontal space
 * depends on the column, with a full space on the grid's outer edges and half a space on each side
 * of an edge that two cells share.
 */
package com.zalvinia.bernwelcome.presentation.home.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class QuicklinksItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int halfspace;
    private int columnCount;

    /**
     * columnCount must be positive, since it is used as a modulo divisor in getItemOffsets.
     */
    public QuicklinksItemDecoration(int space, int columnCount) {
        this.space = space;
        // Integer division, so an odd space such as 15 gives a half of 7 and inner gaps of 14.
        this.halfspace=space/2;
        this.columnCount=columnCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
        // The column is read from the layout position modulo columnCount, which matches the real
        // column only while every item spans a single column.
        int position = parent.getChildLayoutPosition(view);

        // Outer columns get the full space on their outer edge, inner edges get half
        if (position % columnCount == 0) {
            // With space 16 and two columns, position 0 gets left 16 and right 8 and position 1
            // gets left 8 and right 16, so the middle gap is 8 + 8 = 16, matching the outer
            // margins.
            outRect.right = halfspace;
            outRect.left = space;
        } else if (position % columnCount == columnCount -1) {
            outRect.right = space;
            outRect.left = halfspace;
        } else {
            outRect.right = halfspace;
            outRect.left = halfspace;
        }
    }
}
