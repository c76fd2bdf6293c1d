/*
 * Scalable video view that exposes the inherited media player through an initialization check and
 * two pass-through player settings.
 */
package com.zalvinia.bernwelcome.presentation.highlights;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

import com.yqritc.scalablevideoview.ScalableVideoView;

public class BetterVideoView extends ScalableVideoView {

    public BetterVideoView(Context context) {
        super(context);
    }

    public BetterVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BetterVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The two setters below call the player directly, so call them only after this returns true;
     * before that they throw a NullPointerException.
     */
    public boolean isInitialized() {
        return mMediaPlayer != null;
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        mMediaPlayer.setScreenOnWhilePlaying(screenOn);
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        mMediaPlayer.setOnCompletionListener(listener);
    }
}
