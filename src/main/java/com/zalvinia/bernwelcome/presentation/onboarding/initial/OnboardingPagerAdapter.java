/*
 * Supplies ViewPager pages from a fixed list of onboarding page models. Each page is inflated
 * fresh, filled with the model's title, image and icon resources, and given a type-specific widget
 * for TICKET or INTERESTS. The inflated page view is itself the page key, so isViewFromObject
 * compares by identity and destroyItem removes that same view. The list is kept as passed and
 * exposed within the package so the fragment can read the current page's type.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.initial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.interests.OnboardingInterestsWidget;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.model.OnboardingPageUiModel;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.ticket.OnboardingTicketWidget;

import java.util.List;

public class OnboardingPagerAdapter extends PagerAdapter {

    private final Context mContext;

    private final List<OnboardingPageUiModel> mModels;

    public OnboardingPagerAdapter(Context context, List<OnboardingPageUiModel> models) {
        this.mContext = context;
        this.mModels = models;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // attachToRoot is false because the view is filled first and then added to the collection
        // explicitly below.
        View pageView = inflater.inflate(R.layout.layout_onboarding_page, collection, false);
        OnboardingPageUiModel model = mModels.get(position);

        ImageView imageView = pageView.findViewById(R.id.onboarding_page_image_iv);
        ImageView iconView = pageView.findViewById(R.id.onboarding_page_icon_iv);
        TextView titleTv = pageView.findViewById(R.id.onboarding_page_title_tv);
        titleTv.setText(model.getTitleResId());
        imageView.setImageResource(model.getImageResId());
        iconView.setImageResource(model.getIconResId());

        ViewGroup contentHolder = pageView.findViewById(R.id.onboarding_page_content);

        // Any other page type gets no extra widget and leaves the content holder empty.
        switch (model.getPageType()) {
            case TICKET:
                contentHolder.addView(new OnboardingTicketWidget(mContext));
                break;
            case INTERESTS:
                contentHolder.addView(new OnboardingInterestsWidget(mContext));
                break;
        }
        collection.addView(pageView);
        // The returned view becomes the key that ViewPager later passes to isViewFromObject and
        // destroyItem.
        return pageView;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        // Page count equals model count, so positions run from 0 to size-1 and stay valid for
        // mModels.get.
        return mModels.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    List<OnboardingPageUiModel> getModels() {
        return mModels;
    }
}
