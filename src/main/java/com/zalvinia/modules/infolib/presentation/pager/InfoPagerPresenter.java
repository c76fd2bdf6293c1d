/*
 * Feeds an info pager view. On attach it subscribes to the info item named by the view's
 * descriptor, drops empty results, maps the item's children to page models and hands each list to
 * setPages.
 */
package com.zalvinia.modules.infolib.presentation.pager;

import com.zalvinia.modules.corelib.domain.info.InfoItemInteractor;
import com.zalvinia.modules.corelib.presentation.base.mvp.BasePresenter;
import com.zalvinia.bernwelcome.utils.EmptyAction;
import com.google.common.base.Optional;
import com.moqod.android.rxutils.RxUtils;

import javax.inject.Inject;

/**
 * Sets the pages again whenever the info item named by the view's descriptor or its children
 * change.
 */
public class InfoPagerPresenter extends BasePresenter<InfoPagerContract.View> {

    private final InfoItemInteractor mInfoItemInteractor;
    private final InfoPagerMapper mMapper;

    @Inject
    public InfoPagerPresenter(InfoItemInteractor infoItemInteractor, InfoPagerMapper mapper) {
        mInfoItemInteractor = infoItemInteractor;
        mMapper = mapper;
    }

    @Override
    public void attachView(InfoPagerContract.View view) {
        super.attachView(view);

        // Absent results are filtered out, so a descriptor that matches nothing leaves the pager
        // with its previous pages, or none at first. Each list that arrives replaces all pages,
        // since the pager adapter returns POSITION_NONE and rebuilds them.
        manageSubscription(
                mInfoItemInteractor.getInfoWithChildrenByDescriptor(view.getInfoDataDescriptor())
                        .filter(Optional::isPresent)
                        .map(info -> mMapper.mapPages(info.get()))
                        .compose(RxUtils.applySchedulers())
                        .subscribe(pages -> getView().setPages(pages), EmptyAction.ERROR));
    }
}
