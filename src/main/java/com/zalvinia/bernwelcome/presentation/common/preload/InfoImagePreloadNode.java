/*
 * Gives the preload service the set of image URLs referenced by info items, so they can be fetched
 * ahead of display.
 */
package com.zalvinia.bernwelcome.presentation.common.preload;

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
    public InfoImagePreloadNode(InfoItemInteractor infoItemInteractor, ImageUrlFormatter imageUrlFormatter) {
        mInfoItemInteractor = infoItemInteractor;
        mImageUrlFormatter = imageUrlFormatter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<Set<String>> observeUrlSet(boolean reload) {
        // Each item contributes its main and alternate path, and null or empty ones are dropped.
        // Values starting with "http", which includes https, are kept as full URLs; others go
        // through the formatter. Collecting to a set removes paths shared between items.
        return mInfoItemInteractor.getInfoItems()
                .map(list -> Stream.of(list)
                        .flatMap(model -> Stream.of(model.getImagePath(), model.getImageAltPath()))
                        .filter(s -> !TextUtils.isEmpty(s))
                        .map(s -> s.startsWith("http") ?
                                s :
                                mImageUrlFormatter.formatForUnscaledImage(s))
                        .collect(Collectors.toSet()));
    }
}
