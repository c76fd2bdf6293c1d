// Stand-in for DilatingDotsProgressBar of com.zl.reik:dilatingdotsprogressbar, which no registry serves.
package com.zl.reik.dilatingdotsprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Three dots that grow and shrink one after another while the bar is shown.
 */
public class DilatingDotsProgressBar extends View {

    private static final int DOT_COUNT = 3;
    private static final long CYCLE_MS = 900;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 1f);

    public DilatingDotsProgressBar(Context context) {
        this(context, null);
    }

    public DilatingDotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The library's dd_ layout attributes for dot count, radius, colour, spacing and duration
        // are not read. This stub always draws three grey dots over a 900 ms cycle.
        mPaint.setColor(Color.GRAY);
        mAnimator.setDuration(CYCLE_MS);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> invalidate());
    }

    public void showNow() {
        setVisibility(VISIBLE);
        if (!mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    public void hideNow() {
        mAnimator.cancel();
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        mAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float slot = getWidth() / (float) DOT_COUNT;
        float maxRadius = Math.min(slot, getHeight()) / 2f;
        float phase = (Float) mAnimator.getAnimatedValue();
        for (int i = 0; i < DOT_COUNT; i++) {
            // each dot peaks a third of a cycle after the one before it
            float offset = (phase - i / (float) DOT_COUNT + 1f) % 1f;
            float scale = 0.5f + 0.5f * (float) Math.sin(Math.PI * offset);
            canvas.drawCircle(slot * i + slot / 2f, getHeight() / 2f, maxRadius * scale, mPaint);
        }
    }
}
