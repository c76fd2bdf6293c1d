/*
 * Registers five view binders on a multi-type recycler adapter under view type ids 0 to 4, so
 * ticket cards, the empty-state card, the add card, info rows and an info header share one list.
 * Every binder except the header binder gets the same listener.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.overview;

import com.zalvinia.bernwelcome.presentation.bernticket.common.card.binder.TicketAddViewBinder;
import com.zalvinia.bernwelcome.presentation.bernticket.common.card.binder.TicketDefaultViewBinder;
import com.zalvinia.bernwelcome.presentation.bernticket.common.card.binder.TicketEmptyViewBinder;
import com.zalvinia.bernwelcome.presentation.common.binder.NLHeaderItemViewBinder;
import com.zalvinia.bernwelcome.presentation.common.binder.NLMainItemViewBinder;
import com.zalvinia.bernwelcome.presentation.common.recycler.MultiDiffSyncAdapter;

public class TicketsOverviewAdapter extends MultiDiffSyncAdapter {

    public TicketsOverviewAdapter(Listener listener) {
        addBinder(0, new TicketDefaultViewBinder(listener));
        addBinder(1, new TicketEmptyViewBinder(listener));
        addBinder(2, new TicketAddViewBinder(listener));

        addBinder(3, new NLMainItemViewBinder(listener));
        addBinder(4, new NLHeaderItemViewBinder());
    }

    /**
     * Merges the binders' callback interfaces so that one object, such as the presenter, can serve
     * all four listener-taking binders.
     */
    public interface Listener extends
            TicketDefaultViewBinder.Listener,
            TicketEmptyViewBinder.Listener,
            TicketAddViewBinder.Listener,
            NLMainItemViewBinder.Listener {

    }
}
