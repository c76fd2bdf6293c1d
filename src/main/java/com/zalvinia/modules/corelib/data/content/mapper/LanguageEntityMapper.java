/*
 * Maps a cached Language record to a LanguageModel that holds its language and festival id, and
 * returns null for null input.
 */
package com.zalvinia.modules.corelib.data.content.mapper;

import com.zalvinia.modules.corelib.data.common.mapper.BaseEntityMapper;
import com.zalvinia.modules.corelib.data.content.cache.dto.Language;
import com.zalvinia.modules.corelib.domain.content.model.LanguageModel;

import javax.inject.Inject;

public class LanguageEntityMapper extends BaseEntityMapper<LanguageModel, Language> {

    @Inject
    public LanguageEntityMapper() {
    }

    @Override
    public LanguageModel transform(Language entity) {
        LanguageModel model = null;
        if (entity != null) {
            // The model id is fixed at 0L here and is not taken from the entity.
            model = new LanguageModel(0L);
            model.setLanguage(entity.getLanguage());
            model.setFestivalId(entity.getFestivalId());
        }
        return model;
    }
}
