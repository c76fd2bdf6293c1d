/*
 * Drives onboarding. On user-type selection it records the choice, builds the page list (a ticket
 * page only for visitors, an interests page always) and has the view render it. Continue advances
 * the pager until the last page. There it loads the favorite interest keys, logs one event per
 * key, marks the intro shown, and navigates to highlights for visitors or home otherwise. Skip
 * marks the intro shown and goes home. While the view is attached, a ticket-list subscription
 * calls continue whenever the ticket count grows. mBusy keeps the finish sequence from starting
 * twice.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.initial;

import android.util.Pair;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor;
import com.zalvinia.bernwelcome.domain.interactor.OnboardingInteractor;
import com.zalvinia.bernwelcome.domain.interactor.TicketInteractor;
import com.zalvinia.bernwelcome.domain.interactor.UserInteractor;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.model.OnboardingPageUiModel;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.model.PageType;
import com.zalvinia.bernwelcome.utils.EmptyAction;
import com.zalvinia.bernwelcome.utils.analytics.TrackingEventHandler;
import com.zalvinia.bernwelcome.utils.analytics.model.AppEvent;
import com.zalvinia.bernwelcome.utils.analytics.model.EventBuilder;
import com.zalvinia.bernwelcome.utils.links.LinksStorage;
import com.zalvinia.modules.corelib.presentation.base.mvp.BasePresenter;
import com.zalvinia.modules.corelib.utils.Logging;
import com.moqod.android.rxutils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OnboardingPresenter extends BasePresenter<OnboardingContract.View>
        implements OnboardingContract.EventListener {

    private final OnboardingInteractor mOnboardingInteractor;
    private final UserInteractor mUserInteractor;
    private final TicketInteractor mTicketInteractor;
    private final OnboardingNavigationDelegate mNavigationDelegate;
    private final TrackingEventHandler mTrackingHandler;
    private final FavoritesInteractor mFavoritesInteractor;
    private final LinksStorage mLinksStorage;

    /**
     * Set when the finish sequence starts and cleared only on error. Repeated continue presses on
     * the last page therefore start at most one favorites load, and after success the flag stays
     * set.
     */
    private boolean mBusy = false;

    @Inject
    public OnboardingPresenter(OnboardingInteractor onboardingInteractor,
                        UserInteractor userInteractor,
                        TicketInteractor ticketInteractor,
                        FavoritesInteractor favoritesInteractor,
                        LinksStorage linksStorage,
                        OnboardingNavigationDelegate navigationDelegate,
                        TrackingEventHandler trackingHandler) {
        this.mOnboardingInteractor = onboardingInteractor;
        this.mUserInteractor = userInteractor;
        this.mTicketInteractor = ticketInteractor;
        this.mFavoritesInteractor = favoritesInteractor;
        this.mLinksStorage = linksStorage;
        this.mNavigationDelegate = navigationDelegate;
        this.mTrackingHandler = trackingHandler;
    }

    @Override
    public void attachView(OnboardingContract.View view) {
        // The ticket chain below maps each list to (MAX_VALUE, size), and scan turns that into
        // (previous size, current size). The first emission passes scan unchanged as (MAX_VALUE,
        // n) and the filter drops it, so the initial list never triggers anything. For example,
        // sizes 0 then 1 give (0, 1), which passes and calls onContinueClicked, while 1 then 1
        // gives (1, 1), which is dropped. On a page that is not the last, this only advances the
        // pager.
        super.attachView(view);
        // Continue automatically once the number of tickets grows
        manageSubscription(mTicketInteractor.observeTickets()
                .map(list -> Pair.create(Integer.MAX_VALUE, list.size()))
                .scan((previous, current) -> Pair.create(previous.second, current.second))
                .filter(pair -> pair.second > pair.first)
                .compose(RxUtils.applySchedulers())
                .subscribe(pair -> onContinueClicked(), Logging::e));
    }

    @Override
    public void onUserTypeSelected(boolean isVisitor) {
        // A non-empty LinksStorage makes the view show the setup dialog. The page list is still
        // built and rendered either way.
        if (!mLinksStorage.empty()) {
            getView().showSetupRequest();
        }
        AppEvent event = EventBuilder.newBuilder("select_user_type")
            .setParam("type", isVisitor ? "visitor" : "local")
            .build();
        mTrackingHandler.setEvent(event);
        // The stored visitor flag is read back in finishOnboarding to choose between highlights
        // and home.
        mUserInteractor.setIsVisitor(isVisitor);

        List<OnboardingPageUiModel> uiModels = new ArrayList<>();
        // Visitors get the ticket page first: a visitor sees [TICKET, INTERESTS] and a local sees
        // [INTERESTS]. That count also decides whether the fragment shows its page indicator.
        if (isVisitor) {
            uiModels.add(OnboardingPageUiModel.newBuilder()
                    .setTitleResId(R.string.ONBD_TITLE_BERNTICKET)
                    .setImageResId(R.drawable.image_ticket)
                    .setIconResId(R.drawable.icn_onboarding_ticket)
                    .setPageType(PageType.TICKET)
                    .build());
        }
        uiModels.add(OnboardingPageUiModel.newBuilder()
                .setTitleResId(R.string.ONBD_TITLE_INTERESTS)
                .setImageResId(R.drawable.image_interessen)
                .setIconResId(R.drawable.icn_onboarding_interessen)
                .setPageType(PageType.INTERESTS)
                .build());
        getView().renderPager(uiModels);
    }

    @Override
    public void onContinueClicked() {
        // isLastPage comes from the view. With a single page, the first press already starts
        // finishing.
        if (getView().isLastPage()) {
            if (!mBusy) {
                mBusy = true;
                manageSubscription(mFavoritesInteractor.getFavoriteInterestKeys()
                    .compose(RxUtils.applySchedulers())
                    .subscribe(interestKeys -> {
                        // Logs one interest_chosen event per stored key. An empty list logs none
                        // and still finishes.
                        for (String interestKey : interestKeys) {
                            AppEvent event = EventBuilder
                                .newBuilder("interest_chosen")
                                .setParam("key", interestKey)
                                .build();
                            mTrackingHandler.setEvent(event);
                        }
                        finishOnboarding();
                    }, e -> {
                        // The error goes to EmptyAction.ERROR, and mBusy is cleared so a later
                        // continue can try again.
                        EmptyAction.ERROR.call(e);
                        mBusy = false;
                    }));
            }
        } else {
            getView().showNextPage();
        }
    }

    @Override
    public void onSetupSkipClicked() {
        // Skipping from the setup dialog ends onboarding exactly like the skip button.
        onSkipClicked();
    }

    @Override
    public void onSetupStartClicked() {

    }

    private void finishOnboarding() {
        AppEvent appEvent = EventBuilder.newBuilder("onboarding_done").build();
        mTrackingHandler.setEvent(appEvent);
        // The intro is marked shown before navigating, both here and in onSkipClicked, since
        // navigateToHome finishes the activity.
        mOnboardingInteractor.setIntroShown();
        // Visitors go on to highlights through the host activity, while others go to the main
        // activity, which also finishes this one.
        if (mUserInteractor.isVisitor()) {
            mNavigationDelegate.navigateToIntroHighlights();
        } else {
            mNavigationDelegate.navigateToHome();
        }
    }

    @Override
    public void onSkipClicked() {
        AppEvent appEvent = EventBuilder.newBuilder("onboarding_aborted").build();
        mTrackingHandler.setEvent(appEvent);
        mOnboardingInteractor.setIntroShown();
        // Skip always goes home, whatever the visitor flag, and logs no interest events.
        mNavigationDelegate.navigateToHome();
    }

}
