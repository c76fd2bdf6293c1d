/*
 * Compact filter entry that stays invisible until it has a non-empty request. It then shows either
 * a default view or an active view with the count of applied filters. Any tap logs a filter_open
 * event and opens a single reused dialog with the stored request and response. The dialog reports
 * back through this widget as its EventDelegate. Applying notifies the listener, stores the new
 * response and refreshes the display. The reset button applies an empty response the same way.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterRequestUiModel;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterResponseUiModel;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.bernwelcome.utils.analytics.model.AppEvent;
import com.zalvinia.bernwelcome.utils.analytics.model.EventBuilder;
import com.zalvinia.modules.corelib.di.Injector;

import javax.inject.Inject;

public class FilterSelectorWidget extends FrameLayout implements FilterSelectorContract.EventDelegate {

    /**
     * Injected in init before the dialog and click handlers exist, because showFilterDialog logs
     * through it.
     */
    @Inject
    TrackingHandler mTrackingHandler;
    private FilterSelectorDialog mDialog;
    private View mDefaultView;
    private View mActiveView;
    private TextView mCountTv;

    private FilterRequestUiModel mRequest;
    private FilterResponseUiModel mResponse;
    private Listener mListener;


    public FilterSelectorWidget(final Context context) {
        super(context);
        init(context);
    }


    public FilterSelectorWidget(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public FilterSelectorWidget(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(final Context context) {
        ActivityComponent component = Injector.getComponent(context, ActivityComponent.class);
        component.inject(this);

        mDialog = new FilterSelectorDialog(context, this);
        // The root, default and active views each get the same handler, so a tap on any of them
        // opens the dialog.
        setOnClickListener(v -> showFilterDialog());

        inflate(context, R.layout.widget_filter_selector, this);

        mDefaultView = findViewById(R.id.filter_widget_default);
        mDefaultView.setOnClickListener(v -> showFilterDialog());

        mActiveView = findViewById(R.id.filter_widget_active);
        mActiveView.setOnClickListener(v -> showFilterDialog());

        mCountTv = findViewById(R.id.filter_widget_count);
        // Reset skips the dialog and goes through the same apply path with an empty response, so
        // the listener is told too.
        findViewById(R.id.filter_widget_reset).setOnClickListener(v -> onFilterApplyClicked(new FilterResponseUiModel()));

        update();
    }


    private void showFilterDialog() {
        AppEvent event = EventBuilder.newBuilder("filter_open").build();
        mTrackingHandler.setEvent(event);

        mDialog.show(mRequest, mResponse);
    }

    /**
     * Must be called before any apply or reset, since onFilterApplyClicked calls the listener
     * without a null check.
     */
    public void setListener(final Listener listener) {
        mListener = listener;
    }


    public void setData(final FilterRequestUiModel request) {
        mRequest = request;
        update();
    }


    public void setData(final FilterResponseUiModel response) {
        mResponse = response;
        update();
    }


    public void setData(final FilterRequestUiModel request, final FilterResponseUiModel response) {
        mRequest = request;
        mResponse = response;
        update();
    }


    @Override
    public void onFilterCloseClicked() {
        // cancel() removes the dialog window, as apply does. The dialog object is reused.
        mDialog.cancel();
    }


    @Override
    public void onFilterApplyClicked(final FilterResponseUiModel response) {
        mListener.onFilterChanged(response);
        mDialog.cancel();

        mResponse = response;
        update();
    }


    /**
     * There are three display states. No request, or an empty one, makes the whole widget
     * INVISIBLE, which keeps its layout space. A non-empty request with a non-empty response shows
     * the active view and the count. Otherwise the default view shows; for example, a non-empty
     * request with a null response gives the default view.
     */
    private void update() {
        if (mRequest != null && !mRequest.isEmpty()) {
            if (mResponse != null && !mResponse.isEmpty()) {
                setVisibility(VISIBLE);
                mDefaultView.setVisibility(INVISIBLE);
                mActiveView.setVisibility(VISIBLE);

                mCountTv.setText(String.valueOf(mResponse.getCount()));
            } else {
                setVisibility(VISIBLE);
                mDefaultView.setVisibility(VISIBLE);
                mActiveView.setVisibility(INVISIBLE);
            }
        } else {
            setVisibility(INVISIBLE);
        }
    }


    public interface Listener {
        void onFilterChanged(FilterResponseUiModel response);
    }

}
