/*
 * Defines what the overview screen must offer its presenter, and the event callbacks that
 * presenter handles, which are exactly the adapter's merged listener callbacks.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.overview;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.List;

import rx.Single;

public interface TicketsOverviewContract {

    interface View {
        void renderData(List<DiffEntity> uiModels);

        Single<Boolean> showDeleteConfirmation();

        String getDataDescriptor();
    }

    interface EventListener extends TicketsOverviewAdapter.Listener {

    }
}
