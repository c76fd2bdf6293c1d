/*
 * Shows a hint dialog for one of four screen keys, filling a title, image, icon and description
 * from fixed resources and setting a tracking screen name. The constructor does all the work: it
 * sets the content view, injects its two fields from the activity component, and maps the key to a
 * page model with getModelByScreenName. If a model matches, it fills the views and calls
 * inflateBasicTextWidget, which adds the description and picks its text and tracking name by page
 * type. While attached to a window, the dialog reports itself to the shared
 * OverlayVisibilityProvider.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.hint;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.Injector2;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.bernwelcome.presentation.common.overlay.OverlayVisibilityProvider;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.model.OnboardingPageUiModel;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.model.PageType;
import com.zalvinia.bernwelcome.utils.analytics.TrackingScreenHandler;
import com.zalvinia.modules.corelib.di.PerActivity;

import javax.inject.Inject;

@PerActivity
public class HintDialog extends Dialog {

    /**
     * Used only in inflateBasicTextWidget, so it must be injected before that call, as the
     * constructor does.
     */
    @Inject
    TrackingScreenHandler mTrackingHandler;
    @Inject
    OverlayVisibilityProvider mVisibilityProvider;

    /**
     * For a null or unknown key, the views keep their layout defaults, no description is added and
     * no tracking screen is set.
     */
    public HintDialog(Context context, String screenNameKey) {
        super(context, R.style.HintDialog);
        setContentView(R.layout.widget_hint);
        // Injection must come before the views are filled, because inflateBasicTextWidget uses
        // mTrackingHandler.
        Injector2.getComponent(context, ActivityComponent.class).inject(this);

        ImageView imageView = findViewById(R.id.onboarding_page_image_iv);
        ImageView iconTv = findViewById(R.id.onboarding_page_icon_iv);
        TextView titleTv = findViewById(R.id.onboarding_page_title_tv);
        Button confirmBtn = findViewById(R.id.hint_confirm_btn);
        // Cancelling also dismisses the dialog, which leads to onDetachedFromWindow.
        confirmBtn.setOnClickListener(v -> cancel());

        OnboardingPageUiModel pageUiModel = getModelByScreenName(screenNameKey);
        if (pageUiModel != null) {
            titleTv.setText(pageUiModel.getTitleResId());
            imageView.setImageResource(pageUiModel.getImageResId());
            iconTv.setImageResource(pageUiModel.getIconResId());

            ViewGroup contentContainer = findViewById(R.id.onboarding_page_content);
            inflateBasicTextWidget(context, contentContainer, pageUiModel.getPageType());
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pairs with onDismiss in onDetachedFromWindow, so the provider gets one shown and one
        // dismiss call per attach.
        mVisibilityProvider.onShown(this);
    }

    @Override
    public void onDetachedFromWindow() {
        // Reported before super detaches, the reverse of the order in onAttachedToWindow.
        mVisibilityProvider.onDismiss(this);
        super.onDetachedFromWindow();
    }

    /**
     * Builds a new model on each call; matching is exact and case sensitive, so "AR_DISCOVER" or
     * null returns null.
     */
    private OnboardingPageUiModel getModelByScreenName(String screenNameKey) {

        if ("ar_discover".equals(screenNameKey)) {
            return OnboardingPageUiModel.newBuilder()
                    .setTitleResId(R.string.HINT_AR_TITLE)
                    .setIconResId(R.drawable.link_icn_ar)
                    .setImageResId(R.drawable.image_ar)
                    .setPageType(PageType.AR_DISCOVER)
                    .build();

        } else if ("inspiration".equals(screenNameKey)) {
            return OnboardingPageUiModel.newBuilder()
                    .setTitleResId(R.string.HINT_INSPIRATION_TITLE)
                    .setIconResId(R.drawable.icn_onboarding_explore)
                    .setImageResId(R.drawable.image_explore)
                    .setPageType(PageType.INSPIRATION)
                    .build();

        } else if ("events_calendar".equals(screenNameKey)) {
            return OnboardingPageUiModel.newBuilder()
                    .setTitleResId(R.string.HINT_EVENTCALENDAR_TITLE)
                    .setIconResId(R.drawable.icn_onboarding_events)
                    .setImageResId(R.drawable.image_events)
                    .setPageType(PageType.EVENTCALENDAR)
                    .build();

        } else if ("overview".equals(screenNameKey)) {
            return OnboardingPageUiModel.newBuilder()
                    .setTitleResId(R.string.HINT_OVERVIEW_TITLE)
                    .setIconResId(R.drawable.icn_onboarding_overview)
                    .setImageResId(R.drawable.image_auf_einen_blick)
                    .setPageType(PageType.OVERVIEW)
                    .build();
        }
        return null;
    }

    /**
     * Inflating with the container as root attaches the layout and returns the container, so the
     * lookup below searches the whole container.
     */
    private void inflateBasicTextWidget(Context context, ViewGroup container, PageType pageType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View textPageView = inflater.inflate(R.layout.layout_hint_description_text, container);

        TextView descriptionTv = textPageView.findViewById(R.id.hint_description_text_tv);

        // Each page type sets both text and tracking name; for example, AR_DISCOVER shows
        // HINT_AR_DESCRIPTION and records "hint_ar" while the dialog is being built, before
        // show().
        switch (pageType) {
            case AR_DISCOVER:
                descriptionTv.setText(R.string.HINT_AR_DESCRIPTION);
                mTrackingHandler.setScreen("hint_ar");
                break;
            case INSPIRATION:
                descriptionTv.setText(R.string.HINT_INSPIRATION_DESCRIPTION);
                mTrackingHandler.setScreen("hint_inspiration");
                break;
            case EVENTCALENDAR:
                descriptionTv.setText(R.string.HINT_EVENTCALENDAR_DESCRIPTION);
                mTrackingHandler.setScreen("hint_eventcalendar");
                break;
            case OVERVIEW:
                descriptionTv.setText(R.string.HINT_OVERVIEW_DESCRIPTION);
                mTrackingHandler.setScreen("hint_overview");
                break;
        }
    }
}
