/*
 * Groups the three roles of the overview screen: the view that supplies a data key and draws a
 * model, the listener that receives list clicks, and the delegate that turns clicks into
 * navigation.
 */
package com.zalvinia.bernwelcome.presentation.overview;

import com.zalvinia.bernwelcome.presentation.common.model.NLChildItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.NLMainItemUiModel;
import com.zalvinia.bernwelcome.presentation.overview.model.OverviewUiModel;

public interface OverviewContract {

  /**
   * OverviewDelegateImpl implements this, and the presenter forwards to it the clicks it does not
   * handle itself.
   */
  interface EventDelegate {

    void onLinkClicked(String link);

    void onNLMainItemClicked(NLMainItemUiModel mainItem);

    void onNLChildItemClicked(NLChildItemUiModel childItem);

  }

  interface EventListener extends OverviewAdapter.Listener {

  }

  interface View {

    /**
     * The presenter uses the returned string as the key for loading the info tree.
     */
    String getDataDescriptor();

    void renderData(OverviewUiModel model);
  }
}
