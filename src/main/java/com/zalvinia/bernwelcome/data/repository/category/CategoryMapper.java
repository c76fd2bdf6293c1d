/*
 * Turns cached category rows and per-category POI counts into domain CategoryModels. Two lookup
 * maps are built first, one from id to key and one from category id to count. Each row is then
 * typed, given its parent's key and its count, and either kept or dropped.
 */
package com.zalvinia.bernwelcome.data.repository.category;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.data.cache_impl.entity.CategoryEntity;
import com.zalvinia.bernwelcome.data.cache_impl.entity.CategorySizeEntity;
import com.zalvinia.bernwelcome.domain.model.CategoryModel;
import com.zalvinia.bernwelcome.domain.model.CategoryType;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

class CategoryMapper {

    @Inject
    public CategoryMapper() {
    }

    List<CategoryModel> map(List<CategoryEntity> categoryDataEntities,
                            List<CategorySizeEntity> categorySizeEntities) {
        // Rows missing an id or a key stay out of this lookup, so a subcategory that points at
        // such a row is dropped below.
        final Map<Long, String> keysMap =
            Stream.of(categoryDataEntities)
                .filter(it -> it.getId() != null && it.getKey() != null)
                .collect(Collectors.toMap(CategoryEntity::getId, CategoryEntity::getKey));

        // Sizes are looked up by category id; a category with no size row ends up with a null size
        // in its model.
        final Map<Long, Integer> sizeMap =
            Stream.of(categorySizeEntities)
                .collect(Collectors.toMap(CategorySizeEntity::getCategoryId, CategorySizeEntity::getPoiCount));

        // flatMap lets each row yield zero or one model, and the sequential stream keeps the input
        // order of the rows.
        return Stream.of(categoryDataEntities)
            .flatMap(dataEntity -> {
                final CategoryType type = mapType(dataEntity.getType());
                // A null or unknown parentId gives a null parentKey.
                final String parentKey = keysMap.get(dataEntity.getParentId());
                final Integer size     = sizeMap.get(dataEntity.getId());

                // Unknown type codes are dropped, and so are SUB rows whose parent has no keyed
                // entry. For example, type 2 with parentId 7 and no row 7 yields nothing. A TOP
                // row is kept even when its parentKey is null.
                if (type == null || (type == CategoryType.SUB && parentKey == null)) {
                    return Stream.empty();
                }

                final CategoryModel categoryModel =
                    new CategoryModel(dataEntity.getId(),
                                      dataEntity.getParentId(),
                                      dataEntity.getKey(),
                                      parentKey,
                                      type,
                                      dataEntity.getTitle(),
                                      dataEntity.getDescription(),
                                      dataEntity.getIconId(),
                                      dataEntity.getOrder(),
                                      size);
                return Stream.of(categoryModel);
            })
            .collect(Collectors.toList());
    }

    /**
     * Maps the stored type code: 1 is TOP, 2 is SUB, and anything else is null, which makes map()
     * skip the row.
     */
    private CategoryType mapType(int type) {
        if (type == 1) {
            return CategoryType.TOP;
        }
        if (type == 2) {
            return CategoryType.SUB;
        }

        return null;
    }
}
