/*
 * Lists what an activity-level component exposes: the hosting context under three types, plus
 * inject methods that fill the fields of the bottom bar, the base fragment, the settings screen
 * and the language list widget. Callers can fetch it with Injector.getComponent when their Context
 * implements HasComponent.
 */
package com.zalvinia.modules.corelib.di.components;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment;
import com.zalvinia.modules.corelib.presentation.ui.menu.bottombar.BottomBarView;
import com.zalvinia.modules.corelib.presentation.ui.settings.SettingsFragment;
import com.zalvinia.modules.corelib.presentation.ui.settings.language.SettingsLanguageListViewWidget;

public interface CoreActivityComponent {
    Context context();
    Activity activity();
    FragmentActivity fragmentActivity();

    /**
     * Dagger chooses the inject overload by the argument's static type. A subclass passed as its
     * base type gets only the base type's fields injected.
     */
    void inject(BottomBarView bottomBarView);
    void inject(BaseFragment baseFragment);
    void inject(SettingsFragment settingsFragment);
    void inject(SettingsLanguageListViewWidget settingsLanguageListViewWidget);
}
