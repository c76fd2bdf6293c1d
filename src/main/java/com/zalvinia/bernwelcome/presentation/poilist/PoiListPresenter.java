/*
 * Shows the points of interest of one sub-category and keeps the list in step with a user-chosen
 * filter. attachView reads the key from the view once and opens three subscriptions: the screen
 * title, the filter options and the filtered list. The POI list is sorted by distanceForSorting
 * and shared through replay(1).refCount(), so the filter options and the list reuse one upstream
 * subscription and its latest sorted list. The applied filter lives in a BehaviorSubject;
 * onFilterChanged and onStart push into it, and combineLatest re-renders whenever the POIs or the
 * filter change. onMapClicked stores the current filter under the key so that a later onStart can
 * take it back.
 */
package com.zalvinia.bernwelcome.presentation.poilist;

import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.domain.interactor.CategoryInteractor;
import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor;
import com.zalvinia.bernwelcome.domain.interactor.PoiInteractor;
import com.zalvinia.bernwelcome.domain.model.FullPoiModel;
import com.zalvinia.bernwelcome.presentation.common.mapper.PoiUiMapper;
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.utils.FilterUtils;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.FilterSelectorDataTransfer;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterRequestUiModel;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterResponseUiModel;
import com.zalvinia.bernwelcome.utils.EmptyAction;
import com.zalvinia.bernwelcome.utils.StringUtils;
import com.zalvinia.modules.corelib.presentation.base.mvp.BasePresenter;
import com.moqod.android.rxutils.RxUtils;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class PoiListPresenter extends BasePresenter<PoiListContract.View> implements PoiListContract.EventListener {

    private final CategoryInteractor mCategoryInteractor;
    private final PoiInteractor mPoiInteractor;
    private final FavoritesInteractor mFavoritesInteractor;
    private final PoiUiMapper mPoiUiMapper;
    private final PoiListContract.EventDelegate mDelegate;

    /**
     * Seeded with a default filter so combineLatest can emit as soon as the first POI list
     * arrives, and so getValue() in onStart and onMapClicked never returns null.
     */
    private final BehaviorSubject<FilterResponseUiModel> mFilterSubject = BehaviorSubject.create(new FilterResponseUiModel());


    @Inject
    public PoiListPresenter(
        CategoryInteractor categoryInteractor,
        PoiInteractor poiInteractor,
        FavoritesInteractor favoritesInteractor,
        PoiUiMapper poiUiMapper,
        PoiListDelegateImpl delegate
    ) {
        mCategoryInteractor = categoryInteractor;
        mPoiInteractor = poiInteractor;
        mFavoritesInteractor = favoritesInteractor;
        mPoiUiMapper = poiUiMapper;
        mDelegate = delegate;
    }

    @Override
    public void attachView(PoiListContract.View view) {
        super.attachView(view);

        // Computed once per attach and captured by all three streams; a null key from
        // getSubCategoryKey goes straight to the interactors.
        final String subCategoryKey = getSubCategoryKey();

        // distinctUntilChanged skips a repeated identical name, so the title is only set when it
        // differs.
        manageSubscription(
            mCategoryInteractor.getCategoryNameByKey(subCategoryKey)
                .distinctUntilChanged()
                .compose(RxUtils.applySchedulers())
                .subscribe(
                        name -> getView().setScreenTitle(name),
                        EmptyAction.ERROR
                )
        );

        // Sorting happens once upstream; replay(1) keeps the last sorted list and refCount
        // connects on the first subscriber, so the two subscriptions below share one interactor
        // query.
        final Observable<List<FullPoiModel>> sortedPoisObservable = mPoiInteractor
            .getFullPoisBySubCategoryKey(subCategoryKey, false)
            .map(pois -> Stream.of(pois).sortBy(FullPoiModel::distanceForSorting).toList())
            .replay(1)
            .refCount();

        // The options are built from the unfiltered sorted list, so applying a filter does not
        // change the options offered.
        manageSubscription(
            sortedPoisObservable
                .map(pois -> FilterRequestUiModel.create(subCategoryKey, pois))
                .distinctUntilChanged()
                .compose(RxUtils.applySchedulers())
                .subscribe(
                    model -> getView().setFilterData(model),
                    EmptyAction.ERROR
                )
        );

        // POIs are mapped to UI models before filtering, and promotions are mapped after it. When
        // only the filter changes, combineLatest pairs the new filter with the cached mapped list
        // and runs filterPois again without another query.
        manageSubscription(
            Observable.combineLatest(
                    sortedPoisObservable.map(pois -> mPoiUiMapper.mapList(pois, subCategoryKey, true)),
                    mFilterSubject,
                    FilterUtils::filterPois
                )
                .map(pois -> mPoiUiMapper.mapPromotionsLight(pois, subCategoryKey))
                .distinctUntilChanged()
                .compose(RxUtils.applySchedulers())
                .subscribe(
                    pois -> getView().renderPoiList(pois),
                    EmptyAction.ERROR
                )
        );
    }

    @Override
    public void onStart() {
        // Takes and removes any filter stored under this key, for example the one saved in
        // onMapClicked. With nothing stored, the applied filter stays (the subject's seed on the
        // first start).
        FilterResponseUiModel dataTransfer = FilterSelectorDataTransfer.getAndClear(getSubCategoryKey());
        if (dataTransfer == null) return;

        // Only pushes a filter that differs from the current one, so a plain restart causes no
        // extra render.
        if (!Objects.equals(dataTransfer, mFilterSubject.getValue())) {
            mFilterSubject.onNext(dataTransfer);
            getView().setFilterData(dataTransfer);
        }
    }

    @Override
    public void onMapClicked() {
        // Saves the filter under the first tag of the key, while the delegate receives the view's
        // full key string.
        FilterSelectorDataTransfer.set(getSubCategoryKey(), mFilterSubject.getValue());
        mDelegate.onMapClicked(getView().getSubCategoryKey());
    }

    @Override
    public void onPoiItemRootClicked(PoiItemUiModel poiItemUiModel) {
        mDelegate.onPoiItemClicked(poiItemUiModel);
    }

    @Override
    public void onPoiItemFavoriteClicked(PoiItemUiModel poiItemUiModel, boolean isChecked) {
        // The write runs on the io scheduler and reports on the main thread; completion does
        // nothing and an error is only printed.
        RxUtils.manage(this,
                mFavoritesInteractor.setFavoritePoi(poiItemUiModel.getId(), isChecked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    () -> {},
                    Throwable::printStackTrace
                )
        );
    }

    @Override
    public void onFilterChanged(FilterResponseUiModel filterModel) {
        // No equality check here; an unchanged result list is still dropped by
        // distinctUntilChanged before rendering.
        mFilterSubject.onNext(filterModel);
    }

    private String getSubCategoryKey() {
        // Only the first tag is used: if splitTags returns ["a", "b"], the key is "a"; an empty
        // list gives null.
        final List<String> keyTags = StringUtils.splitTags(getView().getSubCategoryKey());
        return keyTags.size() > 0 ? keyTags.get(0) : null;
    }
}
