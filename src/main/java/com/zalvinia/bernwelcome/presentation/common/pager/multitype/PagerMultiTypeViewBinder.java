/*
 * Contract for one page type: it claims the models it can show, creates a holder, fills that
 * holder from a model and supplies the page title. The manager passes plain Objects, so the
 * generic types are not checked at those calls.
 */
package com.zalvinia.bernwelcome.presentation.common.pager.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface PagerMultiTypeViewBinder<Holder extends PagerMultiTypeViewHolder, Model> {

    boolean isValidModel(Object model);

    Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent);

    void onBindViewHolder(@NonNull Holder holder, @NonNull Model model);

    CharSequence onTitleRequested(Model model);
}
