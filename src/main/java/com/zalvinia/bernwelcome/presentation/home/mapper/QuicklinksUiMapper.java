/*
 * Turns an info-tree item into a quick-link UI model, copying its title, order, id and key,
 * building image URLs through the injected formatter, and building a link from the item's tags.
 */
package com.zalvinia.bernwelcome.presentation.home.mapper;

import com.zalvinia.bernwelcome.presentation.home.model.HomeQuicklinkItemUiModel;
import com.zalvinia.modules.corelib.domain.info.model.InfoItemModel;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;

import javax.inject.Inject;

public class QuicklinksUiMapper {
    private final ImageUrlFormatter mImageUrlFormatter;

    @Inject
    public QuicklinksUiMapper(ImageUrlFormatter imageUrlFormatter) {
        this.mImageUrlFormatter = imageUrlFormatter;
    }

    /**
     * The alt image path becomes the icon URL and the main image path the background URL, both in
     * the formatter's unscaled form; the link is "overview_list/" followed by the string form of
     * getTags().
     */
    public HomeQuicklinkItemUiModel map(final InfoItemModel item) {
        return HomeQuicklinkItemUiModel.newBuilder()
                .setTitle(item.getTitle())
                .setIconUrl(mImageUrlFormatter.formatForUnscaledImage(item.getImageAltPath()))
                .setImageUrl(mImageUrlFormatter.formatForUnscaledImage(item.getImagePath()))
                .setOrder(item.getOrder())
                .setId(item.getId())
                .setKey(item.getKey())
                .setLink("overview_list" + "/" + item.getTags())
                .build();
    }
}
