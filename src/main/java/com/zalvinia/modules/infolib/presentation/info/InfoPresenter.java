/*
 * Drives an info view. When a view is attached, it combines the stream for the info item named by
 * the view's descriptor with the css stream, maps each pair into a screen model and renders it.
 * Clicks on rows and on links in the details page are passed on to the injected event delegate.
 * The descriptor is read once, at attach time, so the view must be able to answer
 * getInfoDataDescriptor by then.
 */
package com.zalvinia.modules.infolib.presentation.info;

import com.zalvinia.modules.corelib.domain.info.CSSInteractor;
import com.zalvinia.modules.corelib.domain.info.InfoItemInteractor;
import com.zalvinia.modules.corelib.presentation.base.mvp.BasePresenter;
import com.zalvinia.bernwelcome.utils.EmptyAction;
import com.zalvinia.modules.infolib.presentation.info.model.InfoItemUiModel;
import com.zalvinia.modules.infolib.presentation.info.model.InfoScreenUiModel;
import com.google.common.base.Optional;
import com.moqod.android.rxutils.RxUtils;

import javax.inject.Inject;

import rx.Observable;

/**
 * Loads the info item named by the view's descriptor with its children and renders it again
 * whenever the item, its children or the css change.
 */
public class InfoPresenter extends BasePresenter<InfoContract.View>
        implements InfoContract.EventListener {

    private final InfoItemInteractor mInfoItemInteractor;
    private final CSSInteractor mCssInteractor;
    private final InfoMapper mMapper;
    /**
     * Declared as the contract type but injected as InfoDelegateImpl, which receives both row
     * clicks and link clicks.
     */
    private final InfoContract.EventDelegate mDelegate;

    @Inject
    public InfoPresenter(InfoItemInteractor infoItemInteractor,
                         CSSInteractor cssInteractor,
                         InfoMapper mapper,
                         InfoDelegateImpl delegate) {
        mInfoItemInteractor = infoItemInteractor;
        mCssInteractor = cssInteractor;
        mMapper = mapper;
        mDelegate = delegate;
    }

    /**
     * combineLatest emits only after both the item stream and the css stream have emitted at least
     * once, and then again whenever either one emits, mapping the latest pair each time.
     */
    @Override
    public void attachView(InfoContract.View view) {
        super.attachView(view);

        // Nothing renders while no item matches the descriptor.
        manageSubscription(
                Observable.combineLatest(
                        mInfoItemInteractor.getInfoWithChildrenByDescriptor(view.getInfoDataDescriptor())
                                .filter(Optional::isPresent)
                                .map(Optional::get),
                        mCssInteractor.getCss(),
                        mMapper::mapScreen)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(this::render, EmptyAction.ERROR));
    }

    /**
     * Example: a parent with no children gives an empty list, so only its details page is
     * rendered; a parent with three children gives three rows and no details.
     */
    private void render(InfoScreenUiModel model) {
        getView().renderScreenTitle(model.getTitle());
        if (model.getList().isEmpty()) {
            getView().renderDetails(model.getDetails());
        } else {
            getView().renderList(model.getList());
        }
        // Called in both cases, after the list or the details have been rendered.
        getView().renderScreen(model);
    }

    @Override
    public void onInfoItemClicked(InfoItemUiModel model) {
        mDelegate.onInfoItemClicked(model);
    }

    /**
     * Not part of the event listener; the widget's web view client calls it for each url the
     * details page tries to open.
     */
    public void onInfoLinkClicked(String url) {
        mDelegate.onLinkClicked(url);
    }
}
