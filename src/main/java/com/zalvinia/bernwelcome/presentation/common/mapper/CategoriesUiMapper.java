/*
 * Turns CategoryModel entries into CardUiModel cards: general cards, AR cards that leave out the
 * events category, and a single category card with an optional subcategory. combine builds cards
 * for the top-level categories and fills in the subcategory chosen for each one in the map state.
 * General and AR cards use a scaled icon URL sized from resource dimensions. The single card uses
 * an unscaled URL. A positive iconId is what selects a server icon.
 */
package com.zalvinia.bernwelcome.presentation.common.mapper;

import android.content.Context;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.domain.model.CategoryModel;
import com.zalvinia.bernwelcome.presentation.common.model.CardUiModel;
import com.zalvinia.bernwelcome.presentation.common.utils.CategoryUtils;
import com.zalvinia.bernwelcome.presentation.map.MapUiStateModel;
import com.zalvinia.modules.corelib.data.common.mapper.BaseEntityMapper;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;
import com.moqod.android.base.mappers.Mappers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CategoriesUiMapper extends BaseEntityMapper<CardUiModel, CategoryModel> {

    private ImageUrlFormatter mImageUrlFormatter;
    private int mCardIconWidth;
    private int mCardIconHeight;

    @Inject
    CategoriesUiMapper(ImageUrlFormatter imageUrlFormatter,
                       Context context) {

        mImageUrlFormatter = imageUrlFormatter;
        // The icon size is read once from resources here, and every scaled icon URL this mapper
        // builds reuses it.
        mCardIconWidth = context.getResources().getDimensionPixelOffset(R.dimen.item_category_selection_icon_width);
        mCardIconHeight = context.getResources().getDimensionPixelOffset(R.dimen.item_category_selection_icon_height);
    }

    @Override
    public CardUiModel transform(CategoryModel entity) {
        CardUiModel uiModel = new CardUiModel();
        uiModel.setKey(entity.getKey());
        uiModel.setTitle(entity.getTitle());

        // A positive iconId wins, even for the events category. With no such id, only the events
        // category gets the local drawable, and other categories get no icon at all.
        if (entity.getIconId() > 0) {
            uiModel.setCategoryIconUrl(mImageUrlFormatter.formatForScaledImage(String.valueOf(entity.getIconId()), mCardIconWidth, mCardIconHeight, ImageUrlFormatter.ScaledImageMode.AspectFit));
        } else if (CategoryUtils.isEventsCategory(entity.getKey())) {
            uiModel.setIcon(R.drawable.icn_events);
        }

        uiModel.setClickable(true);
        // Every card except the events card shows the plus icon.
        uiModel.setShowPlusIcon(!CategoryUtils.isEventsCategory(entity.getKey()));
        return uiModel;
    }

    public List<CardUiModel> transformForAr(List<CategoryModel> categoryModels) {
        // Events entries are filtered out before mapping, so the result can be shorter than the
        // input.
        return Mappers.mapCollection(Stream.of(categoryModels)
                .filter(s -> !CategoryUtils.isEventsCategory(s.getKey()))
                .toList(), this::transformForAr);
    }

    public CardUiModel transformForAr(CategoryModel entity) {
        CardUiModel uiModel = new CardUiModel();
        uiModel.setKey(entity.getKey());
        uiModel.setTitle(entity.getTitle());

        if (entity.getIconId() > 0) {
            uiModel.setCategoryIconUrl(mImageUrlFormatter.formatForScaledImage(String.valueOf(entity.getIconId()), mCardIconWidth, mCardIconHeight, ImageUrlFormatter.ScaledImageMode.AspectFit));
        }

        uiModel.setClickable(true);
        uiModel.setShowPlusIcon(false);
        return uiModel;
    }

    /**
     * A null subcategory leaves the subcategory key and subtitle unset. The icon URL is set
     * explicitly to null when iconId is zero or negative.
     */
    public CardUiModel mapCategories(CategoryModel category, CategoryModel subcategory) {
        long iconId = category.getIconId();
        CardUiModel uiModel = new CardUiModel();
        uiModel.setKey(category.getKey());
        uiModel.setTitle(category.getTitle());

        if (subcategory != null) {
            uiModel.setSubcategoryKey(subcategory.getKey());
            uiModel.setSubtitle(subcategory.getTitle());
        }
        uiModel.setCategoryIconUrl(iconId > 0
                ? mImageUrlFormatter.formatForUnscaledImage(String.valueOf(iconId))
                : null);

        return uiModel;
    }

    public List<CardUiModel> combine(List<CategoryModel> allCategories, MapUiStateModel mapUiStateModel) {
        // distinctBy keeps the first entry for each key, so toMap never sees a duplicate key. For
        // example, two entries keyed "food" yield one map entry, the first one.
        Map<String, CategoryModel> categoryMap = Stream.of(allCategories)
                .distinctBy(CategoryModel::getKey)
                .collect(Collectors.toMap(CategoryModel::getKey));

        // Only categories flagged as top become cards, in input order, while the lookup map above
        // covers subcategories too.
        List<CardUiModel> categoryCardUiModels = transform(Stream.of(allCategories)
                .filter(CategoryModel::isTop)
                .toList());

        for (CardUiModel categoryCardUiModel : categoryCardUiModels) {
            // The map state links a category key to the chosen subcategory key. For example, with
            // "food" mapped to "cafes", the "food" card gets the title of the "cafes" entry as its
            // subtitle.
            String subcategoryKey = mapUiStateModel.getCategoryToSubcategoryMapping().get(categoryCardUiModel.getKey());

            if (subcategoryKey != null) {
                final CategoryModel categoryModel = categoryMap.get(subcategoryKey);
                categoryCardUiModel.setSubtitle(categoryModel.getTitle());
            }
            // This is set even when null, so categories with no chosen subcategory end up with no
            // subcategory key.
            categoryCardUiModel.setSubcategoryKey(subcategoryKey);
        }

        return categoryCardUiModels;
    }
}
