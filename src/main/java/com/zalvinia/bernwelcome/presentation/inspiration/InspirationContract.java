/*
 * Declares how the inspiration presenter and screen talk: the view renders diffable item lists,
 * and EventListener receives the adapter's item callbacks.
 */
package com.zalvinia.bernwelcome.presentation.inspiration;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.List;

public interface InspirationContract {

    interface View  {

        String getDataDescriptor();

        void renderData(List<DiffEntity> items);
    }

    interface EventListener extends InspirationAdapter.Listener {}
}
