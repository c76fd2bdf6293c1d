/*
 * Drives the ticket search screen by reading and updating a ScreenStateManager, mapping every
 * emitted state to a ScreenUiModel for the attached view. Attaching the view initialises the
 * manager and subscribes to its stream, so renders follow state changes rather than the click
 * handlers directly. Next starts a code search in step one or after a weak error, and stores the
 * found tickets when the manager asks for it. In step three it leaves for the first ticket's
 * details. Host clicks store the tickets belonging to the chosen host.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.search;

import com.zalvinia.bernwelcome.domain.interactor.TicketInteractor;
import com.zalvinia.bernwelcome.presentation.bernticket.TicketNavigationDelegate;
import com.zalvinia.bernwelcome.presentation.bernticket.search.model.HostUiModel;
import com.zalvinia.bernwelcome.presentation.bernticket.search.model.ScreenState;
import com.zalvinia.bernwelcome.presentation.bernticket.search.model.ScreenStateManager;
import com.zalvinia.modules.corelib.presentation.base.mvp.BasePresenter;
import com.zalvinia.modules.corelib.utils.Logging;

import javax.inject.Inject;

import rx.Completable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class TicketSearchPresenter extends BasePresenter<TicketSearchContract.View> implements TicketSearchContract.EventListener {

    private final TicketInteractor mInteractor;
    private final ScreenStateManager mStateManager;
    private final TicketSearchMapper mMapper;
    private final TicketNavigationDelegate mNavigationDelegate;

    @Inject
    public TicketSearchPresenter(TicketInteractor interactor, ScreenStateManager stateManager, TicketSearchMapper mapper, TicketNavigationDelegate navigationDelegate) {
        mInteractor = interactor;
        mStateManager = stateManager;
        mMapper = mapper;
        mNavigationDelegate = navigationDelegate;
    }

    @Override
    public void attachView(TicketSearchContract.View view) {
        super.attachView(view);
        // init runs on every attach, before observing. The stream maps and renders on the main
        // thread, and an error is only logged, which ends the subscription.
        mStateManager.init();
        manageSubscription(
                mStateManager.observe()
                        .map(mMapper::map)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(view::render, Logging::e)
        );
    }

    @Override
    public void onCloseClicked() {
        mNavigationDelegate.navigateBack();
    }

    @Override
    public void onNextClicked() {
        // The state is read once, so both checks below see the status at the moment of the click.
        ScreenState state = mStateManager.get();
        if (state.status() == ScreenState.Status.STEP1 ||
                state.status() == ScreenState.Status.STEP1_ERROR_WEEK) {
            // loadStarted runs before the request starts, while the search text comes from the
            // snapshot taken above.
            mStateManager.loadStarted();
            manageSubscription(
                    mInteractor.searchCodes(state.search())
                            .flatMapCompletable(ticketSearchModel -> {
                                // When the manager reports that nothing needs saving, the chain
                                // completes without storing; otherwise saveSuccess is called only
                                // after putTickets completes.
                                if (!mStateManager.loadSuccessReturnNeedSave(ticketSearchModel)) {
                                    return Completable.complete();
                                }
                                return mInteractor.putTickets(ticketSearchModel.getTickets())
                                        .doOnCompleted(() -> mStateManager.saveSuccess(ticketSearchModel.getTickets()));
                            })
                            .doOnError(mStateManager::loadFailure)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Actions.empty(), Logging::e)
            );
        }
        // This is a separate check, not an else branch. In step three it first navigates back,
        // then opens the details for the first ticket code.
        if (state.status() == ScreenState.Status.STEP3) {
            mNavigationDelegate.navigateBack();
            mNavigationDelegate.navigateToTicketDetails(state.firstTicketCode());
        }
    }

    @Override
    public void onSearchTextChanged(String text) {
        mStateManager.setSearch(text);
    }

    @Override
    public void onHostClicked(HostUiModel model) {
        manageSubscription(
                Single.fromCallable(() -> mStateManager.getHosts(model.getName()))
                        .flatMapCompletable(ticketFullModels -> mInteractor.putTickets(ticketFullModels)
                                .doOnCompleted(() -> mStateManager.saveSuccess(ticketFullModels))
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Actions.empty(), Logging::e)
        );
    }
}
