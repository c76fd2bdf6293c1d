/*
 * Binds a ViewPager, a ProgressBar and an expand Button that the categories list layout places
 * directly into a caller-given container, which therefore serves as the root. inflate needs that
 * parent, adds the layout's views to it and binds the parent. bind looks up the three children in
 * order and throws naming the first one missing.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalvinia.bernwelcome.R;

public final class WidgetCategoriesListBinding implements ViewBinding {

    private final View rootView;

    public final ViewPager categoriesPager;

    public final ProgressBar categoriesProgressBar;

    public final Button categoryExpandButton;

    private WidgetCategoriesListBinding(View rootView, ViewPager categoriesPager,
            ProgressBar categoriesProgressBar, Button categoryExpandButton) {
        this.rootView = rootView;
        this.categoriesPager = categoriesPager;
        this.categoriesProgressBar = categoriesProgressBar;
        this.categoryExpandButton = categoryExpandButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static WidgetCategoriesListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent is required because it receives the layout's views and is the view that bind
        // searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null root, so no addView follows.
        inflater.inflate(R.layout.widget_categories_list, parent);
        return bind(parent);
    }

    public static WidgetCategoriesListBinding bind(View rootView) {
        int id;
        // If the pager and progress bar are found but the button is not, id holds
        // R.id.category_expand_button when the block is left, and the message names it.
        missingId: {
            id = R.id.categories_pager;
            ViewPager categoriesPager = ViewBindings.findChildViewById(rootView, id);
            if (categoriesPager == null) {
                break missingId;
            }

            id = R.id.categories_progress_bar;
            ProgressBar categoriesProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (categoriesProgressBar == null) {
                break missingId;
            }

            id = R.id.category_expand_button;
            Button categoryExpandButton = ViewBindings.findChildViewById(rootView, id);
            if (categoryExpandButton == null) {
                break missingId;
            }

            // No cast is made, so the root keeps its plain View type.
            return new WidgetCategoriesListBinding(rootView, categoriesPager,
                categoriesProgressBar, categoryExpandButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
