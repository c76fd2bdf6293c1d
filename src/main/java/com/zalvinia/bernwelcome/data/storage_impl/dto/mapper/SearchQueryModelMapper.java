package com.zalvinia.bernwelcome.data.storage_impl.dto.mapper;

import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.data.storage_impl.dto.SearchQueryDto;
import com.zalvinia.bernwelcome.domain.model.SearchQueryModel;

import java.util.List;

import javax.inject.Inject;

public class SearchQueryModelMapper {

    @Inject
    public SearchQueryModelMapper() {}

    /**
     * Map a {@link List} of {@link SearchQueryDto} to a list of {@link SearchQueryModel}
     */
    public List<SearchQueryModel> mapList(List<SearchQueryDto> dtoList) {
        // Returns a new list in the same order as dtoList.
        return Stream.of(dtoList)
                .map(this::map)
                .toList();
    }

    /**
     * Map a {@link SearchQueryDto} to a {@link SearchQueryModel}
     */
    public SearchQueryModel map(SearchQueryDto dto) {
        // Only id, text and timestamp are copied; the type column is not carried over.
        SearchQueryModel model = new SearchQueryModel();
        model.setId(dto.getId());
        model.setText(dto.getText());
        model.setTimestamp(dto.getTimestamp());
        return model;
    }
}
