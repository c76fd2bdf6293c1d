/*
 * Defines how the more screen's view and presenter talk: the view supplies the key of the info
 * tree to load and renders the mapped model. EventListener merges the adapter and slider callbacks
 * into one type, and EventDelegate receives the clicks that end in navigation.
 */
package com.zalvinia.bernwelcome.presentation.more;

import androidx.annotation.NonNull;

import com.zalvinia.bernwelcome.presentation.common.model.NLChildItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.NLMainItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.widget.slider.SliderAdapter;
import com.zalvinia.bernwelcome.presentation.more.model.MoreUiModel;

public interface MoreContract {

    interface View {

        @NonNull
        String getDataDescriptor();

        void renderData(MoreUiModel uiModel);
    }

    interface EventListener extends
            MoreAdapter.Listener,
            SliderAdapter.Listener {
        // empty
    }

    interface EventDelegate {

        void onNLMainItemClicked(NLMainItemUiModel model);

        void onNLChildItemClicked(NLChildItemUiModel model);

        void onLinkClicked(String link);
    }
}
