package com.zalvinia.modules.corelib.presentation.ui.menu.common;

import com.zalvinia.modules.corelib.presentation.ui.menu.common.model.MenuItemModel;

import java.util.List;

/**
 * The app menu: the view shows the items, the presenter listens to it, and the host activity acts
 * as the delegate that opens what was chosen.
 */
public interface AppMenuContract {

    interface View {

        void renderMenu(List<MenuItemModel> items);

        /**
         * Marks the item with this link as selected and all others as not selected.
         */
        void renderSelectedLink(String link);
    }

    interface EventListener {

        void onMenuItemClicked(MenuItemModel item);
    }

    interface EventDelegate {

        void onMenuItemSelected(MenuItemModel menuItemModel);

        void onMenuCloseClicked();
    }
}
