/*
 * Self-contained view that inflates a two-column category grid, gets its presenter from the
 * activity component, and binds that presenter to itself only while attached to a window. The
 * presenter is both the data source, calling renderCategories, and the adapter's listener, so taps
 * go straight to it.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.initial.interests;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.interests.model.OnboardingCategoryUiModel;
import com.zalvinia.modules.corelib.di.Injector;

import java.util.List;

import javax.inject.Inject;

public class OnboardingInterestsWidget extends FrameLayout implements OnboardingInterestsContract.View {

    private static final int CATEGORY_COLUMN_COUNT = 2;

    @Inject
    OnboardingInterestsPresenter mPresenter;

    private OnboardingCategoryAdapter mOnboardingCategoryAdapter;


    public OnboardingInterestsWidget(Context context) {
        super(context);
        // All four constructors route through init, so the same setup runs however the view is
        // created.
        init(context);
    }

    public OnboardingInterestsWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OnboardingInterestsWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public OnboardingInterestsWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_onboarding_interests, this);

        // Injection must happen before the adapter is built, since mPresenter is passed as its
        // listener; a null presenter there would make the adapter ignore every tap.
        Injector.getComponent(context, ActivityComponent.class).inject(this);

        RecyclerView recyclerView = findViewById(R.id.onboarding_category_rv);

        // Two columns here; any item decoration spacing the grid has to use the same count.
        recyclerView.setLayoutManager(new GridLayoutManager(context, CATEGORY_COLUMN_COUNT));

        mOnboardingCategoryAdapter = new OnboardingCategoryAdapter(mPresenter);
        recyclerView.setAdapter(mOnboardingCategoryAdapter);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach starts a new load, so moving the view off and back on screen reloads the
        // categories.
        mPresenter.attachView(this);
    }

    @Override
    public void onDetachedFromWindow() {
        // Paired with attachView above, so the presenter holds this view only while it is in a
        // window.
        mPresenter.detachView();
        super.onDetachedFromWindow();
    }


    @Override
    public void renderCategories(List<OnboardingCategoryUiModel> categories) {
        // Replaces the whole list; the adapter rebinds every visible row.
        mOnboardingCategoryAdapter.setModelList(categories);
    }
}
