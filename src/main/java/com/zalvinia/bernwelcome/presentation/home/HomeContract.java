/*
 * The view supplies a data descriptor and renders a HomeUiModel; events reuse the adapter's
 * listener interface.
 */
package com.zalvinia.bernwelcome.presentation.home;

import com.zalvinia.bernwelcome.presentation.home.model.HomeUiModel;

public interface HomeContract {

    interface EventListener extends HomeAdapter.Listener {

    }

    interface View {

        String getDataDescriptor();

        void renderData(HomeUiModel homeUiModel);
    }
}
