/*
 * Plays a list of highlight videos one after another in an ExoPlayer, showing each item's name, a
 * favorite button and a progress bar, and forwards clicks to the presenter. onCreate picks a
 * HighlightsState from the configuration descriptor. That state decides which close and skip
 * buttons appear and what happens when the list runs out. onViewCreated builds the player and
 * attaches the view, after which the presenter pushes lists through showHighlightedList.
 * tryPlayNext, bindItem and onVideoPlayCompleted then walk mCurrentItemIndex forward, and each
 * ended video moves to the next. These steps share mPlayingUri so that a refreshed list does not
 * restart the video already playing.
 */
package com.zalvinia.bernwelcome.presentation.highlights;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.bernwelcome.presentation.common.model.ErrorUiModel;
import com.zalvinia.bernwelcome.presentation.common.widget.ContentFrameLayout;
import com.zalvinia.bernwelcome.presentation.highlights.state.AppStartHighlightsState;
import com.zalvinia.bernwelcome.presentation.highlights.state.DefaultHighlightsState;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.bernwelcome.utils.analytics.model.AppEvent;
import com.zalvinia.bernwelcome.utils.analytics.model.EventBuilder;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import java.util.List;

import javax.inject.Inject;

public class HighlightsFragment extends BaseFragment implements HighlightsContract.View {
    private static final String TAG = "Highlights";

    @Inject HighlightsPresenter mPresenter;
    @Inject TrackingHandler mTrackingHandler;

    private ContentFrameLayout mContentLayout;
    private PlayerView mPlayerView;
    private SimpleExoPlayer mSimpleExoPlayer;
    private TextView mNameTv;

