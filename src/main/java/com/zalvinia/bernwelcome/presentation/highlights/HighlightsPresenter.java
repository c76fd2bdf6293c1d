/*
 * Drives the highlights screen once a view is attached: one stream loads a header image from an
 * info item chosen by the view's data descriptor, and another turns the highlighted points of
 * interest into list items, one per video attachment, each tied to that attachment's download
 * progress. Both streams are registered through manageSubscription and send their results and
 * errors back to the view. Favourite toggles go to the favourites interactor, while skip, close
 * and playback-finished events are passed on unchanged to the event delegate. attachView has to
 * run before any click handler, because those handlers call getView().
 */
package com.zalvinia.bernwelcome.presentation.highlights;

import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.domain.interactor.DownloadInteractor;
import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor;
import com.zalvinia.bernwelcome.domain.interactor.HighlightsInteractor;
import com.zalvinia.bernwelcome.domain.model.DownloadStateModel;
import com.zalvinia.bernwelcome.domain.model.HighlightedPoiModel;
import com.zalvinia.bernwelcome.presentation.common.model.ErrorUiModel;
import com.zalvinia.modules.attachmentslib.domain.model.AttachmentModel;
import com.zalvinia.modules.corelib.domain.info.InfoItemInteractor;
import com.zalvinia.modules.corelib.presentation.base.mvp.BasePresenter;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;
import com.google.common.base.Optional;
import com.moqod.android.rxutils.RxUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class HighlightsPresenter extends BasePresenter<HighlightsContract.View>
        implements HighlightsContract.EventListener {

    private final InfoItemInteractor mInfoItemInteractor;
    private final HighlightsInteractor mHighlightsInteractor;
    private final DownloadInteractor mDownloadInteractor;
    private final FavoritesInteractor mFavoritesInteractor;
    private final ImageUrlFormatter mImageUrlFormatter;
    /**
     * Handles skip, close and playback-finished events; the injected value is a
     * HighlightsDelegateImpl held under its interface type.
     */
    private final HighlightsContract.EventDelegate mEventDelegate;

    @Inject
    HighlightsPresenter(final InfoItemInteractor infoItemInteractor,
                        final HighlightsInteractor highlightsInteractor,
                        final DownloadInteractor downloadInteractor,
                        final FavoritesInteractor favoritesInteractor,
                        final ImageUrlFormatter imageUrlFormatter,
                        final HighlightsDelegateImpl highlightsDelegateImpl) {
        mInfoItemInteractor = infoItemInteractor;
        mHighlightsInteractor = highlightsInteractor;
        mDownloadInteractor = downloadInteractor;
        mFavoritesInteractor = favoritesInteractor;
        mImageUrlFormatter = imageUrlFormatter;
        mEventDelegate = highlightsDelegateImpl;
    }

    @Override
    public void attachView(final HighlightsContract.View view) {
        // The view is registered before the streams are built, because both streams read it
        // through getView(). The header stream keeps only the first present info item (take(1)),
        // so later changes to that item do not replace the image; the item's alternate image path
        // is turned into an unscaled image URL.
        super.attachView(view);

        //Get header image
        manageSubscription(mInfoItemInteractor.getInfoItemByDescriptor(getView().getDataDescriptor())
                .filter(Optional::isPresent)
                .take(1)
                .map(infoItemModel -> mImageUrlFormatter.formatForUnscaledImage(infoItemModel.get().getImageAltPath()))
                .compose(RxUtils.applySchedulers())
                .subscribe(headerUrl -> {
                    getView().showInfoItemImage(headerUrl);
                }, throwable -> {
                    // The error is printed and also shown to the view; after an error this stream
                    // ends, so no header image arrives later.
                    throwable.printStackTrace();
                    getView().showError(new ErrorUiModel(throwable, throwable.getMessage()));
                }));

        //Get highlighted pois
        manageSubscription(mHighlightsInteractor.getHighlightedPois()
                .switchMap(highlightedPoiModels -> {
                    // Builds one inner observable per video attachment across all highlighted
                    // points, in list order: a point with two videos adds two entries and a point
                    // with none adds nothing. Because of switchMap, a new list of points from the
                    // interactor drops the download observables built for the previous list.
                    final List<Observable<Optional<HighlightsItemUiModel>>> downloadObservables = new ArrayList<>();
                    for (int i = 0; i < highlightedPoiModels.size(); i++) {
                        final HighlightedPoiModel model = highlightedPoiModels.get(i);
                        final List<AttachmentModel> videoAttachments = model.getVideoAttachments();
                        for (int j = 0; j < videoAttachments.size(); j++) {
                            downloadObservables.add(createDownloadObservable(model, videoAttachments.get(j)));
                        }
                    }
                    // combineLatest waits until every attachment has emitted once, then emits
                    // again on each later state change. The values arrive as an untyped array, so
                    // present Optionals are kept and their contents are cast back to
                    // HighlightsItemUiModel. Example: three attachments in states DOWNLOADED,
                    // ERROR and STARTED give a two-item list. If no point has a video attachment,
                    // the list of sources is empty and RxJava 1 combineLatest completes without
                    // emitting, so showHighlightedList is not called.
                    return Observable.combineLatest(downloadObservables, objects -> {
                        return Stream.of(objects)
                                .select(Optional.class)
                                .filter(Optional::isPresent)
                                .map(Optional::get)
                                .select(HighlightsItemUiModel.class)
                                .toList();
                    });
                })
                .compose(RxUtils.applySchedulers())
                .subscribe(highlightedPoiModels -> {
                    // Receives the full current list on every emission, so items appear and
                    // disappear as their downloads change state.
                    getView().showHighlightedList(highlightedPoiModels);
                }, throwable -> {
                    // An error from the points query or from any single download ends this whole
                    // stream after it is reported, not just the failing attachment.
                    throwable.printStackTrace();
                    getView().showError(new ErrorUiModel(throwable, throwable.getMessage()));
                }));
    }

    /**
     * Maps the download progress of one attachment to an optional list item. Only states
     * DOWNLOADED, WAITING, STARTED and ERROR pass the filter; other states emit nothing.
     */
    private Observable<Optional<HighlightsItemUiModel>> createDownloadObservable(final HighlightedPoiModel poiModel,
                                                                                 final AttachmentModel videoAttachment) {
        // The attachment id is read once and copied into every item this attachment produces.
        final long id = videoAttachment.getId();
        // Each attachment starts its own download, keyed by its URL. Filtered-out states emit
        // nothing, so an attachment whose download never reaches one of the four states stops
        // combineLatest from ever emitting a list.
        return mDownloadInteractor.download(videoAttachment.getUrl())
                .filter(downloadStateModel -> {
                    final int state = downloadStateModel.getState();
                    return state == DownloadStateModel.DOWNLOADED
                            || state == DownloadStateModel.WAITING
                            || state == DownloadStateModel.STARTED
                            || state == DownloadStateModel.ERROR;
                })
                .map(downloadStateModel -> {
                    // State ERROR becomes absent instead of being filtered out, so combineLatest
                    // still gets a value for this attachment and is not held back. A null file path
                    // gives an item with a null File.
                    return Optional.fromNullable(downloadStateModel.getState() != DownloadStateModel.ERROR
                            ? new HighlightsItemUiModel(poiModel.getPoi(), id, downloadStateModel.getFile() != null ? new File(downloadStateModel.getFile()) : null)
                            : null);
                });
    }

    /**
     * The write runs on the io scheduler, and its error is delivered on the main thread, where the
     * view is touched.
     */
    @Override
    public void onFavoriteButtonClicked(final HighlightsItemUiModel uiModel) {
        // Toggles the favourite flag from the item's current value. The result is ignored; an
        // error is shown.
        manageSubscription(mFavoritesInteractor.setFavoritePoi(uiModel.getPoiId(), !uiModel.isFavorite())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), throwable -> getView().showError(new ErrorUiModel(throwable, throwable.getMessage()))));
    }

    /**
     * These three handlers forward to the event delegate unchanged; the skip flag given to
     * onCloseClicked is not inspected here.
     */
    @Override
    public void onSkipClicked() {
        mEventDelegate.onSkipClicked();
    }

    @Override
    public void onCloseClicked(boolean skip) {
        mEventDelegate.onCloseClicked(skip);
    }

    @Override
    public void onPlaybackFinished() {
        mEventDelegate.onPlaybackFinished();
    }
}
