/*
 * Emits the direct children of a root info item found by key, for use as a menu. The key is
 * "sidemenu" unless the second constructor is used.
 */
package com.zalvinia.modules.corelib.domain.info;

import com.zalvinia.modules.corelib.domain.info.model.InfoItemModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class MenuInteractor {
    private static final String DEFAULT_KEY = "sidemenu";

    private final InfoItemRepository mRepository;

    private final String mRootKey;

    @Inject
    public MenuInteractor(InfoItemRepository repository) {
        // Dagger uses this constructor, so injected instances always read the default key.
        this(repository, DEFAULT_KEY);
    }

    public MenuInteractor(InfoItemRepository repository, String key) {
        mRepository = repository;
        mRootKey = key;
    }

    public Observable<List<InfoItemModel>> getInfoList() {
        return mRepository.observeInfoItemByKey(mRootKey)
                .switchMap(rootItem -> {
                    if (!rootItem.isPresent()) {
                        // With no root item the menu is an empty list rather than an error.
                        return Observable.just(new ArrayList<>());
                    }
                    // Only one level is loaded, and a change to the root item switches to its new
                    // children stream.
                    return mRepository.observeInfoItemsByParentId(rootItem.get().getId());
                });
    }
}
