/*
 * Hosts the more screen: the presenter's rows are shown in a vertical RecyclerView, and the screen
 * name is recorded for tracking on each resume. Injection runs in onCreate before the adapter is
 * built, because the adapter takes the injected presenter as its click listener. The presenter is
 * attached only after the RecyclerView has its adapter. It is detached in onDestroyView before the
 * adapter is removed.
 */
package com.zalvinia.bernwelcome.presentation.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.bernwelcome.presentation.more.model.MoreUiModel;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment;

import javax.inject.Inject;

public class MoreFragment extends BaseFragment implements
        MoreContract.View {

    @Inject
    MorePresenter mPresenter;
    @Inject
    TrackingHandler mTrackingHandler;
    private MoreAdapter mAdapter;
    private RecyclerView mRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        getComponent(ActivityComponent.class).inject(this);
        // The adapter is created once per fragment, not per view. It is kept in a field across
        // view recreation and set on each new RecyclerView in onViewCreated.
        mAdapter = new MoreAdapter(mPresenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_more, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.more_items_rv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mPresenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mTrackingHandler.setScreen("more");
    }

    @Override
    public void onDestroyView() {
        mPresenter.detachView();
        // The adapter lives longer than the view, so clearing it here unhooks the RecyclerView
        // from it.
        mRecyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void renderData(MoreUiModel uiModel) {
        mAdapter.setData(uiModel.getContentItems());
    }

}
