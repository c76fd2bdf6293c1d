/*
 * A text view that shows its sibling bar view only while its text color equals the active item
 * color from the BottomBarView style.
 */
package com.zalvinia.bernwelcome.presentation.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalvinia.bernwelcome.R;

public class BarBoundTextView extends AppCompatTextView {

    public BarBoundTextView(Context context) {
        super(context);
        init(context);
    }

    public BarBoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BarBoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Each call reads the active color again and shows or hides the bottom_navigation_topbar view
     * found in the parent. So the view must already sit in a parent holding that bar when a color
     * is set.
     */
    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        int[] colorAttr = {R.attr.bbItemColorActive};
        TypedArray ta = getContext().obtainStyledAttributes(R.style.BottomBarView, colorAttr);
        // A missing attribute yields 0, so only a color of 0 would then count as selected.
        int activeColor = ta.getColor(0 /* index */,
                0 /* defValue */);
        ta.recycle();

        boolean selected = color == activeColor;

        ViewGroup parentLayout = (ViewGroup) getParent();
        parentLayout.findViewById(R.id.bottom_navigation_topbar)
                .setVisibility(selected ? VISIBLE : GONE);
    }

    private void init(Context context) {

    }
}
