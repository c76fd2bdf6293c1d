package com.zalvinia.bernwelcome.data.storage_impl.dto.mapper;

import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.data.storage_impl.dto.TicketCodeDto;
import com.zalvinia.bernwelcome.domain.model.TicketCodeModel;
import com.zalvinia.bernwelcome.domain.model.TicketCodeState;

import java.util.List;

import javax.inject.Inject;

public class TicketCodeMapper {

    @Inject
    public TicketCodeMapper() {}

    /**
     * Map a List of {@link TicketCodeDto} to a List of {@link TicketCodeModel}
     */
    public List<TicketCodeModel> toModels(List<TicketCodeDto> dtoList) {

        return Stream.of(dtoList)
                .map(this::toModel)
                .toList();
    }

    /**
     * Map a {@link TicketCodeDto} to a {@link TicketCodeModel}
     */
    public TicketCodeModel toModel(TicketCodeDto dto) {
        // A null DTO maps to null, so toModels passes null elements through in place.
        if (dto == null) {
            return null;
        } else {
            // Missing validFrom and validTo become 0, so the model never gets null for them;
            // stateChangedDate passes through unchanged.
            return new TicketCodeModel(
                    dto.getCode(),
                    dto.getHostName(),
                    TicketCodeState.parse(dto.getState()),
                    dto.getStateChangedDate(),
                    dto.getValidFrom() != null ? dto.getValidFrom() : 0L,
                    dto.getValidTo() != null ? dto.getValidTo() : 0L
            );
        }
    }

    /**
     * Map a List of {@link TicketCodeModel} to a List of {@link TicketCodeDto}
     */
    public List<TicketCodeDto> toDtos(List<TicketCodeModel> modelList) {
        return Stream.of(modelList)
                .map(this::toDto)
                .toList();
    }

    /**
     * Map a {@link TicketCodeModel} to a {@link TicketCodeDto}
     */
    private TicketCodeDto toDto(TicketCodeModel model) {
        TicketCodeDto dto = new TicketCodeDto();
        dto.setCode(model.getCode());
        dto.setHostName(model.getHost());
        // The state is stored as its toString text, which TicketCodeState.parse has to accept when
        // the row is read back; a null state throws here.
        dto.setState(model.getState().toString());
        dto.setStateChangedDate(model.getStateChangedDate());
        // A 0 that toModel produced for a missing date is written back as 0, not NULL.
        dto.setValidFrom(model.getValidFrom());
        dto.setValidTo(model.getValidTo());
        return dto;
    }
}
