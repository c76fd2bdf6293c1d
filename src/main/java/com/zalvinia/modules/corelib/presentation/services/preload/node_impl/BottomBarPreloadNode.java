/*
 * Turns the menu item list into a set of image URLs to preload. It takes both the image path and
 * the alternate image path of each item.
 */
package com.zalvinia.modules.corelib.presentation.services.preload.node_impl;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.modules.corelib.domain.info.MenuInteractor;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;
import com.zalvinia.modules.corelib.presentation.services.preload.PreloadNode;

import java.util.Set;

import javax.inject.Inject;

import rx.Observable;

public class BottomBarPreloadNode implements PreloadNode {

    private MenuInteractor mMenuInteractor;
    private ImageUrlFormatter mImageUrlFormatter;

    @Inject
    public BottomBarPreloadNode(MenuInteractor menuInteractor,
        ImageUrlFormatter imageUrlFormatter) {
        mMenuInteractor = menuInteractor;
        mImageUrlFormatter = imageUrlFormatter;
    }

    @Override
    public Observable<Set<String>> observeUrlSet(boolean isScaled) {
        // The isScaled flag is unused. Each item adds two candidate names, and null or empty names
        // are dropped by TextUtils.isEmpty. Every remaining name goes through the unscaled
        // formatter, and the set keeps a name only once even when an item's path and alternate
        // path are equal.
        return mMenuInteractor.getInfoList()
            .map(menuList -> Stream.of(menuList)
                .flatMap(
                    infoItemModel -> Stream.of(infoItemModel.getImagePath(), infoItemModel.getImageAltPath()))
                .filter(value -> !TextUtils.isEmpty(value))
                .map(imageName -> mImageUrlFormatter.formatForUnscaledImage(imageName))
                .collect(Collectors.toSet()));
    }
}
