/*
 * Hosts the overview screen. Its presenter and tracking handler are injected, the presenter's
 * output is shown in a RecyclerView through OverviewAdapter, and the screen name is reported to
 * tracking on each resume. The adapter is created once per fragment and set on each new view; the
 * presenter is attached when a view is ready and detached before that view goes away.
 */
package com.zalvinia.bernwelcome.presentation.overview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.bernwelcome.presentation.overview.model.OverviewUiModel;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment;

import javax.inject.Inject;

public class OverviewFragment extends BaseFragment implements OverviewContract.View {

  @Inject OverviewPresenter mPresenter;
  @Inject TrackingHandler mTrackingHandler;

  private RecyclerView mRecyclerView;
  private OverviewAdapter mAdapter;

  @Override public void onCreate(Bundle savedInstanceBundle) {
    super.onCreate(savedInstanceBundle);
    // Injection must come before creating the adapter, because the adapter receives mPresenter as
    // its click listener.
    getComponent(ActivityComponent.class).inject(this);
    mAdapter = new OverviewAdapter(mPresenter);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceBundle) {
    return inflater.inflate(R.layout.fragment_overview, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    mRecyclerView = view.findViewById(R.id.overview_items_rv);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mRecyclerView.setAdapter(mAdapter);

    // Attached last, because attachView immediately asks this fragment for its data descriptor and
    // subscribes to updates that call renderData on the adapter set above.
    mPresenter.attachView(this);
  }

  @Override public void onResume() {
    super.onResume();
    mTrackingHandler.setScreen("overview");
  }

  @Override public void onDestroyView() {
    // The presenter is detached before the list loses its adapter. The adapter stays in mAdapter
    // and is set again on the next view created.
    mPresenter.detachView();
    mRecyclerView.setAdapter(null);
    super.onDestroyView();
  }

  @Override
  public void renderData(OverviewUiModel model) {
    // Replaces the whole list with the model's rows on every emission from the presenter.
    mAdapter.setData(model.getContentItems());
  }
}
