/*
 * Switches a frame layout among content, empty, error and loading children, found by ids from
 * layout attributes, with a delayed loading phase that has a minimum duration. Public show calls
 * go through a Handler. showLoading posts a delayed show and a later hide marker. showContent,
 * showEmpty and showError either cancel a loading that has not appeared yet, park their state
 * until the marker fires, or post it at once. handleMessage applies each state by toggling child
 * visibility, inflating ViewStubs the first time they are shown. With no loading child, the view
 * draws a centered animated spinner itself, optionally over a dim layer that also swallows
 * touches.
 */
package com.zalvinia.bernwelcome.presentation.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvinia.bernwelcome.R;

import me.zhanghai.android.materialprogressbar.IndeterminateCircularProgressDrawable;

public class ContentFrameLayout extends FrameLayout implements Handler.Callback {

    public static final int DEFAULT_INVISIBLE = GONE;

    /**
     * Handler message codes; MSG_NONE means no state is waiting for the hide marker.
     */
    private static final int MSG_NONE = 0;
    private static final int MSG_SHOW_LOADING = 1;
    private static final int MSG_HIDE_LOADING = 2;

    private static final int MSG_SHOW_CONTENT = 3;
    private static final int MSG_SHOW_EMPTY = 4;
    private static final int MSG_SHOW_ERROR = 5;

    private static final int DEFAULT_DIM_COLOR = 0xa4000000;

    /**
     * Delays in milliseconds, both counted from the showLoading call: the spinner appears after
     * 220, and a state requested before 1200 is held until then, so a spinner that did appear
     * stays for about 980 at least.
     */
    private static final int LOADING_SHOW_DELAY = 220;
    private static final int LOADING_SHOW_MIN_TIME = 1200;

    private Handler mHandler = new Handler(this);
    /**
     * State message parked while the loading phase runs; each new request overwrites it, so only
     * the latest one survives.
     */
    private int mNextContentMessage = MSG_NONE;

    private View mContentView;
    private View mEmptyView;
    private View mErrorView;
    private View mLoadingView;

    private IndeterminateCircularProgressDrawable mProgressDrawable;

    /**
     * True only while the self-drawn spinner shows; toggling a loading child view never sets it.
     */
    private boolean mLoading;
    private boolean mLoadingOverlay;

    /**
     * Child view ids; -1 when the attribute is absent.
     */
    private final int mContentLayoutResId;
    private final int mEmptyLayoutResId;
    private final int mErrorLayoutResId;
    private final int mLoadingLayoutResId;

    private Paint mDimPaint;

