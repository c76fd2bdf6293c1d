/*
 * Drives the favorites screen. Once a view attaches, it combines an info tree chosen by the view's
 * data descriptor with the full POIs and events for the favorite ids, maps the pair into one list
 * and pushes it to the view, turning any error into a message. User actions come back through the
 * EventListener methods: link and item clicks go to the delegate, while favorite toggles are
 * written through the favorites interactor. Each subscription is handed to manageSubscription from
 * the base presenter.
 */
package com.zalvinia.bernwelcome.presentation.favorites;

import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor;
import com.zalvinia.bernwelcome.domain.interactor.PoiInteractor;
import com.zalvinia.bernwelcome.presentation.common.mapper.ErrorUiMapper;
import com.zalvinia.bernwelcome.presentation.common.model.EventItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;
import com.zalvinia.bernwelcome.utils.EmptyAction;
import com.zalvinia.bernwelcome.utils.RxRepeatTimer;
import com.zalvinia.modules.corelib.domain.info.InfoTreeInteractor;
import com.zalvinia.modules.corelib.presentation.base.mvp.BasePresenter;
import com.google.common.base.Optional;
import com.moqod.android.rxutils.RxUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class FavoritesPresenter extends BasePresenter<FavoritesContract.View> implements FavoritesContract.EventListener {

    private final InfoTreeInteractor mInfoTreeInteractor;

    private final FavoritesInteractor mFavoritesInteractor;

    private final PoiInteractor mPoiInteractor;

    private final FavoritesMapper mMapper;

    private final ErrorUiMapper mErrorUiMapper;

    /**
     * Typed as the contract interface, but the constructor receives the concrete
     * FavoritesDelegateImpl.
     */
    private final FavoritesContract.EventDelegate mDelegate;

    @Inject
    FavoritesPresenter(
            InfoTreeInteractor infoTreeInteractor,
            FavoritesInteractor favoritesInteractor,
            PoiInteractor poiInteractor,
            FavoritesMapper mapper,
            ErrorUiMapper errorUiMapper,
            FavoritesDelegateImpl delegate
    ) {
        mInfoTreeInteractor = infoTreeInteractor;
        mFavoritesInteractor = favoritesInteractor;
        mPoiInteractor = poiInteractor;
        mMapper = mapper;
        mErrorUiMapper = errorUiMapper;
        mDelegate = delegate;
    }

    @Override
    public void attachView(FavoritesContract.View view) {
        // Must run first, because getView() is read straight after for the data descriptor and
        // again when results or errors arrive.
        super.attachView(view);

        // combineLatest emits only after both sources have produced a value, and again whenever
        // either one emits; an absent info tree is dropped by the filter, so no list reaches the
        // view until a tree is present.
        manageSubscription(
                Observable.combineLatest(
                        mInfoTreeInteractor.getInfoTreeByKey(getView().getDataDescriptor())
                                .filter(Optional::isPresent)
                                .map(Optional::orNull),

                        mFavoritesInteractor.getFavoritePoiIdList()
                                .switchMap(ids ->
                                    mPoiInteractor.getFullPoisAndEventsByIds(ids, false)
                                )
                                .compose(it -> RxRepeatTimer.create(it, mMapper::createUpdateTimestamp)),

                        mMapper::mapData
                )
                .compose(RxUtils.applySchedulers())
                .subscribe(
                        list -> getView().updateUi(list),
                        e -> {
                            // The throwable goes to EmptyAction.ERROR before the view shows the
                            // mapped message; after onError the combined stream is finished, so
                            // later favorite changes stop refreshing the list until the view
                            // attaches again.
                            EmptyAction.ERROR.call(e);
                            getView().showError(mErrorUiMapper.map(e));
                        }
                )
        );
    }

    @Override
    public void onLinkClicked(String link) {
        mDelegate.onLinkClicked(link);
    }

    @Override
    public void onPoiItemRootClicked(PoiItemUiModel item) {
        // The whole item model is forwarded, leaving navigation to the delegate.
        mDelegate.onPoiItemClicked(item);
    }

    @Override
    public void onPoiItemFavoriteClicked(PoiItemUiModel item, boolean isFavorite) {
        // Success is ignored here, so the list is not updated from this call; a failure shows the
        // mapped error message.
        manageSubscription(
                mFavoritesInteractor.setFavoritePoi(item.getId(), isFavorite)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                Actions.empty(),
                                e -> {
                                    // The write runs on the io scheduler, but errors arrive on the
                                    // main thread, so showError can touch the view here.
                                    EmptyAction.ERROR.call(e);
                                    getView().showError(mErrorUiMapper.map(e));
                                }
                        )
        );
    }

    @Override
    public void onEventItemClicked(EventItemUiModel item) {
        // Forwarded unchanged, like link and POI clicks.
        mDelegate.onEventItemClicked(item);
    }
}
