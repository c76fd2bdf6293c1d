/*
 * Root frame layout that lays out behind the system bars, publishes the top system-window inset on
 * the shared InsetsChannel and pads its own bottom by the bottom inset. Its children then receive
 * insets with top and bottom set to zero, so only views that listen to the channel react to the
 * top inset.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.inset;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.zalvinia.bernwelcome.di.Injector2;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;

import javax.inject.Inject;

public class InsetsRootLayout extends FrameLayout {

    @Inject
    InsetsChannel mInsetsChannel;

    public InsetsRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InsetsRootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        Injector2.getComponent(context, ActivityComponent.class).inject(this);
        // These flags make the content extend under the status bar and keep the reported insets
        // stable, so onApplyWindowInsets receives the bar sizes.
        setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        final int top = insets.getSystemWindowInsetTop();
        final int bottom = insets.getSystemWindowInsetBottom();
        mInsetsChannel.setTopInset(top);
        // Left, top and right padding are set to 0, which overwrites any padding given in XML.
        setPadding(0, 0, 0, bottom);
        // With a top of 63 and a bottom of 126, the channel gets 63, the bottom padding is 126,
        // and the children see 0 for both.
        return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), 0));
    }
}
