/*
 * Copies a stored download state dto, field by field, into the domain DownloadStateModel, without
 * converting or checking any value.
 */
package com.zalvinia.bernwelcome.data.repository.downloader;

import com.zalvinia.bernwelcome.data.storage_impl.dto.DownloadStateDto;
import com.zalvinia.bernwelcome.domain.model.DownloadStateModel;
import com.moqod.android.base.mappers.Mapper;

import javax.inject.Inject;

public class DownloadStateMapper implements Mapper<DownloadStateDto, DownloadStateModel> {

    @Inject
    DownloadStateMapper() {
    }

    @Override
    public DownloadStateModel map(DownloadStateDto dto) {
        // A null dto throws NullPointerException, but getDownloadState replaces null dtos with an
        // idle state before calling this.
        return new DownloadStateModel(dto.getUrl(),
                                      dto.getFilePath(),
                                      dto.getState(),
                                      dto.getTotal(),
                                      dto.getReceived(),
                                      dto.getTimestamp());
    }
}
