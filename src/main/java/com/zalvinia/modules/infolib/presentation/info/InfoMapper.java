/*
 * Turns an info item and its children, plus the raw css, into the screen model the info presenter
 * renders. mapScreen wraps the css once through the html mapper and passes that result to mapItem
 * for every child and for the parent, so all items share one style block. Children become list
 * rows sorted by their order value, and the parent supplies both the screen title and the details
 * item.
 */
package com.zalvinia.modules.infolib.presentation.info;

import android.content.Context;
import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;
import com.zalvinia.modules.corelib.di.PerActivity;
import com.zalvinia.modules.corelib.domain.info.model.InfoItemModel;
import com.zalvinia.modules.corelib.domain.info.model.InfoWithChildrenModel;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;
import com.zalvinia.bernwelcome.presentation.common.mapper.HtmlMapper;
import com.zalvinia.modules.infolib.presentation.info.model.InfoItemUiModel;
import com.zalvinia.modules.infolib.presentation.info.model.InfoScreenUiModel;

import java.util.List;

import javax.inject.Inject;

/**
 * Maps an info item with its children and the info css into the screen model.
 */
@PerActivity
public class InfoMapper {

    private final HtmlMapper mHtmlMapper;
    private final ImageUrlFormatter mImageUrlFormatter;

    @Inject
    public InfoMapper(HtmlMapper htmlMapper, ImageUrlFormatter imageUrlFormatter, Context context) {
        mHtmlMapper = htmlMapper;
        mImageUrlFormatter = imageUrlFormatter;
    }

    /**
     * Children keep the order the content gives them.
     */
    public InfoScreenUiModel mapScreen(InfoWithChildrenModel info, String css) {
        // Wrapped a single time here rather than per item; every mapItem call below receives this
        // same string.
        String wrappedCss = mHtmlMapper.mapCss(css);
        List<DiffEntity> list = Stream.of(info.getChildren())
                .sortBy(InfoItemModel::getOrder)
                .<DiffEntity>map(child -> mapItem(child, wrappedCss))
                .toList();
        // The parent is mapped even when there are children; the presenter shows it only when the
        // list is empty.
        return new InfoScreenUiModel(info.getParent().getTitle(), list, mapItem(info.getParent(), wrappedCss));
    }

    private InfoItemUiModel mapItem(InfoItemModel item, String wrappedCss) {
        // TextUtils.isEmpty is true for both null and an empty path, so either gives a null icon
        // url and the row hides its icon.
        String iconUrl = TextUtils.isEmpty(item.getImagePath())
                ? null : mImageUrlFormatter.formatForUnscaledImage(item.getImagePath());
        return new InfoItemUiModel(item.getId(), item.getTitle(), item.getSubtitle(), iconUrl,
                item.getLink(), mHtmlMapper.mapHtml(item.getHtml(), wrappedCss));
    }
}
