/*
 * Collects the image and alternate image paths of info items as a set of URLs to preload. Paths
 * that are already absolute are passed through unchanged.
 */
package com.zalvinia.modules.corelib.presentation.services.preload.node_impl;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.modules.corelib.domain.info.InfoItemInteractor;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;
import com.zalvinia.modules.corelib.presentation.services.preload.PreloadNode;

import java.util.Set;

import javax.inject.Inject;

import rx.Observable;

public class InfoImagePreloadNode implements PreloadNode {

    private final InfoItemInteractor mInfoItemInteractor;
    private final ImageUrlFormatter mImageUrlFormatter;

    @Inject
    public InfoImagePreloadNode(InfoItemInteractor infoItemInteractor,
        ImageUrlFormatter imageUrlFormatter) {
        mInfoItemInteractor = infoItemInteractor;
        mImageUrlFormatter = imageUrlFormatter;
    }

    @Override
    public Observable<Set<String>> observeUrlSet(boolean isScaled) {
        // The isScaled flag is unused, and null or empty paths are dropped before formatting.
        return mInfoItemInteractor.getInfoItems()
            .map(pageList -> Stream.of(pageList)
                .flatMap(
                    infoItemModel -> Stream.of(infoItemModel.getImagePath(), infoItemModel.getImageAltPath()))
                .filter(value -> !TextUtils.isEmpty(value))
                .map(imageName -> {
                    if (!imageName.startsWith("http"))
                        imageName = mImageUrlFormatter.formatForUnscaledImage(imageName);
                    return imageName;
                })
                .collect(Collectors.toSet()));
    }
}
