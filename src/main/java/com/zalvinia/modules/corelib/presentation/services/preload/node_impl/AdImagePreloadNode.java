/*
 * Turns the advertisement list into a set of image URLs to preload. Every list the interactor
 * emits produces a new set.
 */
package com.zalvinia.modules.corelib.presentation.services.preload.node_impl;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.modules.corelib.domain.content.AdvertisementsInteractor;
import com.zalvinia.modules.corelib.domain.content.model.AdvertisementModel;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;
import com.zalvinia.modules.corelib.presentation.services.preload.PreloadNode;

import java.util.Set;

import javax.inject.Inject;

import rx.Observable;

public class AdImagePreloadNode implements PreloadNode {

    private final AdvertisementsInteractor mAdvertisementsInteractor;
    private final ImageUrlFormatter mImageUrlFormatter;

    @Inject
    public AdImagePreloadNode(
        AdvertisementsInteractor advertisementsInteractor,
        ImageUrlFormatter imageUrlFormatter
    ) {
        mAdvertisementsInteractor = advertisementsInteractor;
        mImageUrlFormatter = imageUrlFormatter;
    }

    @Override
    public Observable<Set<String>> observeUrlSet(boolean isScaled) {
        // The isScaled flag is ignored here; every id is formatted as an unscaled image URL. Ads
        // with no image id are dropped before formatting. Example: ids [5, null, 5] become one
        // URL, built from "5", because the nulls are removed and the set merges duplicates.
        return mAdvertisementsInteractor.observeAdvertisements()
            .map(ads -> Stream.of(ads)
                .map(AdvertisementModel::getImageId)
                .withoutNulls()
                .map(String::valueOf)
                .map(mImageUrlFormatter::formatForUnscaledImage)
                .collect(Collectors.toSet()));
    }
}
