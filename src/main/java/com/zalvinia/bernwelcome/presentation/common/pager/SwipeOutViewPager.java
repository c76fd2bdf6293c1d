/*
 * A ViewPager that reports a sideways drag beyond its first or last page to a listener. Down
 * records the start point and pointer, each move measures total travel from there, and a clearly
 * horizontal drag outward from an edge page with a listener set fires that listener and intercepts
 * the gesture.
 */
package com.zalvinia.bernwelcome.presentation.common.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

public class SwipeOutViewPager extends ViewPager {

    private static final int INVALID_POINTER = -1;

    private int mTouchSlop;
    private int mPointerId = INVALID_POINTER;
    private float mLastMotionX;
    private float mLastMotionY;

    private OnSwipeOutListener mSwipeOutStartListener;
    private OnSwipeOutListener mSwipeOutEndListener;

    public SwipeOutViewPager(Context context) {
        super(context);
        init();
    }

    public SwipeOutViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The paging slop is how far a finger may wander before the movement counts as a page
        // drag.
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledPagingTouchSlop();
    }

    public void setSwipeOutStartListener(OnSwipeOutListener swipeOutListener) {
        mSwipeOutStartListener = swipeOutListener;
    }

    public void setSwipeOutEndListener(OnSwipeOutListener swipeOutEndListener) {
        mSwipeOutEndListener = swipeOutEndListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // getAction is not masked, so pointer-down and pointer-up events of extra fingers match
        // neither case and go straight to the ViewPager.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mLastMotionX = ev.getX();
                mLastMotionY = ev.getY();
                mPointerId = ev.getPointerId(0);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (mPointerId != INVALID_POINTER) {
                    final int pointerIndex = ev.findPointerIndex(mPointerId);
                    if (pointerIndex < 0 || pointerIndex > ev.getPointerCount()) {
                        break;
                    }
                    final float x = ev.getX(pointerIndex);
                    final float dx = x - mLastMotionX;
                    final float xDiff = Math.abs(dx);
                    final float y = ev.getY(pointerIndex);
                    final float yDiff = Math.abs(y - mLastMotionY);
                    // Needs more than the slop sideways and over twice as much horizontal as
                    // vertical travel: with slop 16, dx 30 and dy 10 passes, while dy 20 does not.
                    if (xDiff > mTouchSlop && 0.5f * xDiff > yDiff) {
                        // A positive dx is a rightward drag, which on page 0 points before the
                        // first page; returning true takes over the gesture so child views receive
                        // a cancel.
                        if (dx > 0) {
                            if (getAdapter() != null && getCurrentItem() == 0 && mSwipeOutStartListener != null) {
                                mSwipeOutStartListener.onSwipeOut();
                                return true;
                            }
                        }
                        if (dx < 0) {
                            if (getAdapter() != null && getCurrentItem() == getAdapter().getCount() - 1 && mSwipeOutEndListener != null) {
                                mSwipeOutEndListener.onSwipeOut();
                                return true;
                            }
                        }
                    }
                }
                break;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public interface OnSwipeOutListener {

        void onSwipeOut();
    }
}
