/*
 * Contract the preload interactor relies on: open a stream for a URL, and run an update that
 * reports progress as an Observable.
 */
package com.zalvinia.modules.corelib.domain.preload;

import com.zalvinia.modules.corelib.domain.preload.model.PreloadProgressModel;
import com.zalvinia.modules.corelib.domain.preload.model.PreloadRequestModel;

import java.io.InputStream;

import rx.Observable;

public interface PreloadRepository {
    InputStream open(String url);

    Observable<PreloadProgressModel> update(PreloadRequestModel requestModel);
}
