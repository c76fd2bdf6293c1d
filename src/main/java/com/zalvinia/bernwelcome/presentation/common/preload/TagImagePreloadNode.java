/*
 * Gives the preload service the set of icon image URLs used by tags. Numeric icon ids are turned
 * into URLs by the formatter.
 */
package com.zalvinia.bernwelcome.presentation.common.preload;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.domain.interactor.TagInteractor;
import com.zalvinia.bernwelcome.domain.model.TagModel;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;
import com.zalvinia.modules.corelib.presentation.services.preload.PreloadNode;

import java.util.Set;

import javax.inject.Inject;

import rx.Observable;

public class TagImagePreloadNode implements PreloadNode {

    private final TagInteractor mTagInteractor;
    private final ImageUrlFormatter mImageUrlFormatter;

    @Inject
    public TagImagePreloadNode(TagInteractor tagInteractor, ImageUrlFormatter imageUrlFormatter) {
        mTagInteractor = tagInteractor;
        mImageUrlFormatter = imageUrlFormatter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<Set<String>> observeUrlSet(boolean b) {
        // Ids of zero or below are dropped. A kept id such as 42 is passed as the text "42" to
        // formatForUnscaledImage. The set keeps one URL when several tags share an icon.
        return mTagInteractor.getAllTags()
                .map(list -> Stream.of(list)
                        .map(TagModel::getIconId)
                        .filter(l -> l > 0)
                        .map(l -> mImageUrlFormatter.formatForUnscaledImage(String.valueOf(l)))
                        .collect(Collectors.toSet()));
    }
}
