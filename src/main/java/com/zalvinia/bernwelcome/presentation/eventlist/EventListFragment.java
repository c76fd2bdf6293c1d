/*
 * Event calendar screen. It injects its presenter and builds the adapter around it. Once the view
 * exists, it wires the app bar, search button, list and filter widget before attaching itself as
 * the presenter's view. The presenter pushes rows through renderEvents and filter state through
 * setFilterData until detachView in onDestroyView. The adapter is made in onCreate, so it outlives
 * each view that shows it.
 */
package com.zalvinia.bernwelcome.presentation.eventlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.FilterSelectorWidget;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterRequestUiModel;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.base.fragment.HeaderFragment;
import com.zalvinia.modules.corelib.presentation.base.fragment.HeaderWidget;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import javax.inject.Inject;

public class EventListFragment extends HeaderFragment implements EventListContract.View {

    @Inject EventListPresenter mPresenter;
    @Inject TrackingHandler mTrackingHandler;

    private View mIndicatorView;
    private RecyclerView mRecyclerView;
    private EventListAdapter mAdapter;
    private FilterSelectorWidget mFilterSelector;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        // Injection must come before the adapter is built, because the adapter takes mPresenter as
        // its listener and would otherwise get null.
        getComponent(ActivityComponent.class).inject(this);
        mAdapter = new EventListAdapter(mPresenter);
    }

    @Override
    public void initHeaderBar(HeaderWidget headerBar) {
        headerBar.setTitle(getString(R.string.EVENT_CALENDAR_TITLE));
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater,
                                    @Nullable ViewGroup container,
                                    @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_event_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View eventContainerRef = view.findViewById(R.id.event_list_container);
        AppBarLayout appBarLayoutRef = view.findViewById(R.id.event_list_appbar);
        // A null outline provider drops the app bar's elevation shadow.
        appBarLayoutRef.setOutlineProvider(null);
        appBarLayoutRef.addOnOffsetChangedListener(((appBarLayout, verticalOffset) -> {
            // verticalOffset runs from 0 when expanded down to minus the total range when
            // collapsed. With a range of 200 and an offset of -50, the container gets 150 px of
            // bottom padding, and 0 once fully collapsed.
            int scroll = appBarLayoutRef.getTotalScrollRange() + verticalOffset;
            // Skips setPadding when the value is unchanged, avoiding a relayout on each offset
            // callback.
            if (eventContainerRef.getPaddingBottom() != scroll) {
                eventContainerRef.setPadding(0, 0, 0, scroll);
            }
        }));

        view.findViewById(R.id.event_list_search_btn).setOnClickListener(v -> mPresenter.onSearchClicked());

        mIndicatorView = view.findViewById(R.id.event_list_indicator);
        // The loading indicator stays visible until the first renderEvents call hides it.
        mIndicatorView.setVisibility(View.VISIBLE);

        mRecyclerView = view.findViewById(R.id.event_list_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        mFilterSelector = view.findViewById(R.id.event_list_filter_btn);
        mFilterSelector.setListener(mPresenter);

        // Attached last so that a presenter call back into renderEvents or setFilterData finds
        // every view already set up.
        mPresenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name on every resume, not just the first.
        mTrackingHandler.setScreen("eventcalendar");
    }

    @Override
    public void onDestroyView() {
        // Detaches before the views go away. Clearing the adapter unhooks the RecyclerView from
        // the adapter, which lives on past this view.
        mPresenter.detachView();
        mRecyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void renderEvents(List<DiffEntity> data) {
        mIndicatorView.setVisibility(View.GONE);
        mAdapter.setData(data);
    }

    @Override
    public void setFilterData(FilterRequestUiModel filterRequest) {
        mFilterSelector.setData(filterRequest);
    }

}
