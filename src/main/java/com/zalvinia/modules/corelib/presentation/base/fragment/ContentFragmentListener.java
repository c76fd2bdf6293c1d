package com.zalvinia.modules.corelib.presentation.base.fragment;

import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavInfo;

/**
 * Implemented by the host activity. BaseFragment finds it by checking the activity with
 * instanceof.
 */
public interface ContentFragmentListener {

    /**
     * @return false - in case of navigation is not possible
     */
    @Deprecated
    boolean onNavigationRequested(String action, String params);

    @Deprecated
    boolean onNavigationRequested(String target);


    /**
     * This is the form that BaseFragment.navigate calls.
     */
    boolean onNavigationRequested(NavInfo navInfo);


    boolean isBackNavigationAvailable();

    void onUpButtonClicked();

    /**
     * Call to restart actual app
     */
    void restart();

}
