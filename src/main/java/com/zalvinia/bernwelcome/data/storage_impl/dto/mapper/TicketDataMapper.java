package com.zalvinia.bernwelcome.data.storage_impl.dto.mapper;

import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.data.storage_impl.dto.TicketDataDto;
import com.zalvinia.bernwelcome.domain.model.TicketDataModel;

import java.util.List;

import javax.inject.Inject;

public class TicketDataMapper {

    @Inject
    public TicketDataMapper() {}

    /**
     * Map a List of {@link TicketDataDto} to a List of {@link TicketDataModel}
     */
    public List<TicketDataModel> toModels(List<TicketDataDto> dtoList) {

        return Stream.of(dtoList)
                .map(this::toModel)
                .toList();
    }

    /**
     * Map a {@link TicketDataDto} to a {@link TicketDataModel}
     */
    public TicketDataModel toModel(TicketDataDto dto) {
        // dto must be non-null; its getters are called directly.
        return new TicketDataModel(
                dto.getCode(),
                dto.getHost(),
                dto.getGuest(),
                dto.getTkv(),
                dto.getNumber()
        );
    }

    /**
     * Map a List of {@link TicketDataModel} to a List of {@link TicketDataDto}
     */
    public List<TicketDataDto> toDtos(List<TicketDataModel> dtoList) {

        return Stream.of(dtoList)
                .map(this::toDto)
                .toList();
    }

    /**
     * Map a {@link TicketDataModel} to a {@link TicketDataDto}
     */
    public TicketDataDto toDto(TicketDataModel model) {
        // model must be non-null; all five fields are copied, and code later serves as the
        // ticket_data match key.
        TicketDataDto dto = new TicketDataDto();
        dto.setCode(model.getCode());
        dto.setHost(model.getHost());
        dto.setGuest(model.getGuest());
        dto.setTkv(model.getTkv());
        dto.setNumber(model.getNumber());
        return dto;
    }
}
