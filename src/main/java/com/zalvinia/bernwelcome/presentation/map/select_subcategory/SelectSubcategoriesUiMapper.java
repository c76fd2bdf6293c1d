/*
 * Builds the data for the subcategory picker from a flat list of categories. getCategories finds
 * the parent category by key and turns it into a header through the injected header mapper. It
 * then keeps only the direct children of that key that have at least one POI and maps each of them
 * with transform. The header and rows are returned together as one SelectSubcategoryUiModel.
 */
package com.zalvinia.bernwelcome.presentation.map.select_subcategory;

import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.domain.model.CategoryModel;
import com.zalvinia.modules.corelib.data.common.mapper.BaseEntityMapper;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class SelectSubcategoriesUiMapper extends BaseEntityMapper<SubcategoryUiModel, CategoryModel> {

    private SelectSubcategoryHeaderUiMapper mSelectSubcategoryHeaderUiMapper;

    @Inject
    SelectSubcategoriesUiMapper(SelectSubcategoryHeaderUiMapper selectSubcategoryHeaderUiMapper) {
        mSelectSubcategoryHeaderUiMapper = selectSubcategoryHeaderUiMapper;
    }

    @Override
    public SubcategoryUiModel transform(CategoryModel entity) {
        SubcategoryUiModel subcategoryUiModel = new SubcategoryUiModel();
        subcategoryUiModel.setKey(entity.getKey());
        subcategoryUiModel.setSubcategoryKey(entity.getKey());
        subcategoryUiModel.setTitle(entity.getTitle());
        subcategoryUiModel.setBadge(String.valueOf(entity.getPoiCount()));
        return subcategoryUiModel;
    }

    /**
     * Throws if no category has categoryKey, since the header is required. Children are matched by
     * parent key only, so deeper descendants are not included, and the input order is kept. A
     * child with a null or zero count is dropped; for example, counts [3, 0, null] keep only the
     * first.
     */
    public SelectSubcategoryUiModel getCategories(List<CategoryModel> categoryModels, String categoryKey) {

        CategoryModel headerModel = Stream.of(categoryModels)
                .filter(model -> Objects.equals(model.getKey(), categoryKey))
                .findFirst()
                .orElseThrow();

        List<CategoryModel> filteredCategoryModels = Stream.of(categoryModels)
                .filter(model -> Objects.equals(model.getParentKey(), categoryKey))
                .filter(model -> model.getPoiCount() != null && model.getPoiCount() > 0)
                .toList();

        return new SelectSubcategoryUiModel(
                mSelectSubcategoryHeaderUiMapper.transform(headerModel),
                transform(filteredCategoryModels)
        );
    }
}