    private ProgressBar mProgressBar;
    /**
     * Latest list from the presenter; it stays null until the first showHighlightedList call and
     * is replaced whole on every call.
     */
    private List<HighlightsItemUiModel> mHighlightItems;
    /**
     * Position in mHighlightItems of the item on screen; it is reset to 0 on each view creation
     * and moved forward only through tryPlayNext.
     */
    private int mCurrentItemIndex;
    private Button mFavBtn;
    private View mIntroLoader;
    private ImageView mIntroImage;
    /**
     * Chosen once in onCreate, then read by the view setup and by tryPlayNext when the list runs
     * out.
     */
    private HighlightsState mState;
    private Button mStartBtn;
    private View mStartBtnContainer;
    /**
     * URI most recently handed to the player. bindItem compares against it to avoid preparing the
     * same file twice, and onVideoPlayCompleted clears it.
     */
    private Uri mPlayingUri;
    /**
     * Copies the player position in milliseconds into the progress bar every 15 ms and reposts
     * itself as long as mSimpleExoPlayer is non-null; play() starts the loop.
     */
    private Runnable mUpdateProgress = new Runnable() {
        @Override
        public void run() {
            if (mSimpleExoPlayer != null) {
                mProgressBar.setProgress((int) mSimpleExoPlayer.getCurrentPosition());
                mProgressBar.postDelayed(mUpdateProgress, 15);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        // Injection must come first, because everything below and in onViewCreated relies on
        // mPresenter and mTrackingHandler.
        getComponent(ActivityComponent.class).inject(this);
        HighlightsUri descriptor = new HighlightsUri();
        String descriptorValue = getConfigurationDescriptor();
        // A null or empty descriptor skips parsing and falls back to the default state.
        if (TextUtils.isEmpty(descriptorValue)) {
            mState = new DefaultHighlightsState();
        } else {
            readConfigurationFromDescriptor(descriptorValue, descriptor);
            // Only a source of exactly "onboarding" selects the app-start state; any other value,
            // including null, gives the default state.
            if ("onboarding".equals(descriptor.source)) {
                mState = new AppStartHighlightsState();
            } else {
                mState = new DefaultHighlightsState();
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_highlights, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mPlayerView = view.findViewById(R.id.highlights_video_view);
        mNameTv = view.findViewById(R.id.highlights_name);
        View favBtnContainer = view.findViewById(R.id.highlights_fav_container);
        mFavBtn = view.findViewById(R.id.highlights_fav_btn);
        mProgressBar = view.findViewById(R.id.highlights_progress_bar);
        mContentLayout = view.findViewById(R.id.highlights_content_layout);
        View skipBtnContainer = view.findViewById(R.id.highlights_skip_btn);
        View skipBtn = view.findViewById(R.id.highlights_intro_skip_btn);
        mStartBtn = view.findViewById(R.id.highlights_intro_start_btn);
        mStartBtnContainer = view.findViewById(R.id.highlights_intro_start_container);
        mIntroImage = view.findViewById(R.id.highlights_into_image_view);
        mIntroLoader = view.findViewById(R.id.highlights_intro_loader);
        HighlightsState state = mState;
        View closeBtn = view.findViewById(R.id.highlights_close_btn);
        View introCloseBtn = view.findViewById(R.id.highlights_intro_close_btn);
        // canClose controls both the video and the intro close button; canSkip likewise controls
        // both skip views below.
        closeBtn.setVisibility(state.canClose() ? View.VISIBLE : View.GONE);
        introCloseBtn.setVisibility(state.canClose() ? View.VISIBLE : View.GONE);
        // The same shouldSkipAfterClose flag decides whether a skip event is tracked and is passed
        // to the presenter as the onboarding flag, so a close during onboarding is recorded as a
        // skip.
        closeBtn.setOnClickListener(v -> {
            if (mState.shouldSkipAfterClose()) {
                trackSkipEvent();
            }
            mPresenter.onCloseClicked(mState.shouldSkipAfterClose());
        });
        // Unlike the main close button, the intro close button sends no skip event.
        introCloseBtn.setOnClickListener(v -> mPresenter.onCloseClicked(mState.shouldSkipAfterClose()));
        skipBtnContainer.setVisibility(state.canSkip() ? View.VISIBLE : View.GONE);
        skipBtn.setVisibility(state.canSkip() ? View.VISIBLE : View.GONE);
        favBtnContainer.setOnClickListener(v -> {
            // Does nothing while there is no current item, such as before the list arrives or
            // after the last video has ended.
            HighlightsItemUiModel itemUiModel = getCurrentItem();
            if (itemUiModel != null) {
                if (!itemUiModel.isFavorite()) {
                    // track only when user is favoriting the item
                    AppEvent event = EventBuilder.newBuilder("highlight_video_favorited")
                            .setParam("video_id", itemUiModel.getVideoId())
                            .build();
                    mTrackingHandler.setEvent(event);
                }
                mPresenter.onFavoriteButtonClicked(itemUiModel);
            }
        });
        // The container tracks the skip with the current video id before telling the presenter;
        // the intro skip button below tells the presenter without tracking.
        skipBtnContainer.setOnClickListener(v -> {
            trackSkipEvent();
            mPresenter.onSkipClicked();
        });
        skipBtn.setOnClickListener(v -> mPresenter.onSkipClicked());

        mCurrentItemIndex = 0;
        mContentLayout.showContent();
        // The player is created per view and released in onDestroyView, so it lives exactly as
        // long as the view.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector();
        mSimpleExoPlayer = new SimpleExoPlayer.Builder(requireContext())
                .setTrackSelector(trackSelector)
                .build();
        // Scaling to fit with cropping, together with RESIZE_MODE_ZOOM, fills the view with the
        // video and crops the edges instead of adding letterbox bars.
        mSimpleExoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        mPlayerView.setPlayer(mSimpleExoPlayer);
        mPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);

        mSimpleExoPlayer.addListener(new Player.Listener() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Reaching the end of a video moves on to the next item through
                // onVideoPlayCompleted.
                if (playbackState == Player.STATE_ENDED) {
                    onVideoPlayCompleted();
                }
                if (playbackState == Player.STATE_READY) {
                    // The duration is in milliseconds, the same unit mUpdateProgress writes, so a
                    // 12500 ms video sets the max to 12500 and the bar fills over exactly one
                    // video.
                    mProgressBar.setMax((int) mSimpleExoPlayer.getDuration());
                    mContentLayout.showContent();
                }
            }

            @Override public void onSeekProcessed() {}

            @Override public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}

            @Override public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

            @Override public void onPositionDiscontinuity(int reason) {}

            @Override public void onRepeatModeChanged(int repeatMode) {}

            @Override public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}
        });

