/*
 * Turns a category into the picker's header model by copying the title and building an icon URL
 * through the injected ImageUrlFormatter.
 */
package com.zalvinia.bernwelcome.presentation.map.select_subcategory;

import com.zalvinia.bernwelcome.domain.model.CategoryModel;
import com.zalvinia.modules.corelib.data.common.mapper.BaseEntityMapper;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;

import javax.inject.Inject;

public class SelectSubcategoryHeaderUiMapper extends BaseEntityMapper<SelectSubcategoryHeaderUiModel, CategoryModel> {

    private ImageUrlFormatter mImageUrlFormatter;

    @Inject
    SelectSubcategoryHeaderUiMapper(ImageUrlFormatter imageUrlFormatter) {
        mImageUrlFormatter = imageUrlFormatter;

    }

    @Override
    public SelectSubcategoryHeaderUiModel transform(CategoryModel entity) {
        SelectSubcategoryHeaderUiModel selectSubcategoryHeaderUiModel = new SelectSubcategoryHeaderUiModel();

        // Only a positive icon id yields a URL; zero or a negative id leaves the URL null.
        // Example: id 42 passes "42" to the formatter, while id 0 gives null.
        selectSubcategoryHeaderUiModel.setHeaderIconUrl(
                entity.getIconId() > 0
                        ? mImageUrlFormatter.formatForUnscaledImage(String.valueOf(entity.getIconId()))
                        : null
        );

        selectSubcategoryHeaderUiModel.setTitle(entity.getTitle());
        return selectSubcategoryHeaderUiModel;
    }
}
