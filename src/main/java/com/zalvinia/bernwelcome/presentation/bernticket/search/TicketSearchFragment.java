/*
 * Shows the ticket search screen and forwards user input to TicketSearchPresenter, which sends
 * back a complete ScreenUiModel through render. Dependencies are injected in onCreate, and the
 * widgets are bound in onViewCreated before the presenter is attached. onDestroyView detaches the
 * presenter again. The text watcher is registered only while the model says the search field is
 * visible, and mInputWatcherAdded lets render notice when that flips. While the fragment is
 * started, the window's soft-input mode is pan; onStop switches it back to resize.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.search;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.bernwelcome.presentation.bernticket.search.adapter.HostsAdapter;
import com.zalvinia.bernwelcome.presentation.bernticket.search.model.ScreenUiModel;
import com.zalvinia.bernwelcome.utils.SimpleTextWatcher;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment;
import com.moqod.android.utils.KeyboardHelper;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import javax.inject.Inject;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class TicketSearchFragment extends BaseFragment implements TicketSearchContract.View {

    @Inject
    TicketSearchPresenter mPresenter;
    @Inject
    TrackingHandler mTrackingHandler;

    private MaterialProgressBar mStepBar;
    private DilatingDotsProgressBar mIndicatorBar;
    private View mContentContainer;

    private TextView mTitleTv;
    private TextView mInfoTv;
    private EditText mInputEt;
    private TextView mErrorTv;
    private RecyclerView mHostsRecycler;
    private HostsAdapter mHostsAdapter;
    private Button mActionBtn;

    /**
     * True while mInputWatcher is registered on mInputEt. render compares it with searchVisible,
     * so the text is set and the watcher added only when search changes from hidden to visible,
     * not on every render.
     */
    private boolean mInputWatcherAdded;
    private TextWatcher mInputWatcher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because the adapter below takes mPresenter as its listener.
        getComponent(ActivityComponent.class).inject(this);
        mHostsAdapter = new HostsAdapter(mPresenter);
        // Created once and reused each time the view is recreated. It passes the full current
        // text, not the changed range, to the presenter on every edit.
        mInputWatcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                mPresenter.onSearchTextChanged(s.toString());
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_tickets_search, viewGroup, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mStepBar = view.findViewById(R.id.tickets_search_progress);
        mIndicatorBar = view.findViewById(R.id.tickets_search_indicator);

        mContentContainer = view.findViewById(R.id.tickets_search_content);

        mTitleTv = view.findViewById(R.id.tickets_search_title);
        mInfoTv = view.findViewById(R.id.tickets_search_info);
        mInputEt = view.findViewById(R.id.tickets_search_input);
        mErrorTv = view.findViewById(R.id.tickets_search_error);

        mHostsRecycler = view.findViewById(R.id.tickets_search_hosts);
        mHostsRecycler.setLayoutManager(new LinearLayoutManager(mHostsRecycler.getContext()));
        mHostsRecycler.setAdapter(mHostsAdapter);

        mActionBtn = view.findViewById(R.id.tickets_search_next);

        view.findViewById(R.id.tickets_search_close).setOnClickListener(v -> mPresenter.onCloseClicked());

        // The action button disappears while the input has focus and comes back when focus leaves,
        // which the submit handlers cause by clearing focus.
        mInputEt.setOnFocusChangeListener((v, hasFocus) -> mActionBtn.setVisibility(hasFocus ? View.GONE : View.VISIBLE));

        mInputEt.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's search key submits only for non-empty text; with empty text it just
            // drops focus and hides the keyboard. Returning true consumes the action so the IME
            // does not handle it further.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (mInputEt.getText().length() > 0) {
                    mPresenter.onNextClicked();
                }
                mInputEt.clearFocus();
                KeyboardHelper.hideKeyboard(this);
                return true;
            }
            return false;
        });

        // Unlike the keyboard action, this does not check the text; it relies on render disabling
        // the button through actionEnabled, which the mapper sets from the search length.
        mActionBtn.setOnClickListener(v -> {
            mPresenter.onNextClicked();
            mInputEt.clearFocus();
            KeyboardHelper.hideKeyboard(this);
        });

        // Attached last so the first render finds every widget bound and every listener in place.
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        // The watcher and flag are reset together so that, after the view is recreated, the first
        // render with search visible sets the text again and re-adds the watcher.
        mInputEt.removeTextChangedListener(mInputWatcher);
        mInputWatcherAdded = false;
        // mHostsAdapter is created in onCreate and outlives the view, so it is detached from the
        // old recycler here.
        mHostsRecycler.setAdapter(null);
        mPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pan while the screen is started; onStop sets resize again before the activity continues.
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
        mTrackingHandler.setScreen("ticket_search");
    }

    @Override
    public void render(ScreenUiModel state) {
        // progress is a fraction: 0.33 becomes 33 out of a max of 100, and 1 fills the bar.
        mStepBar.setProgress((int) (100 * state.progress()));
        mStepBar.setMax(100);

        if (state.loading()) {
            mIndicatorBar.showNow();
            // INVISIBLE rather than GONE keeps the content's space in the layout while the dots
            // indicator shows.
            mContentContainer.setVisibility(View.INVISIBLE);
        } else {
            mIndicatorBar.hideNow();
            mContentContainer.setVisibility(View.VISIBLE);
        }

        mTitleTv.setText(state.title());
        mInfoTv.setText(state.info());

        if (mInputWatcherAdded != state.searchVisible()) {
            if (state.searchVisible()) {
                mInputWatcherAdded = true;
                // The text is set before the watcher is added, so restoring it is not reported
                // back to the presenter as an edit. The cursor then moves to the end.
                mInputEt.setText(state.searchText());
                mInputEt.setSelection(mInputEt.getText().length());
                mInputEt.addTextChangedListener(mInputWatcher);
            } else {
                mInputWatcherAdded = false;
                // The watcher is removed before focus is cleared, so no later change to the hidden
                // field reaches the presenter.
                mInputEt.removeTextChangedListener(mInputWatcher);
                mInputEt.clearFocus();
            }
        }

        mInputEt.setVisibility(state.searchVisible() ? View.VISIBLE : View.GONE);
        // A hard error gives a red-bordered background and orange-red text; otherwise the plain
        // background and white text are used.
        mInputEt.setBackgroundResource(state.searchErrorHard() ? R.drawable.bg_white10_radius2_border1red : R.drawable.bg_white10_radius2);
        mInputEt.setTextColor(ResourcesCompat.getColor(getResources(), state.searchErrorHard() ? R.color.orange_red : R.color.white, null));
        mErrorTv.setVisibility(state.searchVisible() ? View.VISIBLE : View.GONE);
        mErrorTv.setText(state.searchErrorText());

        mHostsRecycler.setVisibility(state.hostsVisible() ? View.VISIBLE : View.GONE);
        // The host list is passed on every render, even while the recycler is hidden.
        mHostsAdapter.setData(state.hostsList());

        mActionBtn.setEnabled(state.actionEnabled());
        // A disabled button is drawn at half opacity.
        mActionBtn.setAlpha(state.actionEnabled() ? 1 : 0.5f);
        mActionBtn.setText(state.actionText());
    }
}
