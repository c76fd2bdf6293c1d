/*
 * Shows the search screen and forwards every user action to SearchPresenter, which answers with
 * whole SearchUiModel snapshots passed to renderData. Typing goes through a TextWatcher as
 * suggestion requests, the keyboard search action submits a query, and list taps reach the
 * presenter through SearchAdapter. The presenter is attached at the end of onViewCreated, once
 * every view is bound, and detached in onDestroyView. An app bar offset listener shrinks and
 * shifts the input as the bar collapses. The location observer runs only between onStart and
 * onStop.
 */
package com.zalvinia.bernwelcome.presentation.search;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.bernwelcome.presentation.common.location.LocationObserver;
import com.zalvinia.bernwelcome.presentation.search.adapter.SearchAdapter;
import com.zalvinia.bernwelcome.presentation.search.model.SearchState;
import com.zalvinia.bernwelcome.presentation.search.model.SearchUiModel;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment;
import com.google.android.material.appbar.AppBarLayout;

import javax.inject.Inject;

public class SearchFragment extends BaseFragment implements SearchContract.View {

    /**
     * Injected fields stay package-visible because SearchFragment_MembersInjector assigns them
     * directly during the inject call in onCreate.
     */
    @Inject
    SearchPresenter mPresenter;
    @Inject
    LocationObserver mLocationObserver;
    @Inject
    TrackingHandler mTrackingHandler;

    private RecyclerView mRecyclerView;
    private AppBarLayout mAppBarLayout;
    private EditText mSearchInputEt;
    private TextView mSearchInputResultCountTv;
    private ImageButton mSearchInputRemoveBtn;
    private View mSearchInputView;

