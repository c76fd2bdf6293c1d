/*
 * Converts visited records between storage DTOs and domain models, carrying id, model type, model
 * id and timestamp both ways. Unlike the favorite and advertisement-time mappers it keeps the id,
 * so a model read from storage maps back to a DTO with the same id.
 */
package com.zalvinia.modules.corelib.data.userdata.mapper;

import com.annimon.stream.Stream;
import com.zalvinia.modules.corelib.data.userdata.storage.dto.VisitedDto;
import com.zalvinia.modules.corelib.domain.userdata.model.VisitedModel;

import java.util.List;

import javax.inject.Inject;

public class VisitedMapper {

    @Inject
    public VisitedMapper() {
    }

    public List<VisitedModel> mapToModels(List<VisitedDto> entities) {
        // Output is in ascending storage id order. For example, DTOs with ids 7, 2 and 5 come out
        // as models with ids 2, 5 and 7.
        return Stream.of(entities)
                .sortBy(VisitedDto::getId)
                .map(this::mapToModel)
                .toList();
    }

    public VisitedModel mapToModel(VisitedDto entity) {
        return new VisitedModel(
                entity.getId(),
                entity.getModelType(),
                entity.getModelId(),
                entity.getTimestamp()
        );
    }

    public List<VisitedDto> mapToDtos(List<VisitedModel> models) {
        // Keeps the input order, with no sorting on the way to storage.
        return Stream.of(models)
                .map(this::mapToDto)
                .toList();
    }

    public VisitedDto mapToDto(VisitedModel model) {
        return new VisitedDto(
                model.getId(),
                model.getModelType(),
                model.getModelId(),
                model.getTimestamp()
        );
    }
}
