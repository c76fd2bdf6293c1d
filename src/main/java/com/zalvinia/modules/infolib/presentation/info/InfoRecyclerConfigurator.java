/*
 * Gives a recycler view a linear layout manager built from the view's own context, so rows stack
 * vertically.
 */
package com.zalvinia.modules.infolib.presentation.info;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

/**
 * Lays info rows out as a vertical list.
 */
public class InfoRecyclerConfigurator {

    @Inject
    public InfoRecyclerConfigurator() {
    }

    /**
     * Sets the layout manager on each call, replacing any manager already set.
     */
    public void configure(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }
}