    // Shrinks the search input and shifts it left to make room for the close button as the app bar collapses
    private AppBarLayout.OnOffsetChangedListener mAppBarOffsetListener = new AppBarLayout.OnOffsetChangedListener() {
        // The constants are deferred to the first offset callback because mSearchInputView is
        // still null when this field is initialised. They are computed once per listener instance.
        private boolean mNeedCalcConst = true;

        private float mStartImageWidth;
        private float mFinalImageWidth;

        private float mScaleMultiplier;
        private float mTargetHorizontalEtTranslation;
        private float mTargetEtElevation;

        private void calcConstants() {
            int closeButtonSize = getResources().getDimensionPixelSize(R.dimen.search_close_btn_size);
            mStartImageWidth = mSearchInputView.getWidth();
            mFinalImageWidth = mStartImageWidth - closeButtonSize;
            // Equals closeButtonSize / width. With a 480px input and a 48px button, 1 - 432/480 =
            // 0.1, so the input may shrink by 10%.
            mScaleMultiplier = 1 - (mFinalImageWidth / mStartImageWidth);

            // The 2f forces floating-point division, so a 47px button gives -23.5 instead of -23.
            mTargetHorizontalEtTranslation = - (closeButtonSize / 2f);

            mTargetEtElevation = getResources().getDimensionPixelSize(R.dimen.elevation);
        }

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if (mNeedCalcConst) {
                mNeedCalcConst = false;
                calcConstants();
            }

            // verticalOffset is 0 when the bar is fully expanded and -totalScrollRange when it is
            // fully collapsed, so fraction runs from 0 to 1.
            float fraction = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
            float inverseFraction = 1.0f - fraction;

            // The factor fraction*(1.5*(1-fraction)+1) is 0 at fraction 0 and 1 at fraction 1, so
            // scale runs from 1 to 0.9 in the 10% example. Midway it leads: at 0.5 the factor is
            // 0.875, giving scale 0.9125. It peaks near 1.04 around fraction 0.83, so the input
            // briefly shrinks slightly past its final size before settling.
            float scaleX = 1 - (mScaleMultiplier * (fraction * (1.5f * inverseFraction + 1)));
            // Uses the same formula as scaleX so the input keeps its aspect ratio while it
            // shrinks.
            float scaleY= 1 - (mScaleMultiplier * (fraction * (1.5f * inverseFraction + 1)));

            mSearchInputView.setScaleX(scaleX);
            mSearchInputView.setScaleY(scaleY);

            // The translation is linear, from 0 when expanded to minus half the button width when
            // collapsed.
            mSearchInputView.setTranslationX(mTargetHorizontalEtTranslation * fraction);

            // Elevation fades from the full dimension when expanded to 0 when collapsed.
            ViewCompat.setElevation(mSearchInputView, mTargetEtElevation * inverseFraction);
        }
    };

    /**
     * Only afterTextChanged acts. Each edit sends the complete current text as a suggestion
     * request, so the presenter never sees partial deltas.
     */
    private TextWatcher mSearchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            mPresenter.onSearchSuggestionsRequested(s.toString());
        }
    };

    private SearchAdapter mSearchAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);

        // Must run before onViewCreated, which hands mPresenter to the adapter and calls
        // attachView on it.
        getComponent(ActivityComponent.class).inject(this);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                          @Nullable Bundle savedInstanceState) {
        // The parent is passed only for layout params; the fragment manager adds the view itself,
        // hence attachToRoot is false.
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context context = getContext();
        // Without a context nothing below is wired, so the presenter is not attached in that case.
        if (context == null) {
            return;
        }

        mRecyclerView = view.findViewById(R.id.search_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // The presenter is the adapter's listener, so item, favourite, suggestion and "more" taps
        // go to it directly.
        mSearchAdapter = new SearchAdapter(mPresenter);
        mRecyclerView.setAdapter(mSearchAdapter);

        mAppBarLayout = view.findViewById(R.id.search_appbar);
        mAppBarLayout.addOnOffsetChangedListener(mAppBarOffsetListener);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        // A fresh Behavior is installed so a drag callback can be set on it. Reading it back
        // through getBehavior returns that same instance.
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        params.setBehavior(behavior);
        behavior = (AppBarLayout.Behavior) params.getBehavior();
        if (behavior != null) {
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    // Returning false stops touches on the app bar itself from dragging it.
                    return false;
                }
            });
        }

        mSearchInputView = view.findViewById(R.id.search_input);
        mSearchInputEt = view.findViewById(R.id.search_input_et);
        mSearchInputEt.addTextChangedListener(mSearchTextWatcher);
        mSearchInputEt.setOnEditorActionListener((v, actionId, event) -> {
            // The search action submits the raw text, and the presenter trims it. Returning true
            // consumes the action, while other actions return false and keep their default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPresenter.onSearch(mSearchInputEt.getText().toString());
                return true;
            }

            return false;
        });

        mSearchInputEt.setOnFocusChangeListener((v, hasFocus) -> {
            // The search icon is hidden while the field has focus and restored when focus leaves.
            if (hasFocus) {
                mSearchInputEt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else{
                mSearchInputEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_search, 0, 0, 0);
            }
        });

        mSearchInputResultCountTv = view.findViewById(R.id.search_input_result_count_tv);
        // Tapping the result-count label puts the cursor back in the input and raises the keyboard
        // so the query can be edited.
        mSearchInputResultCountTv.setOnClickListener(v -> {
            mSearchInputEt.requestFocus();
            showKeyboard();
        });
        mSearchInputRemoveBtn = view.findViewById(R.id.search_input_remove_btn);
        // The clear button lets the presenter reset the screen to history suggestions.
        mSearchInputRemoveBtn.setOnClickListener(v -> mPresenter.onSearchRemoveClicked());

        // attachView reads getSearchMode and subscribes a stream that calls renderData, which
        // touches every view bound above. It must therefore stay last.
        mPresenter.attachView(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Paired with onStop, so location updates are observed only while the fragment is started.
        mLocationObserver.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports the screen name on every resume, including returns from other screens.
        mTrackingHandler.setScreen("search");
    }

    @Override
    public void onStop() {
        mLocationObserver.onStop();

        super.onStop();
    }

    @Override
    public String getSearchMode() {
        // The presenter treats the value "events_only" as events-only mode; any other value,
        // including null, searches POIs and events.
        return getDataDescriptor();
    }

    @Override
    public void renderData(@NonNull SearchUiModel uiModel) {
        SearchState state = uiModel.getSearchState();
        // PROGRESS and RESULTS dismiss the keyboard so results are visible. SUGGESTIONS re-expands
        // the bar and jumps to the top of the list. Other states change neither.
        if (state == SearchState.PROGRESS || state == SearchState.RESULTS) {
            hideKeyboard();
        } else if (state == SearchState.SUGGESTIONS) {
            mAppBarLayout.setExpanded(true);
            mRecyclerView.scrollToPosition(0);
        }

        mSearchAdapter.setData(uiModel.getItems());

        // A null input text leaves the field as the user typed it.
        if (uiModel.getInputText() != null) {
            setSearchInputText(uiModel.getInputText());
        }

        if (uiModel.getResultCount() != null) {
            // A count of 12 becomes "12 " followed by the localized results title.
            String title = uiModel.getResultCount() + " " + getResources().getString(R.string.SEARCH_RESULTS_TITLE);
            mSearchInputResultCountTv.setText(title);
            mSearchInputResultCountTv.setVisibility(android.view.View.VISIBLE);
            mSearchInputRemoveBtn.setVisibility(android.view.View.VISIBLE);
        } else {
            mSearchInputResultCountTv.setVisibility(android.view.View.GONE);
            mSearchInputRemoveBtn.setVisibility(android.view.View.GONE);
        }
    }

    private void hideKeyboard() {
        // Silently does nothing once the fragment is detached or has no view. The view's window
        // token identifies which window's keyboard to hide.
        if (getContext() == null || getView() == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    private void showKeyboard() {
        if (getContext() == null || getView() == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT asks for the keyboard as a response to the tap rather than forcing it.
            imm.showSoftInput(mSearchInputEt, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void setSearchInputText(@NonNull String text) {
        // The watcher is removed while the text is set programmatically; otherwise it would send a
        // suggestion request that replaces the current results state with SUGGESTIONS. The cursor
        // is then moved to the end.
        mSearchInputEt.removeTextChangedListener(mSearchTextWatcher);

        mSearchInputEt.setText(text);
        mSearchInputEt.setSelection(mSearchInputEt.getText().length());

        mSearchInputEt.addTextChangedListener(mSearchTextWatcher);
    }


    @Override
    public void onDestroyView() {
        // The presenter is detached before the views go away. Clearing the adapter releases the
        // adapter, which holds the presenter, from the RecyclerView.
        mPresenter.detachView();
        mRecyclerView.setAdapter(null);
        super.onDestroyView();
    }
}
