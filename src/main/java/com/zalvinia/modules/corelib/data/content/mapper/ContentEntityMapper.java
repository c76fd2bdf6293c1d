/*
 * Maps a cached Content record to a domain ContentModel, carrying over its id, version, language,
 * source and update timestamp, under the shared BaseEntityMapper contract.
 */
package com.zalvinia.modules.corelib.data.content.mapper;

import com.zalvinia.modules.corelib.data.common.mapper.BaseEntityMapper;
import com.zalvinia.modules.corelib.data.content.cache.dto.Content;
import com.zalvinia.modules.corelib.domain.content.model.ContentModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ContentEntityMapper extends BaseEntityMapper<ContentModel, Content> {

    @Inject
    public ContentEntityMapper() {
    }

    @Override
    public ContentModel transform(Content content) {
        // Null input gives a null model instead of throwing, so callers must handle a null result.
        ContentModel model = null;
        if (content != null) {
            model = new ContentModel(content.getId());
            model.setVersion(content.getVersion());
            model.setLanguage(content.getLanguage());
            model.setSource(content.getSource());
            model.setUpdateTimestamp(content.getUpdateTimestamp());
        }
        return model;
    }
}
