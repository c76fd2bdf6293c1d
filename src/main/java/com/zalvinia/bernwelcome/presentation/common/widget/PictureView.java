/*
 * Card that loads an image from a URL with Glide, showing a spinning progress drawable as
 * placeholder and a text placeholder if the load fails. Glide reports back through this view as
 * its RequestListener, and both callbacks stop the spinner and choose between the image and the
 * text. The mLoading flag lets a reattach resume the spinner animation that was stopped on detach.
 */
package com.zalvinia.bernwelcome.presentation.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.zalvinia.bernwelcome.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class PictureView extends CardView implements RequestListener<Drawable> {

    private ImageView mImageView;
    private TextView mPlaceholderView;

    private CircularProgressDrawable mProgressDrawable;
    /**
     * True from loadImage until Glide reports success or failure.
     */
    private boolean mLoading;

    public PictureView(Context context) {
        super(context);

        init(context);
    }

    public PictureView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public PictureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        // Inflates the image and placeholder children into this card.
        LayoutInflater.from(context).inflate(R.layout.layout_picture_view, this);

        mImageView = findViewById(R.id.picture_iv);
        mPlaceholderView = findViewById(R.id.picture_placeholder_tv);

        mProgressDrawable = new CircularProgressDrawable(getContext());
        mProgressDrawable.setStyle(CircularProgressDrawable.DEFAULT);
        mProgressDrawable.setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.greyish_brown_50, null));
        mProgressDrawable.start();

        // Removes the card shadow.
        setCardElevation(0);
    }

    public void loadImage(String url, boolean roundCorners) {
        // Rounded corners use the item radius dimension; otherwise the corners are square.
        setRadius(roundCorners ? getResources().getDimensionPixelSize(R.dimen.item_radius) : 0);

        mLoading = true;
        mProgressDrawable.start();

        Glide.with(getContext())
                .load(url)
                .listener(this)
                .placeholder(mProgressDrawable)
                .into(mImageView);
    }

    private void stopProgress() {
        mLoading = false;
        mProgressDrawable.stop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mLoading) {
            mProgressDrawable.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animation while off screen; onAttachedToWindow restarts it only if a load is
        // still running.
        mProgressDrawable.stop();
        super.onDetachedFromWindow();
    }

    private void setPlaceholder(boolean show) {
        // INVISIBLE rather than GONE keeps both children laid out, so the card keeps its size when
        // switching.
        mPlaceholderView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        mImageView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        stopProgress();
        setPlaceholder(true);
        // Returning true tells Glide the failure is handled, so the target's own failure handling
        // is skipped and the text placeholder stands in.
        return true;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        stopProgress();
        setPlaceholder(false);
        // Returning false lets Glide set the drawable into the ImageView as usual.
        return false;
    }
}
