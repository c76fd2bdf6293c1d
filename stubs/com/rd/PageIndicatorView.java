// Stand-in for PageIndicatorView of com.romandanylyk:pageindicatorview, which no registry serves.
package com.rd;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots, one per page of a ViewPager, with the current page's dot highlighted. The pager
 * is given with {@link #setViewPager(ViewPager)} or with the layout attribute piv_viewPager (an id
 * looked up when the view is attached). With a dynamic count the dots follow changes of the
 * pager's adapter.
 */
public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener,
        ViewPager.OnAdapterChangeListener {

    private static final int NO_ID = 0;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mPadding;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateCount();
        }
    };

    private int mViewPagerId = NO_ID;
    private ViewPager mViewPager;
    private PagerAdapter mObservedAdapter;
    private boolean mDynamicCount;
    private int mCount;
    private int mSelection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mPadding = 8 * density;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                // Only piv_viewPager is taken from the layout. The library's other attributes,
                // such as piv_dynamicCount, piv_radius and the selected and unselected colours,
                // are ignored here, so dot size, spacing and colours stay fixed.
                if ("piv_viewPager".equals(attrs.getAttributeName(i))) {
                    mViewPagerId = attrs.getAttributeResourceValue(i, NO_ID);
                }
            }
        }
    }

    public void setDynamicCount(boolean dynamicCount) {
        mDynamicCount = dynamicCount;
        observeAdapter(mViewPager != null ? mViewPager.getAdapter() : null);
    }

    public void setViewPager(@Nullable ViewPager pager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
            mViewPager.removeOnAdapterChangeListener(this);
        }
        mViewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            pager.addOnAdapterChangeListener(this);
            mSelection = pager.getCurrentItem();
        }
        observeAdapter(pager != null ? pager.getAdapter() : null);
        updateCount();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mViewPager == null && mViewPagerId != NO_ID) {
            View parent = getParent() instanceof View ? (View) getParent() : getRootView();
            View pager = parent.findViewById(mViewPagerId);
            if (pager == null) {
                pager = getRootView().findViewById(mViewPagerId);
            }
            if (pager instanceof ViewPager) {
                setViewPager((ViewPager) pager);
            }
        }
    }

    @Override
    public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter,
                                 @Nullable PagerAdapter newAdapter) {
        observeAdapter(newAdapter);
        updateCount();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The highlighted dot jumps straight to the new page. The library animates the move
        // between dots, which this stub leaves out, and onPageScrolled does nothing here.
        mSelection = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void observeAdapter(@Nullable PagerAdapter adapter) {
        if (mObservedAdapter != null) {
            mObservedAdapter.unregisterDataSetObserver(mObserver);
            mObservedAdapter = null;
        }
        if (mDynamicCount && adapter != null) {
            adapter.registerDataSetObserver(mObserver);
            mObservedAdapter = adapter;
        }
    }

    private void updateCount() {
        PagerAdapter adapter = mViewPager != null ? mViewPager.getAdapter() : null;
        mCount = adapter != null ? adapter.getCount() : 0;
        mSelection = mViewPager != null ? Math.min(mViewPager.getCurrentItem(), Math.max(mCount - 1, 0)) : 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (mCount * 2 * mRadius + Math.max(mCount - 1, 0) * mPadding)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * mRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        float x = getPaddingLeft() + mRadius;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mSelection ? Color.WHITE : Color.LTGRAY);
            canvas.drawCircle(x, y, mRadius, mPaint);
            x += 2 * mRadius + mPadding;
        }
    }
}
