/*
 * Converts cached AttachmentDto records into domain AttachmentModel objects field for field, with
 * no checks or defaults. Mapping whole lists, as the repository does, relies on the base class
 * calling this per element.
 */
package com.zalvinia.modules.attachmentslib.data;

import com.zalvinia.modules.attachmentslib.data.cache.dto.AttachmentDto;
import com.zalvinia.modules.attachmentslib.domain.model.AttachmentModel;
import com.zalvinia.modules.corelib.data.common.mapper.BaseEntityMapper;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AttachmentModelMapper extends BaseEntityMapper<AttachmentModel, AttachmentDto> {

    @Inject
    public AttachmentModelMapper() {
    }

    /**
     * Transform a {@link AttachmentDto} into an {@link AttachmentModel}.
     *
     * @param attachmentDto Object to be transformed.
     * @return {@link AttachmentModel} representation from {@link AttachmentDto}.
     */
    @Override
    public AttachmentModel transform(AttachmentDto attachmentDto) {
        // Arguments are positional, so this order must match the AttachmentModel constructor;
        // swapping two of the same type would still compile and mix up fields. A null
        // attachmentDto throws NullPointerException at the first getter.
        return new AttachmentModel(
                attachmentDto.getId(),
                attachmentDto.getEntityId(),
                attachmentDto.getEntityType(),
                attachmentDto.getCopyright(),
                attachmentDto.getMimeType(),
                attachmentDto.getPreload(),
                attachmentDto.getFileSize(),
                attachmentDto.getUrl(),
                attachmentDto.getOrder(),
                attachmentDto.getTitle());
    }

}
