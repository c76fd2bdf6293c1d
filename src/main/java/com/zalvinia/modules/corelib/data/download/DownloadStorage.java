/*
 * A store of per-URL download states and params, with a memory implementation and a disk
 * implementation. The observe methods stream changes as maps keyed by URL, or as an Optional for a
 * single URL. The get, put and clear methods act directly on the store. The repository merges the
 * two implementations and gives memory precedence.
 */
package com.zalvinia.modules.corelib.data.download;

import com.zalvinia.modules.corelib.domain.download.model.DownloadModel;
import com.zalvinia.modules.corelib.domain.download.model.DownloadState;
import com.zalvinia.modules.corelib.domain.download.params.DownloadParams;
import com.google.common.base.Optional;

import java.util.Collection;
import java.util.Map;

import rx.Observable;

public interface DownloadStorage {

    Observable<Map<String, DownloadModel>> observeStateByUrls(Collection<String> downloadUrl);

    Observable<Optional<DownloadModel>> observeStateByUrl(String downloadUrl);

    Observable<Map<String, DownloadModel>> observeStateByStates(Collection<DownloadState> states);

    DownloadModel getStateByUrl(String downloadUrl);

    DownloadParams getParamsByUrl(String downloadUrl);

    void putState(DownloadModel model);

    void putParams(DownloadParams params);

    void clearState(String downloadUrl);

    void clearParams(String downloadUrl);
}
