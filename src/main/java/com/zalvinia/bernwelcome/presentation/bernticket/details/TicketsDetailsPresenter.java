/*
 * Drives the ticket details screen. On attach it sets up the screen state, then combines tickets,
 * the sponsor ticket and the screen state through the mapper, and renders each distinct screen
 * model on the main thread. Guest text and running flags go to the state manager, whose stream
 * feeds back into that combination, so an activation's progress shows up on re-render. Activation
 * calls the ticket interactor, clears the running flag whatever the outcome, reports errors to the
 * view and records analytics.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.details;

import com.zalvinia.bernwelcome.domain.interactor.SponsorInteractor;
import com.zalvinia.bernwelcome.domain.interactor.TicketInteractor;
import com.zalvinia.bernwelcome.domain.model.TicketFullModel;
import com.zalvinia.bernwelcome.presentation.bernticket.TicketNavigationDelegate;
import com.zalvinia.bernwelcome.presentation.bernticket.details.model.ScreenStateManager;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.bernwelcome.utils.analytics.model.AppEvent;
import com.zalvinia.bernwelcome.utils.analytics.model.EventBuilder;
import com.zalvinia.modules.corelib.presentation.base.mvp.BasePresenter;
import com.zalvinia.modules.corelib.utils.Logging;
import com.moqod.android.rxutils.RxUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.Days;
import org.joda.time.Instant;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class TicketsDetailsPresenter extends BasePresenter<TicketsDetailsContract.View> implements TicketsDetailsContract.EventListener {
    private final TicketInteractor mTicketInteractor;
    private final SponsorInteractor mSponsorInteractor;
    private final ScreenStateManager mStateManager;
    private final TicketsDetailsMapper mMapper;
    private final TicketNavigationDelegate mDelegate;
    private final TrackingHandler mTracking;

    @Inject
    public TicketsDetailsPresenter(TicketInteractor ticketInteractor,
                                   SponsorInteractor sponsorInteractor,
                                   ScreenStateManager stateManager,
                                   TicketsDetailsMapper mapper,
                                   TicketNavigationDelegate delegate,
                                   TrackingHandler tracking) {
        mTicketInteractor = ticketInteractor;
        mSponsorInteractor = sponsorInteractor;
        mStateManager = stateManager;
        mMapper = mapper;
        mDelegate = delegate;
        mTracking = tracking;
    }

    @Override
    public void attachView(TicketsDetailsContract.View view) {
        super.attachView(view);

        // Called before subscribing, so the state manager is set up before its observe() feeds the
        // combination.
        mStateManager.init();

        manageSubscription(Observable
                .combineLatest(mTicketInteractor.observeTickets(),
                        mSponsorInteractor.observeTicketRx(),
                        mStateManager.observe(),
                        mMapper::mapData)
                .distinctUntilChanged()
                .compose(RxUtils.applySchedulers())
                .subscribe(view::renderData, Logging::e));
    }

    @Override
    public void onCloseClicked() {
        mDelegate.navigateBack();
    }

    @Override
    public void onGuestTextChanged(String code, String guest) {
        mStateManager.onGuestTextChanged(code, guest);
    }

    @Override
    public void onActivateClicked(String code) {
        // The guest text entered so far for this code, or null if none was entered.
        String guest = mStateManager.get().guestByCodeMap().get(code);

        // Set before the request goes out, so the page can show progress straight away through the
        // state stream.
        mStateManager.onRunningChanged(code, true);
        manageSubscription(mTicketInteractor.activate(code, guest)
                .delay(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(model -> {
                    mStateManager.onRunningChanged(code, false);
                    trackActivateSuccess(model);
                })
                .doOnError(e -> {
                    mStateManager.onRunningChanged(code, false);
                    String msg = mMapper.mapError(e);
                    getView().showError(msg);
                    trackActivateFailure(code, msg);
                })
                .subscribe(Actions.empty(), Logging::d));
    }

    @Override
    public void onShareClicked(String code) {
        mDelegate.shareCode(code);
    }

    @Override
    public void onSponsorLinkClicked(String link) {
        mDelegate.navigateToLink(link, null);
    }

    private void trackActivateSuccess(TicketFullModel ticketFullModel) {
        // A null result skips tracking.
        if (ticketFullModel == null) {
            return;
        }
        Instant validFrom = new Instant(ticketFullModel.getCode().getValidFrom());
        Instant validTo = new Instant(ticketFullModel.getCode().getValidTo());
        // Counts whole days between the start and end of validity; e.g. 72 hours gives 3 and 71
        // hours gives 2.
        int duration = Days.daysBetween(validFrom, validTo).getDays();

        AppEvent appEvent = EventBuilder.newBuilder("ticket_activated")
                .setParam("ticket_code", ticketFullModel.getCode().getCode())
                .setParam("host_name", ticketFullModel.getCode().getHost())
                .setParam("ticket_duration", duration)
                .build();
        mTracking.setEvent(appEvent);
    }

    private void trackActivateFailure(String code, String errorText) {
        AppEvent appEvent = EventBuilder.newBuilder("ticket_activation_failed")
                .setParam("ticket_code", code)
                .setParam("fail_reason", errorText)
                .build();
        mTracking.setEvent(appEvent);
    }
}
