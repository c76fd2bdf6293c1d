/*
 * Converts cached advertisement DTOs into domain AdvertisementModel objects, one model per DTO,
 * passing eight DTO fields to the model constructor by position.
 */
package com.zalvinia.modules.corelib.data.content.mapper;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.modules.corelib.data.content.cache.dto.AdvertisementDto;
import com.zalvinia.modules.corelib.domain.content.model.AdvertisementModel;

import java.util.List;

import javax.inject.Inject;

public class AdvertisementMapper {

    @Inject
    public AdvertisementMapper() {
    }

    /**
     * The output keeps the input order and has one model per element. A null element throws a
     * NullPointerException when its getters are called, whereas the entity mappers return null for
     * null input.
     */
    public List<AdvertisementModel> mapToModels(List<AdvertisementDto> list) {
        return Stream.of(list).map(dto ->
                new AdvertisementModel(
                        dto.getId(),
                        dto.getKey(),
                        dto.getOrder(),
                        dto.getTags(),
                        dto.getImageID(),
                        dto.getLink(),
                        dto.getLocation(),
                        dto.getInterval()
                )).collect(Collectors.toList());
    }
}
