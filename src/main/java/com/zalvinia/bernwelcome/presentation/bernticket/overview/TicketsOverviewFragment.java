/*
 * Hosts the tickets overview list. It injects its presenter, builds the adapter with that
 * presenter as click listener, wires a vertical RecyclerView and only then attaches the presenter,
 * so that renderData always lands on a ready list. The presenter is detached when the view is
 * destroyed. The fragment also reports the screen to tracking on each resume and offers a delete
 * confirmation dialog as a Single.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.overview;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.base.fragment.HeaderFragment;
import com.zalvinia.modules.corelib.presentation.base.fragment.HeaderWidget;

import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.internal.subscriptions.CancellableSubscription;

/**
 * A fragment representing a list of Items.
 */
public class TicketsOverviewFragment extends HeaderFragment implements TicketsOverviewContract.View {

    @Inject TicketsOverviewPresenter mPresenter;
    @Inject TrackingHandler mTrackingHandler;

    private TicketsOverviewAdapter mAdapter;

    private RecyclerView mRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        // Injection has to come before the adapter is created, because the adapter receives
        // mPresenter and would otherwise get null as its listener.
        getComponent(ActivityComponent.class).inject(this);

        mAdapter = new TicketsOverviewAdapter(mPresenter);
    }

    @Override
    public void initHeaderBar(HeaderWidget headerBar) {
        headerBar.setTitle(getString(R.string.TICKETS_OVERVIEW_SCREEN_TITLE));
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tickets_overview, container, false);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.more_ticket_items_rv);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        // Attaching comes last because it subscribes to data whose results call renderData, which
        // needs mAdapter already set on the list.
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        // The adapter is created in onCreate and outlives the view, so it is detached from the
        // RecyclerView before the presenter is detached and the view goes away.
        mRecyclerView.setAdapter(null);
        mPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        mTrackingHandler.setScreen("tickets");
    }

    @Override
    public void renderData(List<DiffEntity> uiModels) {
        mAdapter.setData(uiModels);
    }

    @Override
    public Single<Boolean> showDeleteConfirmation() {
        // Each subscription shows a new dialog. Delete emits true, while Cancel or cancelling the
        // dialog emits false.
        return Single.create(subscriber -> {
            AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setTitle(R.string.TICKET_DELETE_TICKET_TITLE)
                    .setMessage(R.string.TICKET_DELETE_TICKET_TEXT)
                    .setPositiveButton(R.string.TICKET_DELETE_TICKET_BTN_DELETE, (di, i) ->
                            subscriber.onSuccess(true))
                    .setNegativeButton(R.string.TICKET_DELETE_TICKET_BTN_CANCEL, (di, i) ->
                            subscriber.onSuccess(false))
                    .setOnCancelListener(di ->
                            subscriber.onSuccess(false))
                    .show();
            // Unsubscribing dismisses the dialog, so a subscription disposed by the presenter does
            // not leave the dialog on screen.
            subscriber.add(new CancellableSubscription(dialog::dismiss));
        });
    }
}
