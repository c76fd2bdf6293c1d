/*
 * Converts advertisement last-shown time records between storage DTOs and domain models, carrying
 * the advertisement id and timestamp.
 */
package com.zalvinia.modules.corelib.data.userdata.mapper;

import com.annimon.stream.Stream;
import com.zalvinia.modules.corelib.data.userdata.storage.dto.AdvTimeDto;
import com.zalvinia.modules.corelib.domain.userdata.model.AdvTimeModel;

import java.util.List;

import javax.inject.Inject;

public class AdvTimeMapper {

    @Inject
    public AdvTimeMapper() {
    }

    public List<AdvTimeModel> mapToModels(List<AdvTimeDto> entities) {
        // The result is in ascending storage id order, not in advertisement id or timestamp order.
        return Stream.of(entities)
                .sortBy(AdvTimeDto::getId)
                .map(this::mapToModel)
                .toList();
    }

    public AdvTimeModel mapToModel(AdvTimeDto entity) {
        return new AdvTimeModel(entity.getAdvId(), entity.getTimestamp());
    }

    public AdvTimeDto mapToDto(AdvTimeModel model) {
        // The model carries no storage id, so the DTO is built with a null id.
        return new AdvTimeDto(null, model.getAdvId(), model.getTimestamp());
    }
}
