/*
 * Pager adapter for the ticket details screen; it registers one binder under key 1, and that
 * binder receives the listener for actions on each ticket page.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.details;

import com.zalvinia.bernwelcome.presentation.bernticket.details.binder.TicketDetailsViewBinder;
import com.zalvinia.bernwelcome.presentation.common.pager.multitype.PagerMultiTypeAdapter;

public class TicketsDetailsAdapter extends PagerMultiTypeAdapter<Object> {
    public interface Listener extends TicketDetailsViewBinder.Listener {
    }

    public TicketsDetailsAdapter(Listener listener) {
        super();
        addBinder(1, new TicketDetailsViewBinder(listener));
    }
}
