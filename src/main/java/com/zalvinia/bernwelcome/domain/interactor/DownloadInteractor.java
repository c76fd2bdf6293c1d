/*
 * Starts or follows a file download for a URL. It reads the repository's current state once, then
 * either asks the repository to download into the app's download directory or keeps streaming that
 * URL's state.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import android.content.Context;

import com.zalvinia.bernwelcome.domain.model.DownloadStateModel;
import com.zalvinia.bernwelcome.domain.repository.DownloadRepository;
import com.zalvinia.bernwelcome.utils.FilesUtils;

import javax.inject.Inject;

import rx.Observable;

public class DownloadInteractor {

    private Context mContext;
    private DownloadRepository mDownloadRepository;

    @Inject
    DownloadInteractor(Context context, DownloadRepository downloadRepository) {
        mContext = context;
        mDownloadRepository = downloadRepository;
    }

    // states IDLE and ERROR (re)start the download; any other state just keeps observing it
    public Observable<DownloadStateModel> download(String url) {
        // take(1) ends the first state stream after one item, so the branch below is chosen once;
        // without it, each later state change would reach switchMap and could start the download
        // again.
        return mDownloadRepository
                .getDownloadState(url)
                .take(1)
                .switchMap(downloadStateModel -> {
                    int state = downloadStateModel.getState();
                    if (state == DownloadStateModel.IDLE || state == DownloadStateModel.ERROR) {
                        return mDownloadRepository.startDownload(url, FilesUtils.getDownloadDir(mContext).toString());
                    } else {
                        return mDownloadRepository.getDownloadState(url);
                    }
                });
    }
}
