/*
 * Sets up a multi-type pager for ticket cards, registering TicketDefaultViewBinder under key 1 and
 * TicketEmptyViewBinder under key 2, both given the same listener.
 */
package com.zalvinia.bernwelcome.presentation.home.adapter;

import com.zalvinia.bernwelcome.presentation.bernticket.common.card.binder.TicketDefaultViewBinder;
import com.zalvinia.bernwelcome.presentation.bernticket.common.card.binder.TicketEmptyViewBinder;
import com.zalvinia.bernwelcome.presentation.common.pager.multitype.PagerMultiTypeAdapter;

public class TicketsCardPagerAdapter extends PagerMultiTypeAdapter<Object> {

    /**
     * Joins both binders' listener interfaces so that one object can be passed to both.
     */
    public interface Listener extends TicketDefaultViewBinder.Listener, TicketEmptyViewBinder.Listener {

    }

    public TicketsCardPagerAdapter(final Listener listener) {
        addBinder(1, new TicketDefaultViewBinder(listener));
        addBinder(2, new TicketEmptyViewBinder(listener));
    }
}
