/*
 * Sets up a RecyclerView as a horizontal pager. Each constructor calls init once, and init
 * installs a left-to-right layout manager and a PagerSnapHelper.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.slider;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list of slides; a fling stops with one slide in place.
 */
public class SliderView extends RecyclerView {

    public SliderView(Context context) {
        super(context);
        init(context);
    }

    public SliderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SliderView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Runs after the superclass constructor, so it replaces any layout manager named in XML
        // attributes.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Only one fling listener can be attached; a second snap helper on this view would throw
        // IllegalStateException.
        new PagerSnapHelper().attachToRecyclerView(this);
    }
}
