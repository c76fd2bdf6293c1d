/*
 * Loads the children of the info item with descriptor "home_quicklinks" and marks each child as
 * favourite if its key is among the favourite interest keys. It then hands the list to the view.
 * combineLatest rebuilds the list each time either source emits, once both have emitted at least
 * once. Taps write the new favourite state through FavoritesInteractor. Both flows are registered
 * with manageSubscription.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.initial.interests;

import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.interests.mapper.OnboardingCategoryMapper;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.interests.model.OnboardingCategoryUiModel;
import com.zalvinia.bernwelcome.utils.EmptyAction;
import com.zalvinia.modules.corelib.domain.info.InfoItemInteractor;
import com.zalvinia.modules.corelib.domain.info.model.InfoItemModel;
import com.zalvinia.modules.corelib.domain.info.model.InfoWithChildrenModel;
import com.zalvinia.modules.corelib.presentation.base.mvp.BasePresenter;
import com.google.common.base.Optional;
import com.moqod.android.rxutils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OnboardingInterestsPresenter extends BasePresenter<OnboardingInterestsContract.View>
        implements OnboardingInterestsContract.EventListener {


    private final OnboardingCategoryMapper mOnboardingCategoryMapper;
    private final InfoItemInteractor mInfoItemInteractor;
    private final FavoritesInteractor mFavoritesInteractor;


    @Inject
    public OnboardingInterestsPresenter(InfoItemInteractor infoItemInteractor,
                                        FavoritesInteractor favoritesInteractor,
                                        OnboardingCategoryMapper onboardingCategoryMapper) {
        mInfoItemInteractor = infoItemInteractor;
        mFavoritesInteractor = favoritesInteractor;
        mOnboardingCategoryMapper = onboardingCategoryMapper;
    }

    @Override
    public void attachView(OnboardingInterestsContract.View view) {
        // The base attach comes first, so getView() returns this view by the time results arrive.
        super.attachView(view);
        // An absent info item is filtered out, so nothing is emitted and the view is never
        // rendered, rather than shown an empty list. An error ends the combined stream after
        // reaching EmptyAction.ERROR, so later changes no longer rerender.
        manageSubscription(Observable.combineLatest(
                        mInfoItemInteractor.getInfoWithChildrenByDescriptor("home_quicklinks")
                                            .filter(Optional::isPresent)
                                            .map(Optional::orNull)
                                            .map(InfoWithChildrenModel::getChildren),
                        mFavoritesInteractor.getFavoriteInterestKeys(),
                        (infoItems, favoriteInterestKeys) -> {
                            // Rebuilt on every combination and kept in the children's order.
                            // Example: children A, B with favourite keys {B} give A unchecked and
                            // B checked.
                            List<OnboardingCategoryUiModel> uiModelList = new ArrayList<>();
                            for(InfoItemModel model : infoItems) {
                                uiModelList.add(mOnboardingCategoryMapper.map(model, favoriteInterestKeys.contains(model.getKey())));
                            }
                            return uiModelList;
                        })
                           .compose(RxUtils.applySchedulers())
                           .subscribe(categories -> getView().renderCategories(categories),
                                      EmptyAction.ERROR));
    }


    @Override
    public void onCategoryCheckedChanged(String interestKey, boolean checked) {
        // Each tap starts its own write on the io scheduler. Nothing is rendered here; the list
        // only updates if the favourite-keys stream emits again after the write.
        manageSubscription(mFavoritesInteractor.setFavoriteInterestKey(interestKey, checked)
                                               .subscribeOn(Schedulers.io())
                                               .observeOn(AndroidSchedulers.mainThread())
                                               .subscribe(() -> {}, EmptyAction.ERROR)
                           );
    }
}
