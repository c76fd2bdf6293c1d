/*
 * ViewPager that answers false to both touch hooks, so swipes never move it while setCurrentItem
 * still does.
 */
package com.zalvinia.bernwelcome.presentation.ar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager that ignores touches; its page changes only in code.
 */
public class NoInteractionViewPager extends ViewPager {

    public NoInteractionViewPager(Context context) {
        super(context);
    }

    public NoInteractionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepts, so child views still receive their touches.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consumed, so the touch returns to the parent.
        return false;
    }
}
