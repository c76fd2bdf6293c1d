/*
 * Feeds a ViewPager with one page per CategoryUiModel: each page inflates item_category, shows the
 * category's title and loads its icon URL into an ImageView through Glide. Each page is keyed by
 * its inflated View, so instantiateItem, destroyItem and isViewFromObject all deal in that same
 * object. A click listener set before pages are built reports the tapped category back to the
 * caller.
 */
package com.zalvinia.bernwelcome.presentation.ar.caterories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.ar.model.CategoryUiModel;
import com.bumptech.glide.Glide;

import java.util.List;

class CategoriesAdapter extends PagerAdapter {
    /**
     * Held by reference; getCount reads its size on every call, so positions asked for must stay
     * inside this list.
     */
    private List<CategoryUiModel> mCategoriesList;
    private OnClickListener mClickListener;

    CategoriesAdapter(List<CategoryUiModel> categoriesList) {
        mCategoriesList = categoriesList;
    }

    /**
     * Only pages bound after this call get a click handler, because bindView reads the field at
     * bind time; pages already built keep whatever they had.
     */
    public void setClickListener(OnClickListener clickListener) {
        mClickListener = clickListener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View item = LayoutInflater.from(container.getContext()).inflate(R.layout.item_category, container, false);
        // The item is bound before it joins the container, so it appears with its title, icon
        // request and click handler already in place.
        bindView(item, mCategoriesList.get(position));
        container.addView(item);
        return item;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mCategoriesList.size();
    }

    private void bindView(View item, CategoryUiModel category) {
        TextView title = item.findViewById(R.id.item_category_title_tv);
        title.setCompoundDrawables(null, null, null, null);
        ImageView icon = item.findViewById(R.id.item_category_icon_iv);
        title.setText(category.getTitle());
        Glide.with(item.getContext()).load(category.getIconUrl()).into(icon);
        if (mClickListener != null) {
            item.setOnClickListener(view -> mClickListener.onCategoryClicked(category));
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page View itself as its key, so an identity check is enough
        // to match a page to its key.
        return view == object;
    }

    public interface OnClickListener {
        void onCategoryClicked(CategoryUiModel category);
    }
}
