/*
 * Turns stored info items into share data. observeAppData follows the item under key
 * share_data_app and emits either absent or a ShareModel built from its title, its subtitle as the
 * URL and its image path. getPoiData reads the share_data_poi item once and falls back to a fixed
 * model when that item is missing.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import android.webkit.URLUtil;

import com.zalvinia.bernwelcome.domain.model.ShareModel;
import com.zalvinia.modules.corelib.domain.info.InfoItemRepository;
import com.zalvinia.modules.corelib.domain.info.model.InfoItemModel;
import com.google.common.base.Optional;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;

public class ShareInteractor {

    private final InfoItemRepository mInfoItemRepository;

    @Inject
    public ShareInteractor(InfoItemRepository infoItemRepository) {
        mInfoItemRepository = infoItemRepository;
    }

    public Observable<Optional<ShareModel>> observeAppData() {
        return mInfoItemRepository
                .observeInfoItemByKey("share_data_app")
                .map(infoModel -> {
                    // orNull turns an absent Optional into null, so one null check covers the
                    // missing-item case.
                    InfoItemModel infoItemModel = infoModel.orNull();

                    if (infoItemModel != null) {
                        String title = infoItemModel.getTitle();
                        String shareUrl = infoItemModel.getSubtitle();
                        String imagePath = infoItemModel.getImagePath();

                        // Only the subtitle is checked. An item whose subtitle is not a valid URL
                        // emits absent, while a blank title or image path still yields a model.
                        if (URLUtil.isValidUrl(shareUrl)) {
                            return Optional.of(new ShareModel(title, shareUrl, imagePath));
                        }
                    }

                    return Optional.absent();
                });
    }

    public Single<ShareModel> getPoiData() {
        return mInfoItemRepository
                .observeInfoItemByKey("share_data_poi")
                .take(1)
                .toSingle()
                .map(infoModel -> {
                    InfoItemModel infoItemModel = infoModel.orNull();

                    if (infoItemModel != null) {
                        return new ShareModel(infoItemModel.getTitle(), infoItemModel.getSubtitle(), infoItemModel.getImagePath());
                    } else {
                        return new ShareModel("", "https://www.visitor-guide.example/de/app", "");
                    }
                });
    }
}
