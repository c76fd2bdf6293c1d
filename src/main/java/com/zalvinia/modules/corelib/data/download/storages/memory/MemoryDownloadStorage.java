/*
 * Keeps download state models in memory, keyed by URL, and publishes every change as a whole-map
 * snapshot. Writers copy the current map, change the copy and push it through a BehaviorSubject,
 * so an observer gets the current snapshot on subscribe and then each later one. The observe
 * methods filter each snapshot into a new map. Params are not kept: every params method throws.
 */
package com.zalvinia.modules.corelib.data.download.storages.memory;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.modules.corelib.data.download.DownloadStorage;
import com.zalvinia.modules.corelib.domain.download.model.DownloadModel;
import com.zalvinia.modules.corelib.domain.download.model.DownloadState;
import com.zalvinia.modules.corelib.domain.download.params.DownloadParams;
import com.google.common.base.Optional;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class MemoryDownloadStorage implements DownloadStorage {

    /**
     * Starts with an empty map, so getValue is never null and new observers get an empty snapshot
     * at once. This class never mutates a map after emitting it.
     */
    private BehaviorSubject<Map<String, DownloadModel>> mSubject = BehaviorSubject.create(new HashMap<>());

    @Inject
    public MemoryDownloadStorage() {
    }

    @Override
    public Observable<Map<String, DownloadModel>> observeStateByStates(Collection<DownloadState> downloadStates) {
        // A null collection means no filter. For example, given a snapshot of two models in states
        // X and Y, passing [X] keeps only the first model.
        return mSubject.map(states -> Stream.of(states)
                .filter(stateEntry -> downloadStates == null || downloadStates.contains(stateEntry.getValue().getState()))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue)));
    }

    @Override
    public Observable<Map<String, DownloadModel>> observeStateByUrls(Collection<String> urls) {
        return mSubject.map(states -> Stream.of(states)
                .filter(stateEntry -> urls == null || urls.contains(stateEntry.getKey()))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue)));
    }

    @Override
    public Observable<Optional<DownloadModel>> observeStateByUrl(String url) {
        return mSubject.map(map -> Optional.fromNullable(map.get(url)));
    }

    @Override
    public DownloadModel getStateByUrl(String url) {
        // Scans the values by each model's own URL instead of looking up the key. Because putState
        // keys by getUrl, this finds the same model. Returns null when no model matches.
        return Stream.of(mSubject.getValue().values())
                .filter(model -> model.getUrl().equals(url)).findFirst().orElse(null);
    }

    @Override
    public synchronized void putState(DownloadModel state) {
        Map<String, DownloadModel> newMap = new HashMap<>(mSubject.getValue());
        newMap.put(state.getUrl(), state);
        mSubject.onNext(newMap);
    }

    @Override
    public synchronized void clearState(String url) {
        Map<String, DownloadModel> newMap = new HashMap<>(mSubject.getValue());
        newMap.remove(url);
        mSubject.onNext(newMap);
    }

    @Override
    public DownloadParams getParamsByUrl(String url) {
        throw new RuntimeException("unsupported");
    }

    @Override
    public void putParams(DownloadParams params) {
        throw new RuntimeException("unsupported");
    }

    @Override
    public void clearParams(String url) {
        throw new RuntimeException("unsupported");
    }
}
