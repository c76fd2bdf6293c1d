/*
 * Pager adapter for the filter dialog. It registers one binder for filter-group pages and one for
 * the calendar page, and both report to a single listener.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.filter;

import com.zalvinia.bernwelcome.presentation.common.pager.multitype.PagerMultiTypeAdapter;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.binder.FilterCalendarBuilder;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.binder.FilterGroupBinder;

public class FilterSelectorAdapter extends PagerMultiTypeAdapter {

    public FilterSelectorAdapter(final Listener listener) {
        // page types: 1 - filter group, 2 - calendar
        addBinder(1, new FilterGroupBinder(listener));
        addBinder(2, new FilterCalendarBuilder(listener));
    }

    /**
     * Merges both binders' listener interfaces, so one object (the presenter here) can serve every
     * page.
     */
    public interface Listener extends
            FilterGroupBinder.Listener,
            FilterCalendarBuilder.Listener {
    }

}
