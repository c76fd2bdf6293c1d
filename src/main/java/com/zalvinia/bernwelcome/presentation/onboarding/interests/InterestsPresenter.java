/*
 * Presenter for the interests dialog. On attach, it joins the children of the info entry found by
 * a fixed descriptor with the selection state held by the state manager, maps each pair into a
 * screen model and pushes it to the view. Category taps update that state, which triggers the
 * stream again. Saving reads the selected keys once, stores them through the favourites interactor
 * off the main thread, and closes the view only after that succeeds.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.interests;

import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor;
import com.zalvinia.bernwelcome.presentation.onboarding.interests.model.ScreenStateManager;
import com.zalvinia.modules.corelib.domain.info.InfoItemInteractor;
import com.zalvinia.modules.corelib.domain.info.model.InfoWithChildrenModel;
import com.zalvinia.modules.corelib.presentation.base.mvp.BasePresenter;
import com.zalvinia.modules.corelib.utils.Logging;
import com.google.common.base.Optional;
import com.moqod.android.rxutils.RxUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InterestsPresenter extends BasePresenter<InterestsContract.View> implements InterestsContract.EventListener {

    private final InfoItemInteractor mInfoItemInteractor;
    private final FavoritesInteractor mFavoritesInteractor;
    private final ScreenStateManager mStateManager;
    private final InterestsMapper mMapper;

    @Inject
    public InterestsPresenter(InfoItemInteractor infoItemInteractor, FavoritesInteractor favoritesInteractor, ScreenStateManager stateManager,
                              InterestsMapper mapper) {
        mInfoItemInteractor = infoItemInteractor;
        mFavoritesInteractor = favoritesInteractor;
        mStateManager = stateManager;
        mMapper = mapper;
    }

    @Override
    public void attachView(InterestsContract.View view) {
        super.attachView(view);

        // combineLatest waits until both sources have emitted at least once, then maps again on
        // each new category list or state. An absent info entry is filtered out, so nothing
        // renders until one is present. distinctUntilChanged drops any model equal to the previous
        // one.
        manageSubscription(Observable.combineLatest(
                mInfoItemInteractor.getInfoWithChildrenByDescriptor("home_quicklinks")
                        .filter(Optional::isPresent)
                        .map(Optional::orNull)
                        .map(InfoWithChildrenModel::getChildren),
                mStateManager.observe().observeOn(Schedulers.io()),
                (categories, state) -> mMapper.map(categories, state))
                .distinctUntilChanged()
                .compose(RxUtils.applySchedulers())
                .subscribe(view::render, Logging::e)
        );
    }

    @Override
    public void onCategoryChanged(String key, boolean checked) {
        // Only updates the state; the combined stream started in attachView then produces the new
        // screen model.
        mStateManager.changeSelection(key, checked);
    }

    @Override
    public void onSaveClicked() {
        // The keys are read inside the callable, so they reflect the selection when the save runs.
        // On failure, the error is only logged and the dialog stays open.
        manageSubscription(Single.fromCallable(() -> mStateManager.get().selectedKeys())
                .flatMapCompletable(mFavoritesInteractor::updateFavoriteInterestKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> getView().close(), Logging::e));
    }

    @Override
    public void onSlipClicked() {
        // Closes without saving, so the selections made so far stay only in the state manager.
        getView().close();
    }
}
