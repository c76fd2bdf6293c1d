/*
 * Drives the overview screen by combining three sources into one OverviewUiModel, which it renders
 * whenever any source emits: the info tree for the view's data key, the full category list, and
 * the currently expanded main category. Clicks come back from the list. An expandable main
 * category toggles the expanded value, which reruns the mapping. Links, other main categories and
 * child categories go to the delegate for navigation.
 */
package com.zalvinia.bernwelcome.presentation.overview;

import com.zalvinia.bernwelcome.domain.interactor.CategoryInteractor;
import com.zalvinia.bernwelcome.domain.model.CategoryModel;
import com.zalvinia.bernwelcome.presentation.common.model.NLChildItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.NLMainItemUiModel;
import com.zalvinia.bernwelcome.presentation.overview.model.OverviewUiModel;
import com.zalvinia.modules.corelib.domain.info.InfoTreeInteractor;
import com.zalvinia.modules.corelib.domain.info.model.InfoTreeModel;
import com.zalvinia.modules.corelib.presentation.base.mvp.BasePresenter;
import com.google.common.base.Optional;
import com.moqod.android.rxutils.RxUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class OverviewPresenter extends BasePresenter<OverviewContract.View> implements OverviewContract.EventListener {

  private final InfoTreeInteractor mInfoTreeInteractor;
  private final CategoryInteractor mCategoryInteractor;
  private final OverviewUiMapper mUiMapper;

  /**
   * Holds the key of the expanded main category, or null for none. It is seeded with null because
   * combineLatest waits for a value from every source before it emits.
   */
  private final BehaviorSubject<Object> mOpenUidChannel = BehaviorSubject.create((Object) null);

  private final OverviewContract.EventDelegate mDelegate;

  @Inject
  public OverviewPresenter(InfoTreeInteractor infoTreeInteractor,
      CategoryInteractor categoryInteractor,
      OverviewUiMapper uiMapper,
      OverviewDelegateImpl delegate) {
    mInfoTreeInteractor = infoTreeInteractor;
    mCategoryInteractor = categoryInteractor;
    mUiMapper = uiMapper;
    mDelegate = delegate;
  }

  @Override
  public void attachView(OverviewContract.View view) {
    super.attachView(view);

    // Absent trees are dropped rather than mapped, so nothing renders until a present tree
    // arrives.
    Observable<InfoTreeModel> treeObservable = mInfoTreeInteractor.getInfoTreeByKey(getView().getDataDescriptor())
        .filter(Optional::isPresent)
        .map(Optional::orNull);

    Observable<List<CategoryModel>> categoryObservable = mCategoryInteractor.getAllCategories();

    // Errors are only printed, and after an error the combined stream emits nothing further.
    RxUtils.manage(this,
        Observable.combineLatest(treeObservable, categoryObservable, mOpenUidChannel, mUiMapper::mapScreenData)
            .compose(RxUtils.applySchedulers())
            .subscribe(model -> getView().renderData(model), Throwable::printStackTrace));
  }

  @Override
  public void onLinkClicked(String link) {
    mDelegate.onLinkClicked(link);
  }

  @Override
  public void onNLMainItemClicked(NLMainItemUiModel mainItem) {
    if (mainItem.isOpenable()) {
      // Clicking the open item sends null and collapses it. Clicking a closed item sends its uid,
      // which also collapses any other item, since only one uid is held.
      mOpenUidChannel.onNext(mainItem.isOpened() ? null : mainItem.getUid());
    } else {
      // Items that are not openable, such as the events category, navigate instead of expanding.
      mDelegate.onNLMainItemClicked(mainItem);
    }
  }

  @Override
  public void onNLChildItemClicked(NLChildItemUiModel childItem) {
    mDelegate.onNLChildItemClicked(childItem);
  }
}
