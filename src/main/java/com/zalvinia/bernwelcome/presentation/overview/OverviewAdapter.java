/*
 * Registers one view binder per numeric view type, so that the shared multi-type adapter can draw
 * the overview list's title, slider, search, spacer and category rows. Only the binders that
 * report user actions get the listener. The nested Listener merges those binders' callbacks, so
 * one object can receive every click coming from the list.
 */
package com.zalvinia.bernwelcome.presentation.overview;

import com.zalvinia.bernwelcome.presentation.common.binder.HeaderSearchViewBinder;
import com.zalvinia.bernwelcome.presentation.common.binder.HeaderSliderViewBinder;
import com.zalvinia.bernwelcome.presentation.common.binder.HeaderTitleViewBinder;
import com.zalvinia.bernwelcome.presentation.common.binder.NLChildItemViewBinder;
import com.zalvinia.bernwelcome.presentation.common.binder.NLChildrenFooterViewBinder;
import com.zalvinia.bernwelcome.presentation.common.binder.NLChildrenHeaderViewBinder;
import com.zalvinia.bernwelcome.presentation.common.binder.NLMainItemViewBinder;
import com.zalvinia.bernwelcome.presentation.common.binder.OffsetViewBinder;
import com.zalvinia.bernwelcome.presentation.common.recycler.MultiDiffSyncAdapter;

public class OverviewAdapter extends MultiDiffSyncAdapter {

  OverviewAdapter(Listener listener) {
    // Keys 10 to 13 are used for the header-area rows and keys 20 to 23 for the category rows.
    // Header, footer, title and offset rows have no listener, so they emit no clicks.
    addBinder(10, new HeaderTitleViewBinder());
    addBinder(11, new HeaderSliderViewBinder(listener));
    addBinder(12, new HeaderSearchViewBinder(listener));
    addBinder(13, new OffsetViewBinder());

    addBinder(20, new NLMainItemViewBinder(listener));
    addBinder(21, new NLChildItemViewBinder(listener));
    addBinder(22, new NLChildrenHeaderViewBinder());
    addBinder(23, new NLChildrenFooterViewBinder());
  }

  /**
   * Combining the four binder listeners lets OverviewPresenter, through
   * OverviewContract.EventListener, be passed straight into the constructor by OverviewFragment.
   */
  public interface Listener extends HeaderSliderViewBinder.Listener,
      HeaderSearchViewBinder.Listener, NLMainItemViewBinder.Listener,
      NLChildItemViewBinder.Listener {

  }
}
