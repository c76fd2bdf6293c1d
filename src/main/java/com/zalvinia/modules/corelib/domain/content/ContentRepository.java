/*
 * Contract for reading content data as Rx streams: the whole content, its languages, all
 * advertisements or those matching a set of parameters, and festival data. It also has a one-shot
 * updateContent that takes the caller's current version.
 */
package com.zalvinia.modules.corelib.domain.content;

import com.zalvinia.modules.corelib.domain.content.model.AdvertisementModel;
import com.zalvinia.modules.corelib.domain.content.model.ContentModel;
import com.zalvinia.modules.corelib.domain.content.model.FestivalModel;
import com.zalvinia.modules.corelib.domain.content.model.LanguageModel;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Single;

public interface ContentRepository {
    Observable<Optional<ContentModel>> observeContent();

    /**
     * ContentInteractor treats an absent result, or one whose version equals the version passed
     * in, as no change.
     */
    Single<Optional<ContentModel>> updateContent(Long version);

    Observable<List<LanguageModel>> observeLanguages();

    Observable<List<AdvertisementModel>> observeAdvertisements();

    Observable<List<AdvertisementModel>> observeAdvertisementsByLocation(Set<String> parameter);

    Observable<Optional<FestivalModel>> observeFestival();
}
