/*
 * Dagger factory that builds AWLLinksParser instances from a provider of the controller-name map.
 */
package com.zalvinia.modules.corelib.presentation.navigation.navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AWLLinksParser_Factory implements Factory<AWLLinksParser> {
    private final Provider<ControllerNamesToFragmentsMap> controllerNamesToFragmentsMapProvider;

    public AWLLinksParser_Factory(
            Provider<ControllerNamesToFragmentsMap> controllerNamesToFragmentsMapProvider) {
        this.controllerNamesToFragmentsMapProvider = controllerNamesToFragmentsMapProvider;
    }

    @Override
    public AWLLinksParser get() {
        // Each call fetches the map from the provider and returns a new parser.
        return new AWLLinksParser(controllerNamesToFragmentsMapProvider.get());
    }

    /**
     * Wraps the provider for later get calls; no parser is created here.
     */
    public static AWLLinksParser_Factory create(
            Provider<ControllerNamesToFragmentsMap> controllerNamesToFragmentsMapProvider) {
        return new AWLLinksParser_Factory(controllerNamesToFragmentsMapProvider);
    }

    /**
     * Builds a parser straight from a map, skipping the provider; a null map makes the constructor
     * throw IllegalArgumentException.
     */
    public static AWLLinksParser newInstance(
            ControllerNamesToFragmentsMap controllerNamesToFragmentsMap) {
        return new AWLLinksParser(controllerNamesToFragmentsMap);
    }
}
