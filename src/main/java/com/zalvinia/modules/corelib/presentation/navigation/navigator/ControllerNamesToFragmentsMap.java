package com.zalvinia.modules.corelib.presentation.navigation.navigator;

import androidx.fragment.app.Fragment;

import java.util.Map;

/**
 * Keys are tried first as regular expressions against name/data, and then as exact controller
 * names.
 */
public interface ControllerNamesToFragmentsMap {

    /**
     * @return key: controller name. value: the fragment class that represents the controller
     */
    Map<String, Class<? extends Fragment>> getControllerNamesToFragmentsMap();

    /**
     * @return the default fragment that will be used when controller name does not match
     */
    Class<? extends Fragment> getDefaultFragment();

    /**
     * @return the default data key
     */
    String getDefaultDataKey();
}
