/*
 * Hosts the onboarding pager and implements the View contract that the injected presenter calls
 * back into. On view creation it wires the continue and skip buttons to the presenter, attaches
 * it, and at once selects the visitor user type, so the user-type intro container stays hidden and
 * the pager renders straight away. Screen tracking runs on resume, on page selection and after
 * rendering. It names the screen from whichever container is visible or from the current page's
 * type.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.initial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.model.OnboardingPageUiModel;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.model.PageType;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment;
import com.rd.PageIndicatorView;

import java.util.List;

import javax.inject.Inject;

public class OnboardingFragment extends BaseFragment implements OnboardingContract.View {

    @Inject
    OnboardingPresenter mPresenter;
    @Inject
    TrackingHandler mTrackingHandler;

    private View mUserTypeIntroContainer;
    private View mIntroPagerContainer;
    private ViewPager mViewPager;
    private PageIndicatorView mPageIndicatorView;
    private OnboardingPagerAdapter mOnboardingPagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        // Injection must happen here, before onViewCreated uses mPresenter and trackScreen uses
        // mTrackingHandler.
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mUserTypeIntroContainer = view.findViewById(R.id.onboarding_user_type_intro_view);
        // Hidden from the start. trackScreen reads this visibility to choose between the user-type
        // screen name and the page-based names.
        mUserTypeIntroContainer.setVisibility(View.GONE);
        mIntroPagerContainer = view.findViewById(R.id.onboarding_pager_view);

        mIntroPagerContainer.findViewById(R.id.onboarding_continue_btn).setOnClickListener(v -> mPresenter.onContinueClicked());
        mIntroPagerContainer.findViewById(R.id.onboarding_skip_btn).setOnClickListener(v -> mPresenter.onSkipClicked());

        mViewPager = mIntroPagerContainer.findViewById(R.id.onboarding_vp);
        mPageIndicatorView = view.findViewById(R.id.onboarding_page_indicator_view);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                trackScreen();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // attachView must come before onUserTypeSelected, because that call uses getView() to
        // request the setup dialog and render the pager.
        mPresenter.attachView(this);
        // Passes true, so the ticket and interests pages are built without the user choosing a
        // type here.
        mPresenter.onUserTypeSelected(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the current screen again each time the fragment returns to the foreground.
        trackScreen();
    }

    @Override
    public void onDestroyView() {
        // Detached before the view hierarchy is torn down, pairing with attachView in
        // onViewCreated.
        mPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showSetupRequest() {
        // The presenter is the dialog's listener, so the dialog's callbacks land in
        // onSetupSkipClicked and onSetupStartClicked.
        OnboardingSetupDialog dialog = new OnboardingSetupDialog(requireContext(), mPresenter);
        dialog.show();
    }

    @Override
    public void renderPager(List<OnboardingPageUiModel> uiModels) {
        // Each call replaces the adapter. isLastPage and trackScreen read this field, so they
        // depend on renderPager having run.
        mOnboardingPagerAdapter = new OnboardingPagerAdapter(getContext(), uiModels);
        mViewPager.setAdapter(mOnboardingPagerAdapter);
        // The indicator shows only with more than one page. For example, the two pages [TICKET,
        // INTERESTS] show it, and a lone INTERESTS page hides it.
        mPageIndicatorView.setVisibility(uiModels.size() > 1 ? View.VISIBLE : View.GONE);

        mUserTypeIntroContainer.setVisibility(View.GONE);
        mIntroPagerContainer.setVisibility(View.VISIBLE);
        trackScreen();
    }

    @Override
    public boolean isLastPage() {
        // Compares the current index with the last index. With 2 pages, item 1 is the last. This
        // needs a non-null adapter, which renderPager sets.
        return mViewPager.getCurrentItem() == mOnboardingPagerAdapter.getCount() - 1;
    }

    @Override
    public void showNextPage() {
        // Animated move by one page. The presenter calls this only when isLastPage is false, so
        // the index stays within the adapter's count.
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
    }

    private void trackScreen() {
        if (this.mUserTypeIntroContainer.getVisibility() == View.VISIBLE) {
            mTrackingHandler.setScreen("onboarding/user_type");
        } else if (mOnboardingPagerAdapter != null) {
            // Looks up the current index in the same model list the adapter renders. Page types
            // other than TICKET and INTERESTS set no screen name.
            OnboardingPageUiModel model = mOnboardingPagerAdapter.getModels().get(mViewPager.getCurrentItem());
            if (model.getPageType() == PageType.TICKET) {
                mTrackingHandler.setScreen("onboarding/ticket");
            } else if (model.getPageType() == PageType.INTERESTS) {
                mTrackingHandler.setScreen("onboarding/interests");
            }
        }
    }

}
