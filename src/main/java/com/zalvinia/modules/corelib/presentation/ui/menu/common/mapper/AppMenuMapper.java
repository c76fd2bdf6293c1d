package com.zalvinia.modules.corelib.presentation.ui.menu.common.mapper;

import android.content.Context;
import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.zalvinia.modules.corelib.domain.info.model.InfoItemModel;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.AWLLinksParser;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.ControllerNamesToFragmentsMap;
import com.zalvinia.modules.corelib.presentation.ui.menu.common.model.MenuItemModel;

import java.util.List;

import javax.inject.Inject;

/**
 * Turns the menu's info items into menu items. Only items whose link opens a screen of the app are
 * kept, because the menu switches the screen in place.
 */
public class AppMenuMapper {

    private final AWLLinksParser mLinksParser;
    private final ImageUrlFormatter mImageUrlFormatter;

    @Inject
    public AppMenuMapper(Context context,
                         AWLLinksParser linksParser,
                         ImageUrlFormatter imageUrlFormatter,
                         ControllerNamesToFragmentsMap controllerNamesToFragmentsMap) {
        mLinksParser = linksParser;
        mImageUrlFormatter = imageUrlFormatter;
    }

    /**
     * Keeps the order of the given list.
     */
    public List<MenuItemModel> map(List<InfoItemModel> infoItems) {
        return Stream.of(infoItems)
                .filter(item -> !TextUtils.isEmpty(item.getLink())
                        && mLinksParser.parse(item.getLink()).getFragmentClass() != null)
                .map(this::map)
                .toList();
    }

    /**
     * The icons are the unscaled images, the same URLs that BottomBarPreloadNode preloads.
     */
    private MenuItemModel map(InfoItemModel item) {
        return new MenuItemModel(item.getId(),
                item.getTitle(),
                item.getLink(),
                formatImage(item.getImagePath()),
                formatImage(item.getImageAltPath()));
    }

    private String formatImage(String imagePath) {
        return TextUtils.isEmpty(imagePath) ? null : mImageUrlFormatter.formatForUnscaledImage(imagePath);
    }
}
