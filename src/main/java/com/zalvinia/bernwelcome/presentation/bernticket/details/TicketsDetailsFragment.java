/*
 * Hosts the ticket details pager. It injects the presenter, hands it to the adapter as the page
 * listener, attaches it once the views exist, and renders each screen model the presenter pushes.
 * The first render moves the pager to the ticket whose code is the fragment's data descriptor;
 * later renders leave the page where the user put it. While the fragment is started, the window
 * pans instead of resizing for the soft keyboard.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.bernwelcome.presentation.bernticket.details.model.ScreenUiModel;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment;

import javax.inject.Inject;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class TicketsDetailsFragment extends BaseFragment implements TicketsDetailsContract.View {
    @Inject TicketsDetailsPresenter mPresenter;
    @Inject TrackingHandler mTrackingHandler;

    private TicketsDetailsAdapter mAdapter;
    private TextView mCountTv;
    private ScrollingPagerIndicator mIndicator;
    private ViewPager mViewPager;
    /**
     * Cleared on the first render; it lives on the fragment instance and is not reset when the
     * view is created again.
     */
    private boolean mNeedSetPage = true;

    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        // Injection has to come before the adapter is built, because the adapter takes mPresenter
        // as its listener.
        getComponent(ActivityComponent.class).inject(this);
        mAdapter = new TicketsDetailsAdapter(mPresenter);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tickets_details, container, false);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mCountTv = view.findViewById(R.id.tickets_details_count);
        mIndicator = view.findViewById(R.id.tickets_details_indicator);
        mViewPager = view.findViewById(R.id.tickets_detail_pager);
        // The adapter is created in onCreate and outlives the view, so it is set on each newly
        // inflated pager.
        mViewPager.setAdapter(mAdapter);
        mIndicator.attachToPager(mViewPager);

        view.findViewById(R.id.tickets_details_close).setOnClickListener(v -> mPresenter.onCloseClicked());
        // Attached last, so a render pushed during attach finds every view field already assigned.
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        // Clears the pager's reference to the adapter that outlives this view; the presenter then
        // stops delivering renders to the fragment.
        mViewPager.setAdapter(null);
        mPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pan mode applies only while this screen is started; onStop sets the window back to
        // resize.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onStop() {
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        mTrackingHandler.setScreen("ticket_details");
    }

    @Override
    public void renderData(ScreenUiModel uiModel) {
        mCountTv.setText(uiModel.countText(requireContext()));
        // The page list is replaced on every render; if positionByCode returns a negative value,
        // the pager stays on its current page.
        mAdapter.setModelList(uiModel.pages());

        if (mNeedSetPage) {
            mNeedSetPage = false;
            String code = getDataDescriptor();
            int position = uiModel.positionByCode(code);
            if (position >= 0) {
                // Open the pager on the ticket the screen was started for
                mViewPager.setCurrentItem(position, false);
            }
        }
    }

    @Override
    public void showError(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }
}
