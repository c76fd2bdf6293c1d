package com.zalvinia.modules.infolib.presentation.info;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;
import com.zalvinia.modules.infolib.presentation.info.model.InfoItemUiModel;
import com.zalvinia.modules.infolib.presentation.info.model.InfoScreenUiModel;

import java.util.List;

/**
 * An info screen shows an item's children as a list, or the item's own html when it has no
 * children.
 */
public interface InfoContract {

    interface View {

        /**
         * An item id (all digits) or an item key.
         */
        String getInfoDataDescriptor();

        void renderList(List<DiffEntity> itemList);

        void renderDetails(InfoItemUiModel model);

        void renderScreenTitle(String screenTitle);

        void renderScreen(InfoScreenUiModel model);
    }

    interface EventListener {

        void onInfoItemClicked(InfoItemUiModel model);
    }

    interface EventDelegate {

        void onInfoItemClicked(InfoItemUiModel model);

        void onLinkClicked(String link);
    }
}