        // Attached last, so the player and all views exist before the presenter can call
        // showHighlightedList.
        mPresenter.attachView(this);
    }

    private void trackSkipEvent() {
        // Sends nothing when there is no current item.
        HighlightsItemUiModel itemUiModel = getCurrentItem();
        if (itemUiModel != null) {
            AppEvent event = EventBuilder.newBuilder("highlights_skipped")
                    .setParam("video_id", itemUiModel.getVideoId())
                    .build();
            mTrackingHandler.setEvent(event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mTrackingHandler.setScreen("highlights");
        // Playback resumes on every resume and pauses in onPause, so the video only runs while the
        // fragment is in front.
        mPlayerView.getPlayer().setPlayWhenReady(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPlayerView.getPlayer().setPlayWhenReady(false);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached first so it cannot push a list into a view whose player is
        // about to be released.
        mPresenter.detachView();
        super.onDestroyView();
        mPlayerView.getPlayer().release();
    }

    /*
     * HighlightsContract.View implementation
     */
    @Override
    public void showInfoItemImage(String imageUrl) {
        Glide.with(this)
                .load(imageUrl)
                .into(mIntroImage);
    }

    @Override
    public void showHighlightedList(List<HighlightsItemUiModel> highlightedList) {
        mHighlightItems = highlightedList;
        // Binding restarts at the current index rather than 0, so an updated list re-binds the
        // item already on screen, for example one with a changed favorite flag or a file that has
        // just become available.
        tryPlayNext(mCurrentItemIndex);
    }

    @Override
    public void showError(ErrorUiModel errorUiModel) {
        Toast.makeText(getContext(), errorUiModel.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private void tryPlayNext(int index) {
        // Reached for a null or empty list and when the index passes the last item. For example,
        // with 3 items, finishing index 2 calls tryPlayNext(3) and lands here.
        if (mHighlightItems == null || mHighlightItems.isEmpty() || index >= mHighlightItems.size()) {
            Log.d(TAG, "playing highlights finished");
            // States that auto-close hand the end over to the presenter; the others turn the intro
            // start button into a retry button.
            if (mState.autoClose()) {
                mPresenter.onPlaybackFinished();
            } else {
                mIntroLoader.setVisibility(View.GONE);
                mStartBtn.setText(R.string.HIGHLIGHTS_RETRY_BUTTON);
                // setCompoundDrawableTintList needs API 23, so on older versions the tint is left
                // as it is.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mStartBtn.setCompoundDrawableTintList(null);
                }
                mStartBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icn_fav_highlights_restart, 0, 0, 0);
                mStartBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.greyish_brown));
                // Retry shows the content again and replays the list from index 0.
                mStartBtnContainer.setOnClickListener(v -> {
                    mContentLayout.showContent();
                    tryPlayNext(0);
                });
                mStartBtnContainer.setBackgroundResource(R.color.white);
            }
            return;
        }
        // The index is stored only once it is known to exist, which keeps getCurrentItem valid.
        mCurrentItemIndex = index;
        bindItem(mHighlightItems.get(index));
    }

    private void bindItem(HighlightsItemUiModel highlightItem) {
        // The favorite icon and label show the flag as it was at bind time; they change only when
        // a list is bound again.
        if (highlightItem.isFavorite()) {
            mFavBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_teaser_favorite_active, 0, 0, 0);
            mFavBtn.setText(R.string.HIGHLIGHTS_REMOVE_FROM_FAVORITES_BUTTON);
        } else {
            mFavBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_teaser_favorite, 0, 0, 0);
            mFavBtn.setText(R.string.HIGHLIGHTS_ADD_TO_FAVORITES_BUTTON);
        }

        mNameTv.setText(highlightItem.getName());
        // An item without a file shows the loader and is not played. It plays once a later list
        // supplies the file and showHighlightedList re-binds this index.
        if (highlightItem.isLoading()) {
            Log.d(TAG, "loading highlight model: " + highlightItem.toString());
            mIntroLoader.setVisibility(View.VISIBLE);
        } else {
            Log.d(TAG, "model loaded: " + highlightItem.toString());
            Uri videoUri = highlightItem.getVideoUri();
            if (videoUri != null) {
                // A URI equal to the one already prepared means the playing item is being
                // re-bound, so the player keeps going and only the content is shown.
                if (!videoUri.equals(mPlayingUri)) {
                    mPlayingUri = videoUri;
                    // Progress goes back to 0 before preparing; the bar's max is updated once the
                    // new source reaches STATE_READY.
                    mProgressBar.setProgress(0);
                    // The item's local file is read through a progressive media source built from
                    // its file URI.
                    DefaultDataSource.Factory dataSourceFactory = new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(requireContext());
                    ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(videoUri));
                    mSimpleExoPlayer.prepare(videoSource);
                    play();
                } else {
                    mContentLayout.showContent();
                }
            } else {
                onVideoPlayCompleted();
            }
        }
    }

    private void onVideoPlayCompleted() {
        HighlightsItemUiModel itemUiModel = getCurrentItem();
        if (itemUiModel != null) {
            AppEvent highlightWatchedEvent = EventBuilder.newBuilder("highlight_video_watched")
                    .setParam("video_id", itemUiModel.getVideoId())
                    .build();
            mTrackingHandler.setEvent(highlightWatchedEvent);
        }
        // Clearing the URI makes the next bind prepare its video even when it points at the same
        // file.
        mPlayingUri = null;
        // Moves on by one item; tryPlayNext handles running past the end.
        tryPlayNext(mCurrentItemIndex + 1);
    }

    private void play() {
        // Starts playback and posts the first step of the 15 ms progress loop.
        mSimpleExoPlayer.setPlayWhenReady(true);
        mProgressBar.postDelayed(mUpdateProgress, 15);
    }

    private HighlightsItemUiModel getCurrentItem() {
        // Returns null when no list has arrived yet or the index is out of range; every caller
        // checks for null before tracking or reporting.
        if (mHighlightItems != null && mCurrentItemIndex >= 0 && mCurrentItemIndex < mHighlightItems.size()) {
            return mHighlightItems.get(mCurrentItemIndex);
        }
        return null;
    }
}
