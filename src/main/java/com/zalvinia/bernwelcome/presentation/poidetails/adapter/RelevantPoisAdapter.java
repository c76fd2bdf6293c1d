/*
 * Lists related POIs, with every row drawn by one PoiItemViewBinder registered under key 20.
 */
package com.zalvinia.bernwelcome.presentation.poidetails.adapter;

import com.zalvinia.bernwelcome.presentation.common.binder.PoiItemViewBinder;
import com.zalvinia.bernwelcome.presentation.common.recycler.MultiDiffSyncAdapter;

public class RelevantPoisAdapter extends MultiDiffSyncAdapter {

    private static final int TYPE_POI_ITEM = 20;

    public RelevantPoisAdapter(Listener listener) {
        addBinder(TYPE_POI_ITEM, new PoiItemViewBinder(listener));
    }

    /**
     * The same callback as PoiItemViewBinder's, passed straight to it.
     */
    public interface Listener extends PoiItemViewBinder.Listener {

    }
}
