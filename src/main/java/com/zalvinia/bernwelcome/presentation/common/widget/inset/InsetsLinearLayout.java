package com.zalvinia.bernwelcome.presentation.common.widget.inset;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zalvinia.bernwelcome.di.Injector2;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.bernwelcome.utils.EmptyAction;
import com.moqod.android.rxutils.RxUtils;

import javax.inject.Inject;

/**
 * LinearLayout whose top padding tracks the top inset published on InsetsChannel, so its content starts
 * under the status bar.
 */
public class InsetsLinearLayout extends LinearLayout {

    @Inject
    InsetsChannel mInsetsChannel;

    public InsetsLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public InsetsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InsetsLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The layout preview has no DI component.
        if (isInEditMode()) {
            return;
        }

        Injector2.getComponent(context, ActivityComponent.class).inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // The channel emits its current inset at once on subscribe; released on detach.
            RxUtils.manage(this, mInsetsChannel.getObservable()
                    .subscribe(this::updateTopPadding, EmptyAction.ERROR));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        RxUtils.unsubscribe(this);
        super.onDetachedFromWindow();
    }

    private void updateTopPadding(int top) {
        if (getPaddingTop() != top) {
            setPadding(getPaddingLeft(), top, getPaddingRight(), getPaddingBottom());
        }
    }
}
