/*
 * ViewModelProvider.Factory backed by an injected map from view model class to provider: create()
 * looks up the requested class and asks its provider for a new instance.
 */
package com.zalvinia.bernwelcome.di.mvvm;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates view models from the providers bound with ViewModelKey.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> mCreators;

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        mCreators = creators;
    }

    /**
     * Throws IllegalArgumentException for a class that has no binding.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Exact class match only; a subclass of a bound key finds nothing.
        Provider<ViewModel> creator = mCreators.get(modelClass);
        if (creator == null) {
            throw new IllegalArgumentException("unknown view model class " + modelClass);
        }
        // The unchecked cast holds only while each provider yields an instance of its own key
        // class.
        return (T) creator.get();
    }
}
