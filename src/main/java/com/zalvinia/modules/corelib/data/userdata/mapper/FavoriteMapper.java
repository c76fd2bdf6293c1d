/*
 * Converts favorites between storage DTOs and domain models field by field: model type, model id,
 * favorite value and linked info item id.
 */
package com.zalvinia.modules.corelib.data.userdata.mapper;

import com.annimon.stream.Stream;
import com.zalvinia.modules.corelib.data.userdata.storage.dto.FavoriteDto;
import com.zalvinia.modules.corelib.domain.userdata.model.FavoriteModel;

import java.util.List;

import javax.inject.Inject;

public class FavoriteMapper {

    @Inject
    public FavoriteMapper() {
    }

    public List<FavoriteModel> mapToModels(List<FavoriteDto> entities) {
        // Sorts by storage id before mapping, so callers get favorites in ascending id order
        // whatever order storage returns them in.
        return Stream.of(entities)
                .sortBy(FavoriteDto::getId)
                .map(this::mapToModel)
                .toList();
    }

    public FavoriteModel mapToModel(FavoriteDto entity) {
        return new FavoriteModel(
                entity.getModelType(),
                entity.getModelId(),
                entity.getFavoriteValue(),
                entity.getLinkedInfoItemId()
        );
    }

    public FavoriteDto mapToDto(FavoriteModel model) {
        // The model has no storage id, so null is passed first. The other four fields carry over
        // unchanged, while a DTO's id is dropped when it is mapped to a model.
        return new FavoriteDto(
                null,
                model.getModelType(),
                model.getModelId(),
                model.getFavoriteValue(),
                model.getLinkedInfoItemId()
        );
    }
}
