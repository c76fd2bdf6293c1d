// Stand-in for the private moqod library (com.moqod.android.widget.clickable.ClickableImageView), which no registry serves.
package com.moqod.android.widget.clickable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose image dims while it is pressed.
 */
public class ClickableImageView extends ImageView {

    private static final int PRESSED_IMAGE_ALPHA = 128;
    private static final int IMAGE_ALPHA = 255;

    public ClickableImageView(Context context) {
        super(context);
    }

    public ClickableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setImageAlpha(isPressed() ? PRESSED_IMAGE_ALPHA : IMAGE_ALPHA);
    }
}
