/*
 * Copies a cached AppUpdate into the domain AppUpdateModel field by field; the inherited
 * collection and Optional overloads call this transform for each element.
 */
package com.zalvinia.modules.corelib.data.app_update.mapper;

import com.zalvinia.modules.corelib.data.app_update.cache.dto.AppUpdate;
import com.zalvinia.modules.corelib.data.common.mapper.BaseEntityMapper;
import com.zalvinia.modules.corelib.domain.app_update.model.AppUpdateModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppUpdateEntityMapper extends BaseEntityMapper<AppUpdateModel, AppUpdate>{

    @Inject
    public AppUpdateEntityMapper() {
    }

    @Override
    public AppUpdateModel transform(AppUpdate appUpdate) {
        AppUpdateModel appUpdateModel = null;
        // A null input yields null, which the collection overload skips and the Optional overload
        // turns into an absent value.
        if (appUpdate != null) {
            appUpdateModel = new AppUpdateModel();

            // The database id is not copied; only these eight fields are set.
            appUpdateModel.setVersion(appUpdate.getVersion());
            appUpdateModel.setMandatory(appUpdate.getMandatory());
            appUpdateModel.setTitle(appUpdate.getTitle());
            appUpdateModel.setAlert(appUpdate.getAlert());
            appUpdateModel.setUrl(appUpdate.getUrl());
            appUpdateModel.setLangCode(appUpdate.getLangCode());
            appUpdateModel.setTimestamp(appUpdate.getTimestamp());
            appUpdateModel.setCurrentVersion(appUpdate.getCurrentVersion());
        }

        return appUpdateModel;
    }
}
