package com.zalvinia.modules.corelib.presentation.ui.menu.common;

import android.app.Activity;

import com.annimon.stream.Stream;
import com.zalvinia.modules.corelib.di.PerActivity;
import com.zalvinia.modules.corelib.domain.info.MenuInteractor;
import com.zalvinia.modules.corelib.presentation.base.mvp.BasePresenter;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavigatorUtils;
import com.zalvinia.modules.corelib.presentation.ui.menu.common.mapper.AppMenuMapper;
import com.zalvinia.modules.corelib.presentation.ui.menu.common.model.MenuItemModel;
import com.zalvinia.modules.corelib.utils.Logging;
import com.moqod.android.rxutils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows the content's menu items and keeps track of the selected one. When the menu arrives and no
 * item of it is selected yet, the first item is selected and opened, so the host starts on the
 * first tab.
 */
@PerActivity
public class AppMenuPresenter extends BasePresenter<AppMenuContract.View>
        implements AppMenuContract.EventListener {

    private final MenuInteractor mMenuInteractor;
    private final AppMenuMapper mMapper;
    private final AppMenuContract.EventDelegate mDelegate;

    private List<MenuItemModel> mItems = new ArrayList<>();
    private String mSelectedLink;

    @Inject
    public AppMenuPresenter(MenuInteractor menuInteractor, AppMenuMapper mapper, Activity activity) {
        mMenuInteractor = menuInteractor;
        mMapper = mapper;
        // The host activity must implement the delegate, or construction fails with a
        // ClassCastException.
        mDelegate = (AppMenuContract.EventDelegate) activity;
    }

    @Override
    public void attachView(AppMenuContract.View view) {
        super.attachView(view);

        manageSubscription(mMenuInteractor.getInfoList()
                .map(mMapper::map)
                .compose(RxUtils.applySchedulers())
                .subscribe(this::onMenuLoaded, Logging::e));
    }

    private void onMenuLoaded(List<MenuItemModel> items) {
        mItems = items;
        getView().renderMenu(items);

        MenuItemModel selected = findItem(mSelectedLink);
        if (selected == null && !items.isEmpty()) {
            selected = items.get(0);
            mSelectedLink = selected.getLink();
            mDelegate.onMenuItemSelected(selected);
        }
        getView().renderSelectedLink(selected != null ? selected.getLink() : mSelectedLink);
    }

    @Override
    public void onMenuItemClicked(MenuItemModel item) {
        mSelectedLink = item.getLink();
        if (getView() != null) {
            getView().renderSelectedLink(mSelectedLink);
        }
        mDelegate.onMenuItemSelected(item);
    }

    public boolean hasLink(String link) {
        if (mItems.isEmpty()) {
            // Asked before the menu arrived (the host's start link, in its onCreate, before the bar
            // is attached): the menu's items as stored now decide.
            mItems = mMapper.map(mMenuInteractor.getInfoList().toBlocking().first());
        }
        return findItem(link) != null;
    }

    /**
     * Selects the item with this link without opening it. A link that is not in the menu is kept,
     * so it applies once a menu with that link arrives.
     */
    public void setSelectedLink(String link) {
        MenuItemModel item = findItem(link);
        mSelectedLink = item != null ? item.getLink() : link;
        if (getView() != null) {
            getView().renderSelectedLink(mSelectedLink);
        }
    }

    /**
     * Links are compared with the buddy:// scheme added where they have none, so "home" and
     * "buddy://home" are the same item.
     */
    private MenuItemModel findItem(String link) {
        if (link == null) {
            return null;
        }
        String wanted = NavigatorUtils.ensureProtocol(link);
        return Stream.of(mItems)
                .filter(item -> wanted.equals(NavigatorUtils.ensureProtocol(item.getLink())))
                .findFirst()
                .orElse(null);
    }
}
