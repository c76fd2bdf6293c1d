package com.zalvinia.modules.infolib.presentation.pager;

import com.zalvinia.modules.infolib.presentation.pager.model.PageUiModel;

import java.util.List;

/**
 * A pager of info pages: one page for each child of the info item the descriptor names.
 */
public interface InfoPagerContract {

    interface View {

        /**
         * An item id (all digits) or an item key.
         */
        String getInfoDataDescriptor();

        void setPages(List<PageUiModel> pageList);
    }
}
