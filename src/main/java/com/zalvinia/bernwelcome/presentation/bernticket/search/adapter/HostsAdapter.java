/*
 * Recycler adapter that shows host rows by registering a single host-item binder with its base
 * class; Listener extends the binder's callback so callers pass one listener.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.search.adapter;

import com.zalvinia.bernwelcome.presentation.bernticket.search.binder.HostItemViewBinder;
import com.zalvinia.bernwelcome.presentation.common.recycler.MultiDiffSyncAdapter;

public class HostsAdapter extends MultiDiffSyncAdapter {
    public HostsAdapter(Listener listener) {
        addBinder(10, new HostItemViewBinder(listener));
    }

    public interface Listener extends HostItemViewBinder.Listener {
    }
}