    public ContentFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ContentFrameLayout);

        mContentLayoutResId = ta.getResourceId(R.styleable.ContentFrameLayout_cfl_contentLayout, -1);
        mEmptyLayoutResId = ta.getResourceId(R.styleable.ContentFrameLayout_cfl_emptyLayout, -1);
        mErrorLayoutResId = ta.getResourceId(R.styleable.ContentFrameLayout_cfl_errorLayout, -1);
        mLoadingLayoutResId = ta.getResourceId(R.styleable.ContentFrameLayout_cfl_loadingLayout, -1);

        int dimColor = ta.getColor(R.styleable.ContentFrameLayout_cfl_dimColor, DEFAULT_DIM_COLOR);

        ta.recycle();

        mDimPaint = new Paint();
        mDimPaint.setColor(dimColor);

        // FrameLayout skips its own drawing by default; clearing that flag makes the draw override
        // below run, so the dim layer and spinner can appear.
        setWillNotDraw(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Runs once the XML children exist. An id of -1 is View.NO_ID, which finds nothing, so a
        // missing state view stays null and visibility updates skip it.
        mContentView = findViewById(mContentLayoutResId);
        mEmptyView = findViewById(mEmptyLayoutResId);
        mErrorView = findViewById(mErrorLayoutResId);
        mLoadingView = findViewById(mLoadingLayoutResId);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While the drawn spinner shows with overlay, every touch is intercepted here and consumed
        // in onTouchEvent, so children under the dim layer receive none.
        return mLoading && mLoadingOverlay || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mLoading && mLoadingOverlay || super.onTouchEvent(event);
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw paints the children first, so the dim layer and spinner land on top of them.
        super.draw(canvas);

        if (!mLoading) {
            return;
        }

        int w = getWidth();
        int h = getHeight();

        if (mLoadingOverlay) {
            canvas.drawRect(0, 0, w, h, mDimPaint);
        }

        canvas.save();

        Drawable d = getProgressDrawable();

        // Centers the drawable, whose bounds start at 0,0: for example, a 1080×1920 view with a 48
        // px intrinsic size translates by (516, 936).
        canvas.translate(w / 2 - d.getIntrinsicWidth() / 2, h / 2 - d.getIntrinsicHeight() / 2);
        d.draw(canvas);

        canvas.restore();
    }

    @Override
    protected boolean verifyDrawable(@NonNull Drawable who) {
        // Claims the spinner as this view's drawable, so its animation invalidations are handled
        // in invalidateDrawable below.
        return super.verifyDrawable(who) || who == mProgressDrawable;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (mProgressDrawable != null) {
            mProgressDrawable.jumpToCurrentState();
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (mProgressDrawable != null) {
            mProgressDrawable.setState(getDrawableState());
            invalidate();
        }
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable drawable) {
        // The spinner is drawn at a translated position rather than at its bounds, so the whole
        // view is invalidated instead of only the bounds area.
        if (verifyDrawable(drawable)) {
            invalidate();
        } else {
            super.invalidateDrawable(drawable);
        }
    }

    public void showLoading(boolean overlay) {
        // Ignored while the drawn spinner already shows; both messages are timed from this call.
        if (!mLoading) {
            mLoadingOverlay = overlay;
            mHandler.sendEmptyMessageDelayed(MSG_SHOW_LOADING, LOADING_SHOW_DELAY);
            mHandler.sendEmptyMessageDelayed(MSG_HIDE_LOADING, LOADING_SHOW_MIN_TIME);
        }
    }

    public void showContent() {
        internalShowStateByMessage(MSG_SHOW_CONTENT);
    }

    public void showError() {
        internalShowStateByMessage(MSG_SHOW_ERROR);
    }

    public void showEmpty() {
        internalShowStateByMessage(MSG_SHOW_EMPTY);
    }

    private void internalShowStateByMessage(int msg) {
        // Loading is not visible yet: cancel it and its marker so nothing flashes, then show the
        // state now.
        if (mHandler.hasMessages(MSG_SHOW_LOADING)) {
            mHandler.removeMessages(MSG_SHOW_LOADING);
            mHandler.removeMessages(MSG_HIDE_LOADING);
            mHandler.sendEmptyMessage(msg);
        } else if (mHandler.hasMessages(MSG_HIDE_LOADING)) {
            mNextContentMessage = msg;
        } else {
            mHandler.sendEmptyMessage(msg);
        }
    }

    private void setShownContent(boolean shown) {
        setVisibilitySafe(mContentView, shown ? VISIBLE : GONE);
    }

    private void setShownEmpty(boolean shown) {
        // A ViewStub is inflated on first show and the field is replaced by the inflated view, so
        // later calls toggle the real view; hiding never inflates.
        if (shown && mEmptyView instanceof ViewStub) {
            mEmptyView = ((ViewStub) mEmptyView).inflate();
        }
        setVisibilitySafe(mEmptyView, shown ? VISIBLE : GONE);
    }

    private void setShownLoadingInternal(boolean shown) {
        // A loading child, if present, is only toggled; otherwise the drawn spinner is started or
        // stopped and a redraw is posted so draw adds or drops it.
        if (mLoadingView != null) {
            if (shown && mLoadingView instanceof ViewStub) {
                mLoadingView = ((ViewStub) mLoadingView).inflate();
            }
            setVisibilitySafe(mLoadingView, shown ? VISIBLE : GONE);
        } else {
            mLoading = shown;

            IndeterminateCircularProgressDrawable d = getProgressDrawable();
            if (mLoading) {
                d.start();
            } else {
                d.stop();
            }

            postInvalidate();
        }
    }

    private void setShownError(boolean shown) {
        if (shown && mErrorView instanceof ViewStub) {
            mErrorView = ((ViewStub) mErrorView).inflate();
        }

        setVisibilitySafe(mErrorView, shown ? VISIBLE : GONE);
    }

    private IndeterminateCircularProgressDrawable getProgressDrawable() {
        if (mProgressDrawable == null) {
            // Created lazily as a square sized from the dimension resource, with this view as
            // callback so its animation frames invalidate this view.
            int size = getContext().getResources().getDimensionPixelOffset(R.dimen.content_layout_progress_bar_size);
            mProgressDrawable = new IndeterminateCircularProgressDrawable(getContext());
            mProgressDrawable.setBounds(0, 0, size, size);
            mProgressDrawable.setCallback(this);
        }
        return mProgressDrawable;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_SHOW_LOADING:

                // Without overlay the other states are hidden; with overlay they stay visible
                // under the dim layer.
                if (!mLoadingOverlay) {
                    setShownContent(false);
                    setShownEmpty(false);
                    setShownError(false);
                }

                setShownLoadingInternal(true);
                break;

            case MSG_HIDE_LOADING:
                // The marker hides nothing itself; it only releases a state parked during the
                // minimum time. If none was parked, loading stays until a later show call, which
                // then posts directly because no messages remain.
                int nextMessage = mNextContentMessage;
                mNextContentMessage = MSG_NONE;
                if (nextMessage != MSG_NONE) {
                    mHandler.sendEmptyMessage(nextMessage);
                }
                break;

            case MSG_SHOW_CONTENT:
                // Loading is hidden before the new state is revealed.
                setShownLoadingInternal(false);

                setShownEmpty(false);
                setShownError(false);

                setShownContent(true);
                break;

            case MSG_SHOW_EMPTY:
                setShownContent(false);

                setShownLoadingInternal(false);
                setShownError(false);

                setShownEmpty(true);
                break;

            case MSG_SHOW_ERROR:
                setShownContent(false);
                setShownEmpty(false);

                setShownLoadingInternal(false);
                setShownError(true);
                break;
        }

        return true;
    }

    private static void setVisibilitySafe(View view, int visibility) {
        // Null means that state's view was absent from the layout.
        if (view == null) {
            return;
        }

        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Immutable value for one screen state; each factory sets exactly one of the five flags, and
     * equals and hashCode cover all five.
     */
    public static class ContentState {
        public final boolean error;
        public final boolean loading;
        public final boolean loadingOverlay;
        public final boolean empty;
        public final boolean content;

        public static ContentState error() {
            return new ContentState(true, false, false, false, false);
        }

        public static ContentState loading() {
            return new ContentState(false, true, false, false, false);
        }

        public static ContentState loadingOverlay() {
            return new ContentState(false, false, true, false, false);
        }

        public static ContentState empty() {
            return new ContentState(false, false, false, true, false);
        }

        public static ContentState content() {
            return new ContentState(false, false, false, false, true);
        }

        private ContentState(boolean error, boolean loading, boolean loadingOverlay, boolean empty, boolean content) {
            this.error = error;
            this.loading = loading;
            this.loadingOverlay = loadingOverlay;
            this.empty = empty;
            this.content = content;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ContentState that = (ContentState) o;

            if (error != that.error) return false;
            if (loading != that.loading) return false;
            if (this.loadingOverlay != that.loadingOverlay) return false;
            if (this.empty != that.empty) return false;
            return this.content == that.content;

        }

        @Override
        public int hashCode() {
            // Folds the flags as base-31 digits: content() hashes to 1, loading() to 29791 and
            // error() to 31^4 = 923521.
            int result = (error ? 1 : 0);
            result = 31 * result + (loading ? 1 : 0);
            result = 31 * result + (loadingOverlay ? 1 : 0);
            result = 31 * result + (empty ? 1 : 0);
            result = 31 * result + (content ? 1 : 0);

            return result;
        }

        @Override
        public String toString() {
            return "ContentState{" +
                    "error=" + error +
                    ", loading=" + loading +
                    ", loadingOverlay=" + loadingOverlay +
                    ", empty=" + empty +
                    ", content=" + content +
                    '}';
        }
    }
}
