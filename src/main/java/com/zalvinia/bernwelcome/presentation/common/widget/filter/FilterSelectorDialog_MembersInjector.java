/*
 * Dagger member injector for the dialog. injectMembers takes a presenter from the provider and
 * writes it straight into the dialog's mPresenter field. Assigning the field directly from this
 * package requires it to be non-private.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterSelectorDialog_MembersInjector implements MembersInjector<FilterSelectorDialog> {
    private final Provider<FilterSelectorPresenter> mPresenterProvider;

    public FilterSelectorDialog_MembersInjector(
            Provider<FilterSelectorPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FilterSelectorDialog> create(
            Provider<FilterSelectorPresenter> mPresenterProvider) {
        return new FilterSelectorDialog_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FilterSelectorDialog instance) {
        // Asks the provider again on every call.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(
            FilterSelectorDialog instance, FilterSelectorPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
