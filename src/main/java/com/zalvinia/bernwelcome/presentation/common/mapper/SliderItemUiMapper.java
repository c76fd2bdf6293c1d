/*
 * Converts info tree nodes or info items into slider item models. Both list methods pass each
 * element to map, and mark the items full-width only when the input holds exactly one element.
 */
package com.zalvinia.bernwelcome.presentation.common.mapper;

import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.presentation.common.model.SliderItemUiModel;
import com.zalvinia.modules.corelib.domain.info.model.InfoItemModel;
import com.zalvinia.modules.corelib.domain.info.model.InfoTreeModel;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;

import java.util.List;

import javax.inject.Inject;

public class SliderItemUiMapper {

    private final ImageUrlFormatter mImageUrlFormatter;


    @Inject
    public SliderItemUiMapper(ImageUrlFormatter imageUrlFormatter) {
        mImageUrlFormatter = imageUrlFormatter;
    }

    /**
     * A null list yields an empty result, because Stream.ofNullable treats null as empty.
     */
    public List<SliderItemUiModel> mapNodeList(List<InfoTreeModel> nodeList) {


        // Evaluated once before mapping, so every item in a one-element list is full width and
        // every item in a longer list is not.
        final boolean singleItem = nodeList != null && nodeList.size() == 1;

        return Stream.ofNullable(nodeList)
                .map(node -> map(node.getValue(), singleItem))
                .toList();
    }

    public List<SliderItemUiModel> mapEntityList(List<InfoItemModel> entityList) {

        final boolean singleItem = entityList != null && entityList.size() == 1;

        return Stream.ofNullable(entityList)
                .map(entity -> map(entity, singleItem))
                .toList();
    }

    /**
     * Maps one item: image paths become unscaled URLs, and the map flag is set when the link
     * starts with "map".
     */
    public SliderItemUiModel map(InfoItemModel entity, boolean singleWidth) {

        SliderItemUiModel model = new SliderItemUiModel();

        model.setId(entity.getId());
        model.setOrder(entity.getOrder());
        model.setLink(entity.getLink());
        model.setTitle(entity.getTitle());

        model.setButtonUrl(mapImage(entity.getImagePath()));
        model.setBackgroundUrl(mapImage(entity.getImageAltPath()));
        model.setShouldShowMap(entity.getLink() != null && entity.getLink().startsWith("map"));

        model.setFullWidth(singleWidth);

        return model;
    }

    /**
     * Empty, null or "0" paths give null. Any other path goes through the formatter for an
     * unscaled image URL.
     */
    private String mapImage(String imagePath) {
        return !TextUtils.isEmpty(imagePath) && !"0".equals(imagePath) ?
                mImageUrlFormatter.formatForUnscaledImage(imagePath) : null;
    }
}
