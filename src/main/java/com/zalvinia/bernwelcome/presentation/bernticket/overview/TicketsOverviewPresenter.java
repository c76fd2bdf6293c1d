/*
 * Drives the tickets overview screen. On attach it combines the ticket stream with the info items
 * for the view's descriptor, maps both through TicketsOverviewMapper and pushes the joined list to
 * the view. Click callbacks from the adapter navigate through TicketNavigationDelegate, except
 * deletion, which first asks the view for confirmation. Both subscriptions are handed to the base
 * presenter's manageSubscription.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.overview;

import com.zalvinia.bernwelcome.domain.interactor.TicketInteractor;
import com.zalvinia.bernwelcome.presentation.bernticket.TicketNavigationDelegate;
import com.zalvinia.bernwelcome.presentation.common.model.NLMainItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;
import com.zalvinia.bernwelcome.utils.EmptyAction;
import com.zalvinia.modules.corelib.domain.info.InfoItemInteractor;
import com.zalvinia.modules.corelib.presentation.base.mvp.BasePresenter;
import com.zalvinia.modules.corelib.utils.Logging;
import com.moqod.android.rxutils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class TicketsOverviewPresenter
        extends BasePresenter<TicketsOverviewContract.View>
        implements TicketsOverviewContract.EventListener {

    private final TicketInteractor mTicketInteractor;
    private final TicketsOverviewMapper mMapper;
    private final TicketNavigationDelegate mDelegate;
    private final InfoItemInteractor mInfoItemInteractor;

    @Inject
    public TicketsOverviewPresenter(TicketInteractor interactor, InfoItemInteractor infoInteractor, TicketsOverviewMapper mapper, TicketNavigationDelegate delegate) {
        mTicketInteractor = interactor;
        mInfoItemInteractor = infoInteractor;
        mMapper = mapper;
        mDelegate = delegate;
    }

    @Override
    public void attachView(TicketsOverviewContract.View view) {
        // super.attachView must run first, because getView() below is used to read the descriptor
        // and to render.
        super.attachView(view);

        // combineLatest emits once both sources have emitted, then again whenever either does, so
        // a ticket change re-renders with the last info list. For example, two tickets and three
        // info children give card, card, add, header, row, row, row.
        manageSubscription(Observable.combineLatest(
                mTicketInteractor.observeTickets().map(mMapper::mapTickets),
                mInfoItemInteractor.getInfoWithChildrenByDescriptor(getView().getDataDescriptor())
                        .map(mMapper::mapInfos),
                (ticketUiModels, infoUiModels) -> {
                    List<DiffEntity> out = new ArrayList<DiffEntity>();
                    out.addAll(ticketUiModels);
                    out.addAll(infoUiModels);
                    return out;
                })
                .compose(RxUtils.applySchedulers())
                .subscribe(uiModels -> getView().renderData(uiModels), EmptyAction.ERROR)
        );
    }

    @Override
    public void onTicketCardClicked(String code) {
        mDelegate.navigateToTicketDetails(code);
    }

    @Override
    public void onTicketDeleteClicked(String code) {
        // Built up front, but only subscribed after the user confirms. The delete then runs on the
        // io scheduler and reports on the main thread.
        Completable deleteCompletable = mTicketInteractor.deleteTicket(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // A false answer completes at once without deleting. Errors from the delete go to
        // Logging.d.
        manageSubscription(getView().showDeleteConfirmation()
                .flatMapCompletable(shouldDelete -> !shouldDelete ? Completable.complete() : deleteCompletable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), Logging::d)
        );
    }

    @Override
    public void onTicketSearchClicked() {
        mDelegate.navigateToTicketSearch();
    }

    @Override
    public void onNLMainItemClicked(NLMainItemUiModel model) {
        mDelegate.navigateToLink(model.getLink(), model.getTitle());
    }
}
