/*
 * Manages favourite POIs and interest keys on top of FavoritesRepository. It sends a
 * "poi_favorited" tracking event whenever a POI is marked as favourite, but not when one is
 * unmarked. Favourite category keys come from combining the stored interest keys with the children
 * of the "home_quicklinks" info item: each quicklink whose key is a stored interest adds the first
 * of its tags. Reads are Observables and writes are Completables from the repository.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.zalvinia.bernwelcome.domain.repository.FavoritesRepository;
import com.zalvinia.bernwelcome.utils.StringUtils;
import com.zalvinia.bernwelcome.utils.analytics.TrackingEventHandler;
import com.zalvinia.bernwelcome.utils.analytics.model.AppEvent;
import com.zalvinia.bernwelcome.utils.analytics.model.EventBuilder;
import com.zalvinia.modules.corelib.domain.info.InfoItemInteractor;
import com.zalvinia.modules.corelib.domain.info.model.InfoItemModel;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;

public class FavoritesInteractor {

    private final FavoritesRepository mRepository;
    private final InfoItemInteractor mInfoItemInteractor;
    private final TrackingEventHandler mTrackingHandler;

    @Inject
    FavoritesInteractor(InfoItemInteractor infoItemInteractor, FavoritesRepository repository, TrackingEventHandler trackingHandler) {
        mInfoItemInteractor = infoItemInteractor;
        mRepository = repository;
        mTrackingHandler = trackingHandler;
    }

    public Observable<Set<Long>> getFavoritePoiIdList() {
        return mRepository.getPoiIds();
    }

    /**
     * Sends one event for the whole batch, carrying mainPoiId rather than each id in ids. The
     * event is sent at call time, before the returned Completable is subscribed, so it fires even
     * if that Completable never runs.
     */
    public Completable setFavoritePois(long mainPoiId, List<Long> ids, boolean favorite) {
        if (favorite) {
            AppEvent event = EventBuilder.newBuilder("poi_favorited")
                    .setParam("id", mainPoiId)
                    .build();
            mTrackingHandler.setEvent(event);
        }
        return mRepository.setPois(ids, favorite);
    }

    /**
     * Same order as the batch version: the tracking event is sent when this method is called, and
     * the repository write runs only when the returned Completable is subscribed.
     */
    public Completable setFavoritePoi(long id, boolean favorite) {
        if (favorite) {
            AppEvent event = EventBuilder.newBuilder("poi_favorited")
                    .setParam("id", id)
                    .build();
            mTrackingHandler.setEvent(event);
        }
        return mRepository.setPoi(id, favorite);
    }

    public Observable<Set<String>> getFavoriteCategoryKeys() {
        // combineLatest waits until both sources have emitted once, then rebuilds the whole set
        // whenever either source emits again.
        return Observable.combineLatest(
                mRepository.getInterestKeys(),
                mInfoItemInteractor.getInfoWithChildrenByDescriptor("home_quicklinks"),
                (interestsSet, infoWithChildModelOptional) -> {
                    Set<String> set = new HashSet<>();
                    List<InfoItemModel> list = infoWithChildModelOptional.get().getChildren();
                    // For example, interests {a, b} with quicklinks a whose tags split to [x, y]
                    // and c whose tags split to [z] give {x}. c is skipped because it is not an
                    // interest, and an interest quicklink whose tags split to nothing adds
                    // nothing.
                    for (InfoItemModel infoItemModel : list) {
                        if (interestsSet.contains(infoItemModel.getKey())) {
                            List<String> tags = StringUtils.splitTags(infoItemModel.getTags());
                            if (!tags.isEmpty()) {
                                set.add(tags.get(0));
                            }
                        }
                    }
                    return set;
                });
    }

    public Observable<Set<String>> getFavoriteInterestKeys() {
        return mRepository.getInterestKeys();
    }

    public Completable setFavoriteInterestKey(String key, boolean value) {
        return mRepository.setInterest(key, value);
    }

    public Completable updateFavoriteInterestKey(Collection<String> keys) {
        return mRepository.updateInterest(keys);
    }
}
