/*
 * Dialog that shows the interests selection grid and forwards user input to its presenter. The
 * constructor injects dependencies, inflates the layout, fills the header, and wires up a
 * two-column grid and the save and skip buttons. The presenter is attached when the window
 * attaches and detached when it detaches. In between, it pushes screen models into render(). The
 * overlay visibility provider is told when the dialog is shown and when it is dismissed.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.interests;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.Injector2;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.bernwelcome.presentation.common.overlay.OverlayVisibilityProvider;
import com.zalvinia.bernwelcome.presentation.onboarding.interests.model.ScreenUiModel;
import com.zalvinia.bernwelcome.utils.analytics.TrackingScreenHandler;
import com.zalvinia.modules.corelib.di.PerActivity;

import javax.inject.Inject;

@PerActivity
public class InterestsDialog extends Dialog implements InterestsContract.View {

    @Inject
    OverlayVisibilityProvider mVisibilityProvider;
    @Inject
    TrackingScreenHandler mTrackingHandler;
    @Inject
    InterestsPresenter mPresenter;

    private RecyclerView mRecyclerView;
    private Button mSaveBtn;
    private InterestsAdapter mAdapter;

    public InterestsDialog(final Context context) {
        super(context, R.style.HintDialog);
        // Injection must run first, because the adapter built on the next line is handed
        // mPresenter, which stays null until this call fills it.
        Injector2.getComponent(context, ActivityComponent.class).inject(this);

        mAdapter = new InterestsAdapter(mPresenter);

        setContentView(R.layout.dialog_onboarding_interests);
        ((ImageView) findViewById(R.id.onboarding_header_image)).setImageResource(R.drawable.image_interessen);
        ((ImageView) findViewById(R.id.onboarding_header_icon)).setImageResource(R.drawable.icn_onboarding_interessen);
        ((TextView) findViewById(R.id.onboarding_header_title)).setText(R.string.ONBD_TITLE_INTERESTS);
        mRecyclerView = findViewById(R.id.onboarding_interests_recycler);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        mRecyclerView.setAdapter(mAdapter);

        mSaveBtn = findViewById(R.id.onboarding_interests_save);
        mSaveBtn.setOnClickListener(view -> mPresenter.onSaveClicked());

        findViewById(R.id.onboarding_interests_skip).setOnClickListener(view -> mPresenter.onSlipClicked());

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The presenter starts its data stream on attach, so render() can only be called after
        // this point.
        mPresenter.attachView(this);
        mVisibilityProvider.onShown(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the screen name is reported again each time the dialog is shown.
        mTrackingHandler.setScreen("onboarding/interests");
    }

    @Override
    public void onDetachedFromWindow() {
        mVisibilityProvider.onDismiss(this);
        mRecyclerView.setAdapter(null);
        // The presenter is detached before the superclass teardown, so no further render() calls
        // should reach a detached dialog.
        mPresenter.detachView();
        super.onDetachedFromWindow();
    }

    @Override
    public void render(ScreenUiModel model) {
        mAdapter.setData(model.categories());
        // Half opacity only signals the disabled state; the enabled flag is what actually blocks
        // clicks. Both come from the same saveEnabled value.
        mSaveBtn.setAlpha(model.saveEnabled() ? 1f : 0.5f);
        mSaveBtn.setEnabled(model.saveEnabled());
    }

    @Override
    public void close() {
        dismiss();
    }
}
