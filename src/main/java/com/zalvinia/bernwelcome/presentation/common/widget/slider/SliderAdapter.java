/*
 * Slider list adapter that registers two binders for SliderItemUiModel rows, a plain card and a
 * map card. Its Listener merges both binder listeners, and their identical onLinkClicked lets one
 * object serve both.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.slider;

import com.zalvinia.bernwelcome.presentation.common.recycler.MultiDiffSyncAdapter;
import com.zalvinia.bernwelcome.presentation.common.widget.slider.binder.SliderDefaultBuilder;
import com.zalvinia.bernwelcome.presentation.common.widget.slider.binder.SliderMapBuilder;

public class SliderAdapter extends MultiDiffSyncAdapter {

    public interface Listener extends SliderDefaultBuilder.Listener, SliderMapBuilder.Listener { }

    public SliderAdapter(Listener listener) {
        addBinder(1, new SliderDefaultBuilder(listener));
        addBinder(2, new SliderMapBuilder(listener));
    }
}
