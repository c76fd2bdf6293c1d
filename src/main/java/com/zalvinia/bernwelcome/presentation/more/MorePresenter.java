/*
 * Drives the more screen. On attach it combines four sources into one UI model: the info tree for
 * the view's data key, the app share data, the visitor flag and the expanded item. Each new model
 * is pushed to the view. A click on an expandable main item only changes the expanded item, which
 * makes the combined stream emit again. Every other click goes to the navigation delegate, and
 * share links are also tracked.
 */
package com.zalvinia.bernwelcome.presentation.more;

import com.zalvinia.bernwelcome.domain.interactor.ShareInteractor;
import com.zalvinia.bernwelcome.domain.interactor.UserInteractor;
import com.zalvinia.bernwelcome.presentation.common.model.NLChildItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.NLMainItemUiModel;
import com.zalvinia.bernwelcome.utils.EmptyAction;
import com.zalvinia.bernwelcome.utils.analytics.TrackingEventHandler;
import com.zalvinia.bernwelcome.utils.analytics.model.AppEvent;
import com.zalvinia.bernwelcome.utils.analytics.model.EventBuilder;
import com.zalvinia.modules.corelib.domain.info.InfoTreeInteractor;
import com.zalvinia.modules.corelib.presentation.base.mvp.BasePresenter;
import com.google.common.base.Optional;
import com.moqod.android.rxutils.RxUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class MorePresenter extends BasePresenter<MoreContract.View>
        implements MoreContract.EventListener {

    private final UserInteractor mUserInteractor;
    private final MoreUiMapper mMapper;
    private final InfoTreeInteractor mInfoTreeInteractor;
    private final ShareInteractor mShareInteractor;
    private final MoreContract.EventDelegate mDelegate;
    private final TrackingEventHandler mTrackingHandler;

    /**
     * Holds the uid of the expanded main item, or null for none. BehaviorSubject replays its
     * latest value, so combineLatest gets an initial null and can emit before any click. A later
     * subscription starts from the last expanded item.
     */
    private final BehaviorSubject<Object> mOpenUidChannel = BehaviorSubject.create((Object) null);

    @Inject
    MorePresenter(InfoTreeInteractor infoTreeInteractor,
                  ShareInteractor shareInteractor,
                  UserInteractor userInteractor,
                  MoreUiMapper mapper,
                  MoreDelegateImpl delegate,
                  TrackingEventHandler trackingHandler) {
        mInfoTreeInteractor = infoTreeInteractor;
        mShareInteractor = shareInteractor;
        mUserInteractor = userInteractor;
        mMapper = mapper;
        mDelegate = delegate;
        mTrackingHandler = trackingHandler;
    }

    @Override
    public void attachView(MoreContract.View view) {
        super.attachView(view);

        // Absent trees are filtered out, so nothing renders until the tree for the key exists.
        // isVisitor is read once per attach. distinctUntilChanged drops a model that is equal to
        // the previous one by MoreUiModel's equals.
        manageSubscription(
                Observable.combineLatest(
                        mInfoTreeInteractor.getInfoTreeByKey(
                                getView().getDataDescriptor())
                                .filter(Optional::isPresent)
                                .map(Optional::orNull),
                        mShareInteractor.observeAppData(),
                        Observable.just(mUserInteractor.isVisitor()),
                        mOpenUidChannel,
                        mMapper::mapScreenData)
                        .distinctUntilChanged()
                        .compose(RxUtils.applySchedulers())
                        .subscribe(
                                model -> getView().renderData(model),
                                EmptyAction.ERROR
                        )
        );
    }

    @Override
    public void onNLMainItemClicked(NLMainItemUiModel model) {
        if (model.isOpenable()) {
            // Clicking the open item sends null and closes it; clicking another sends its uid. So
            // at most one item is open at a time.
            mOpenUidChannel.onNext(model.isOpened() ? null : model.getUid());
        } else {
            mDelegate.onNLMainItemClicked(model);
        }
    }

    @Override
    public void onNLChildItemClicked(NLChildItemUiModel model) {
        mDelegate.onNLChildItemClicked(model);
    }

    @Override
    public void onLinkClicked(String link) {
        // Only links starting with share:, such as the share row built by MoreUiMapper, are
        // tracked. Every link, tracked or not, is still passed to the delegate.
        if (link.startsWith("share:")){
            AppEvent appEvent = EventBuilder.newBuilder("link_share_app").build();
            mTrackingHandler.setEvent(appEvent);
        }
        mDelegate.onLinkClicked(link);
    }
}
