/*
 * Fills the header with the screen title and builds the content from the settings layout plus one
 * language list widget sized to match its parent. After that the fragment does nothing more: the
 * widget gets its own presenter, loads the languages and handles clicks on them.
 */
package com.zalvinia.modules.corelib.presentation.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import com.zalvinia.bernwelcome.databinding.SettingsMainBinding;
import com.zalvinia.modules.corelib.presentation.base.fragment.HeaderFragment;
import com.zalvinia.modules.corelib.presentation.base.fragment.HeaderWidget;
import com.zalvinia.modules.corelib.presentation.ui.settings.language.SettingsLanguageListViewWidget;

/**
 * The settings screen under the common header. It holds the language list.
 */
public class SettingsFragment extends HeaderFragment {

    @Override
    public void initHeaderBar(HeaderWidget headerWidget) {
        headerWidget.setTitle(getScreenTitle());
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the root is returned here and the
        // caller places it.
        SettingsMainBinding binding = SettingsMainBinding.inflate(inflater, container, false);
        // The widget's context is the host activity, which it injects itself from.
        binding.getRoot().addView(new SettingsLanguageListViewWidget(requireActivity()),
                new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The returned root already holds the language widget, so the screen shows the list as
        // soon as the widget's presenter renders.
        return binding.getRoot();
    }
}
