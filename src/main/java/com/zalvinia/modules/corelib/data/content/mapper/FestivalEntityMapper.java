/*
 * Turns a cached Festival record into a FestivalModel by copying each field one-to-one through
 * setters. The copied fields include the BLE, GPS, here and wall flags, the check-in radius and
 * delays, the program-time display switch and the language list. It follows the same
 * BaseEntityMapper contract as the other entity mappers.
 */
package com.zalvinia.modules.corelib.data.content.mapper;

import com.zalvinia.modules.corelib.data.common.mapper.BaseEntityMapper;
import com.zalvinia.modules.corelib.data.content.cache.dto.Festival;
import com.zalvinia.modules.corelib.domain.content.model.FestivalModel;

import javax.inject.Inject;

public class FestivalEntityMapper extends BaseEntityMapper<FestivalModel, Festival> {

    /**
     * The constructor is package-private, so code outside this package gets instances through
     * injection or through the factory in this package.
     */
    @Inject
    FestivalEntityMapper() {
    }

    @Override
    public FestivalModel transform(Festival festivalEntity) {
        // A null entity maps to null, so a missing festival stays missing instead of becoming an
        // empty model.
        FestivalModel model = null;
        if (festivalEntity != null) {
            model = new FestivalModel();
            model.setId(festivalEntity.getId());
            model.setKey(festivalEntity.getKey());
            model.setName(festivalEntity.getName());
            model.setTwitterHashtag(festivalEntity.getTwitterHashtag());
            model.setDefaultLanguage(festivalEntity.getDefaultLanguage());
            model.setStartDateTime(festivalEntity.getStartDateTime());
            model.setEndDateTime(festivalEntity.getEndDateTime());
            model.setEnableBLE(festivalEntity.getEnableBLE());
            model.setGrmAccuracy(festivalEntity.getGrmAccuracy());
            model.setEnableHere(festivalEntity.getEnableHere());
            model.setEnableWall(festivalEntity.getEnableWall());
            model.setCheckinRadius(festivalEntity.getCheckinRadius());
            model.setCheckinPopupDelay(festivalEntity.getCheckinPopupDelay());
            model.setCheckinDelay(festivalEntity.getCheckinDelay());
            model.setShowProgramTimes(festivalEntity.getShowProgramTimes());
            model.setEnableGPS(festivalEntity.getEnableGPS());
            model.setLanguages(festivalEntity.getLanguages());
        }
        return model;
    }
}
