/*
 * Inflates its layout into itself, then injects its presenter from the activity component. The
 * activate button calls the presenter, and the presenter's view link follows this widget's window
 * attach and detach, one detach for each attach.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.initial.ticket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zalvinia.bernwelcome.databinding.WidgetOnboardingBernticketBinding;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.modules.corelib.di.Injector;

import javax.inject.Inject;

/**
 * Onboarding page offering to activate a ticket. It injects its own presenter, which is attached
 * while the view is in a window.
 */
public class OnboardingTicketWidget extends FrameLayout implements OnboardingTicketContract.View {

    @Inject
    OnboardingTicketPresenter mPresenter;

    public OnboardingTicketWidget(Context context) {
        super(context);
        init(context);
    }

    public OnboardingTicketWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OnboardingTicketWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        WidgetOnboardingBernticketBinding binding =
                WidgetOnboardingBernticketBinding.inflate(LayoutInflater.from(context), this, true);

        // The context must lead to an activity component, or no presenter is injected.
        Injector.getComponent(context, ActivityComponent.class).inject(this);

        // The lambda reads mPresenter at click time, not when the listener is set.
        binding.bernticketCodeBtn.setOnClickListener(v -> mPresenter.onActivateTicketClicked());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mPresenter.attachView(this);
    }

    @Override
    public void onDetachedFromWindow() {
        // Called before super, in reverse order of attach.
        mPresenter.detachView();
        super.onDetachedFromWindow();
    }
}
