/*
 * Chooses which advertisement to show by joining ad content from ContentRepository with last-shown
 * times from UserDataRepository. observeAdvertisementMatchingLocations shares one ad list stream,
 * derives the ad ids from it and switches to the stored times for those ids. Each pair of latest
 * lists is merged by composeAdvertisementsWithTimes and reduced to at most one ad by
 * pickTheAdvertisement. updateAdvertisementTime records the current time for an ad, so later picks
 * see it as just shown.
 */
package com.zalvinia.modules.corelib.domain.content;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.modules.corelib.domain.content.model.AdvertisementModel;
import com.zalvinia.modules.corelib.domain.userdata.UserDataRepository;
import com.zalvinia.modules.corelib.domain.userdata.model.AdvTimeModel;
import com.google.common.base.Optional;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

import rx.Completable;
import rx.Observable;

public class AdvertisementsInteractor {
    private final ContentRepository mContentRepository;
    private final UserDataRepository mUserDataRepository;

    @Inject
    protected AdvertisementsInteractor(ContentRepository languageRepository, UserDataRepository userDataRepository) {
        mContentRepository = languageRepository;
        mUserDataRepository = userDataRepository;
    }

    public Observable<List<AdvertisementModel>> observeAdvertisements() {
        return mContentRepository.observeAdvertisements();
    }

    public Completable updateAdvertisementTime(Long advertisementId) {
        // The timestamp is taken in epoch milliseconds when this method is called, not when the
        // returned Completable is subscribed.
        AdvTimeModel model = new AdvTimeModel(advertisementId, DateTime.now().getMillis());
        return mUserDataRepository.putAdvLastShownTime(model);
    }

    public Observable<Optional<AdvertisementModel>> observeAdvertisementMatchingLocations(String[] parameter) {
        // Duplicate location strings collapse into a single set entry before the query.
        Set<String> parameterSet = Stream.of(parameter).collect(Collectors.toSet());
        // replay(1).refCount() lets the id stream and combineLatest share one upstream
        // subscription, and replays the latest list to the second subscriber so it does not wait
        // for a new emission.
        Observable<List<AdvertisementModel>> advertisementModelObservable = mContentRepository.
                observeAdvertisementsByLocation(parameterSet).replay(1).refCount();
        // Ids go into a set, so an id that appears on several ads is queried once.
        Observable<Set<Long>> idsSet = advertisementModelObservable.map(advertisementModels -> Stream.of(advertisementModels)
                .map(AdvertisementModel::getId)
                .collect(Collectors.toSet()));
        // switchMap drops the previous times query whenever the ad list, and so the id set,
        // changes. combineLatest emits nothing until both an ad list and a times list have
        // arrived, then re-picks on every change of either.
        return Observable.combineLatest(advertisementModelObservable,
                idsSet.switchMap(mUserDataRepository::observeAdvLastShownTimes),
                this::composeAdvertisementsWithTimes)
                .map(this::pickTheAdvertisement);
    }

    private List<AdvertisementModel> composeAdvertisementsWithTimes(List<AdvertisementModel> advertisementModels, List<AdvTimeModel> advTimeModels) {
        // Builds an id-to-timestamp lookup so each ad is matched in one map access rather than by
        // scanning the times list.
        Map<Long, Long> responsesMap = Stream.of(advTimeModels)
                .collect(Collectors
                        .toMap(AdvTimeModel::getAdvId,
                                AdvTimeModel::getTimestamp));
        return Stream.of(advertisementModels)
                .map(model -> {
                    long advertisementModelId = model.getId();
                    // Ads with no recorded time keep their own last-shown value; the others are
                    // replaced by model.copy with the stored timestamp.
                    if (!responsesMap.containsKey(advertisementModelId)) return model;
                    else return model.copy(responsesMap.get(advertisementModelId));
                }).collect(Collectors.toList());
    }

    private Optional<AdvertisementModel> pickTheAdvertisement(List<AdvertisementModel> advertisementModels) {
        AdvertisementModel pickedAd = null;
        int biggestInterval = 0;
        // Sorts the given list in place by ascending order. The pick below also replaces on equal
        // elapsed seconds (<=), so among such ties the ad later in this order wins.
        Collections.sort(advertisementModels, (lhs, rhs) -> lhs.getOrder() - rhs.getOrder());
        DateTime currentTime = DateTime.now();
        for (AdvertisementModel model : advertisementModels) {
            // Whole seconds elapsed since getLastShown, read as epoch milliseconds; for example,
            // shown at 1,000,000 ms with now at 1,090,500 ms gives 90.
            int seconds = Seconds.secondsBetween(new DateTime(model.getLastShown()), currentTime).getSeconds();
            // An ad qualifies once its interval has passed, and the qualifying ad unseen longest
            // wins. For example, with intervals 60 and 120 and 90 and 150 seconds elapsed, both
            // qualify and the second is kept because 150 is at least 90.
            if (seconds >= model.getInterval() && biggestInterval <= seconds) {
                pickedAd = model;
                biggestInterval = seconds;
            }
        }
        // Absent when the list is empty or no ad's interval has elapsed yet.
        return Optional.fromNullable(pickedAd);
    }
}
