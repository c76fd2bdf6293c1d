/*
 * Spacer view whose height follows the top inset published on InsetsChannel, filling the strip
 * that InsetsRootLayout leaves to its children. It subscribes when attached and releases the
 * subscription when detached. In edit mode it skips injection and uses a fixed height instead.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.inset;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.bernwelcome.di.Injector2;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.bernwelcome.utils.EmptyAction;
import com.moqod.android.rxutils.RxUtils;

import javax.inject.Inject;

public class InsetsSpaceView extends View {

    @Inject
    InsetsChannel mInsetsChannel;

    public InsetsSpaceView(Context context) {
        super(context);
        init(context);
    }

    public InsetsSpaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InsetsSpaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // In edit mode injection is skipped, so mInsetsChannel stays null and onAttachedToWindow
        // must not touch it there.
        if (isInEditMode()) {
            return;
        }

        Injector2.getComponent(context, ActivityComponent.class).inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            // A fixed preview height of 80 pixels, used only in edit mode.
            updateHeight(80);
        } else {
            // RxUtils.manage ties the subscription to this view so that RxUtils.unsubscribe(this)
            // can release it; errors go to EmptyAction.ERROR.
            RxUtils.manage(this, mInsetsChannel.getObservable()
                    .subscribe(this::updateHeight, EmptyAction.ERROR));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        RxUtils.unsubscribe(this);
        super.onDetachedFromWindow();
    }

    /**
     * Needs layout params, which exist once the view is in a parent; params are reapplied only
     * when the height changes, which avoids a relayout for repeated values.
     */
    private void updateHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params.height != height) {
            params.height = height;
            setLayoutParams(params);
        }
    }

}
