/*
 * Feeds the home screen a single model built from four data sources plus a one-second ticker, and
 * turns the adapter's click events into navigation or favourite writes. When the view attaches,
 * HomeUiMapper combines the latest info tree, tickets, favourite interest keys and promo points of
 * interest. The ticker makes the model rebuild every second even when no data changes. Navigation
 * goes through HomeNavigationDelegate, and favourite changes go through FavoritesInteractor.
 */
package com.zalvinia.bernwelcome.presentation.home;

import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor;
import com.zalvinia.bernwelcome.domain.interactor.PoiInteractor;
import com.zalvinia.bernwelcome.domain.interactor.TicketInteractor;
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;
import com.zalvinia.bernwelcome.presentation.home.mapper.HomeUiMapper;
import com.zalvinia.bernwelcome.presentation.home.model.HomeQuicklinkItemUiModel;
import com.zalvinia.bernwelcome.presentation.home.model.HomeUiModel;
import com.zalvinia.bernwelcome.utils.EmptyAction;
import com.zalvinia.modules.corelib.domain.info.InfoTreeInteractor;
import com.zalvinia.modules.corelib.presentation.base.mvp.BasePresenter;
import com.google.common.base.Optional;
import com.moqod.android.rxutils.RxUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomePresenter extends BasePresenter<HomeContract.View> implements
        HomeContract.EventListener {

    private final InfoTreeInteractor mInfoTreeInteractor;
    private final TicketInteractor mTicketInteractor;
    private final PoiInteractor mPoiInteractor;
    private final FavoritesInteractor mFavoritesInteractor;
    private final HomeUiMapper mHomeUiMapper;
    private final HomeNavigationDelegate mHomeNavigationDelegate;

    @Inject
    public HomePresenter(final InfoTreeInteractor infoTreeInteractor,
                         final TicketInteractor ticketInteractor,
                         final PoiInteractor poiInteractor,
                         final FavoritesInteractor favoritesInteractor,
                         final HomeUiMapper homeUiMapper,
                         final HomeNavigationDelegate homeNavigationDelegate) {
        mInfoTreeInteractor = infoTreeInteractor;
        mTicketInteractor = ticketInteractor;
        mPoiInteractor = poiInteractor;
        mFavoritesInteractor = favoritesInteractor;
        mHomeUiMapper = homeUiMapper;
        mHomeNavigationDelegate = homeNavigationDelegate;
    }

    @Override
    public void attachView(final HomeContract.View view) {
        super.attachView(view);
        // combineLatest emits nothing until all five sources have emitted once. interval(0, 1s)
        // fires at once, so the first model appears as soon as the four data sources have each
        // delivered a value, and after that at least once per second. The info tree stream drops
        // absent values and repeats of an equal tree, so the mapper never receives null from it.
        // An error from any source ends the combined stream, and the model stops updating until
        // the view is attached again.
        manageSubscription(Observable.combineLatest(
                mInfoTreeInteractor.getInfoTreeByKey(getView().getDataDescriptor())
                        .filter(Optional::isPresent)
                        .map(Optional::orNull)
                        .distinctUntilChanged(),
                mTicketInteractor.observeTickets(),
                mFavoritesInteractor.getFavoriteInterestKeys(),
                mPoiInteractor.getFullPoisForPromoHome(),
                Observable.interval(0, 1, TimeUnit.SECONDS),
                mHomeUiMapper::map)
                .compose(RxUtils.applySchedulers())
                .subscribe(homeUiModel -> getView().renderData(homeUiModel),
                        EmptyAction.ERROR));
    }

    /**
     * Plain links, quick-link overviews and ticket links are all routed with no title; only quick
     * links pass their own title.
     */
    @Override
    public void onLinkClicked(String link) {
        mHomeNavigationDelegate.onLinkClicked(link, null);
    }

    @Override
    public void onQuickLinkClicked(final HomeQuicklinkItemUiModel uiModel) {
        mHomeNavigationDelegate.onLinkClicked(uiModel.getLink(), uiModel.getTitle());
    }

    @Override
    public void onQuickLinksOverviewClicked(String link) {
        mHomeNavigationDelegate.onLinkClicked(link, null);
    }

    @Override
    public void onTicketLinkClicked(String link) {
        mHomeNavigationDelegate.onLinkClicked(link, null);
    }

    /**
     * A null ticket code opens the ticket_detail route with no code appended.
     */
    @Override
    public void onTicketCardClicked(final String ticketCode) {
        mHomeNavigationDelegate.navigateToTicketDetails(ticketCode);
    }


    @Override
    public void onTicketDeleteClicked(String ticketCode) {
    }

    @Override
    public void onTicketSearchClicked() {
        mHomeNavigationDelegate.navigateToTicketSearch();
    }

    @Override
    public void onPoiItemRootClicked(final PoiItemUiModel uiModel) {
        mHomeNavigationDelegate.navigateToPoiDetails(uiModel.getId(), uiModel.getTitle());
    }

    /**
     * Sets the given favourite value rather than toggling it, so the caller decides the new state.
     * Failures are only printed, not shown to the user, and the subscription is registered through
     * RxUtils.manage on this presenter.
     */
    @Override
    public void onPoiItemFavoriteClicked(final PoiItemUiModel uiModel,
                                         final boolean favorite) {
        RxUtils.manage(this, mFavoritesInteractor.setFavoritePoi(uiModel.getId(), favorite)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // success
                }, Throwable::printStackTrace));
    }
}
