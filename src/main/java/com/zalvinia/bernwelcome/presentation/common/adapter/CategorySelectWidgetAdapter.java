/*
 * ViewPager adapter that shows one category card per page. updateCategories replaces the list and
 * notifies the pager. instantiateItem inflates a fresh page for each position, fills it from the
 * CardUiModel, tags it with the model key and attaches it to the container. Clicks on clickable
 * cards are forwarded to a CategorySelectWidget.Listener that can be set at any time.
 * getItemPosition returns POSITION_NONE, so every data change rebuilds all pages.
 */
package com.zalvinia.bernwelcome.presentation.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.model.CardUiModel;
import com.zalvinia.bernwelcome.presentation.common.widget.CategorySelectWidget;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CategorySelectWidgetAdapter extends PagerAdapter {

    /**
     * Holds the list reference passed to updateCategories; later changes to that list show up only
     * after notifyDataSetChanged.
     */
    private List<CardUiModel> mCardUiModels = new ArrayList<>();
    private Context mContext;
    private CategorySelectWidget.Listener mListener;

    public CategorySelectWidgetAdapter(Context context) {
        mContext = context;
    }

    public void updateCategories(List<CardUiModel> list) {
        mCardUiModels = list;
        notifyDataSetChanged();
    }

    public void setListner(CategorySelectWidget.Listener listener) {
        mListener = listener;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_category_selection, collection, false);
        CardUiModel model = mCardUiModels.get(position);
        setupPageWithCategoryUiModel(view, model);
        // The model key becomes the page tag, so other code can find a page by its category key.
        view.setTag(model.getKey());
        // The page must be added to the container here; destroyItem removes it again when the
        // pager discards that position.
        collection.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return mCardUiModels.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page View itself is the key object returned by instantiateItem, so identity
        // comparison is enough.
        return view == object;
    }

    private void setupPageWithCategoryUiModel(View view, CardUiModel categoryTypeUiModel) {
        //Setup title
        TextView title = view.findViewById(R.id.category_title);
        TextView subtitle = view.findViewById(R.id.subcategory_title);
        View plusButton = view.findViewById(R.id.category_add_button);
        title.setText(categoryTypeUiModel.getTitle());

        ImageView iconView = view.findViewById(R.id.category_icon);
        // The local icon resource is used only when there is no icon URL and a resource exists. In
        // every other case Glide loads the URL, even when it is null.
        if (categoryTypeUiModel.getCategoryIconUrl() == null && categoryTypeUiModel.getIcon() != null) {
            iconView.setImageResource(categoryTypeUiModel.getIcon());
        } else {
            Glide.with(mContext).load(categoryTypeUiModel.getCategoryIconUrl()).into(iconView);
        }

        if (categoryTypeUiModel.getSubtitle() != null) {
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setText(categoryTypeUiModel.getSubtitle());
        } else {
            subtitle.setVisibility(View.GONE);
        }

        if (categoryTypeUiModel.isClickable()) {
            view.setOnClickListener(v -> {
                // The listener is read at click time, so a listener set after pages are built
                // still receives clicks.
                if (mListener != null) {
                    mListener.onCategoryClicked(categoryTypeUiModel);
                }
            });
        } else {
            // Cards that are not clickable get no listener, so tapping them does nothing.
            view.setOnClickListener(null);
        }

        if (categoryTypeUiModel.isShowPlusIcon()) {
            plusButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the plus button's space, so the layout does not
            // shift between cards with and without it.
            plusButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Forces the pager to destroy and recreate every page on notifyDataSetChanged, so updated
        // categories are never shown on stale views.
        return POSITION_NONE;
    }
}
