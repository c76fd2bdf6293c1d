/*
 * Registers one view binder per integer view type, so header, offset and navigation-list rows each
 * get their own binder inside the shared MultiDiffSyncAdapter. The nested Listener joins the click
 * callbacks of the slider, search, main-item and child-item binders into one type, so a single
 * object can be handed to every binder that needs one.
 */
package com.zalvinia.bernwelcome.presentation.more;

import com.zalvinia.bernwelcome.presentation.common.binder.HeaderSearchViewBinder;
import com.zalvinia.bernwelcome.presentation.common.binder.HeaderSliderViewBinder;
import com.zalvinia.bernwelcome.presentation.common.binder.HeaderTitleViewBinder;
import com.zalvinia.bernwelcome.presentation.common.binder.NLChildItemViewBinder;
import com.zalvinia.bernwelcome.presentation.common.binder.NLChildrenFooterViewBinder;
import com.zalvinia.bernwelcome.presentation.common.binder.NLChildrenHeaderViewBinder;
import com.zalvinia.bernwelcome.presentation.common.binder.NLHeaderItemViewBinder;
import com.zalvinia.bernwelcome.presentation.common.binder.NLMainItemViewBinder;
import com.zalvinia.bernwelcome.presentation.common.binder.OffsetViewBinder;
import com.zalvinia.bernwelcome.presentation.common.recycler.MultiDiffSyncAdapter;

class MoreAdapter extends MultiDiffSyncAdapter {

    /**
     * The same listener is passed to each of the four binders that take one; the other five
     * binders are built without it.
     */
    MoreAdapter(Listener listener) {
        addBinder(10, new HeaderTitleViewBinder());
        addBinder(11, new HeaderSliderViewBinder(listener));
        addBinder(12, new HeaderSearchViewBinder(listener));
        addBinder(13, new OffsetViewBinder());
        addBinder(20, new NLHeaderItemViewBinder());
        addBinder(21, new NLMainItemViewBinder(listener));
        addBinder(22, new NLChildItemViewBinder(listener));
        addBinder(23, new NLChildrenHeaderViewBinder());
        addBinder(24, new NLChildrenFooterViewBinder());
    }

    public interface Listener extends
            HeaderSliderViewBinder.Listener,
            HeaderSearchViewBinder.Listener,
            NLMainItemViewBinder.Listener,
            NLChildItemViewBinder.Listener {
        // empty
    }

}
