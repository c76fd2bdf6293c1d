/*
 * Cache node for the content database. Beyond the CacheNode contract, it offers reactive reads of
 * the content and festival rows, the festival's languages, and advertisements, either all of them
 * or filtered by a set of locations. A missing row comes back as an absent Optional.
 */
package com.zalvinia.modules.corelib.data.content.cache;

import com.zalvinia.modules.corelib.data.common.cache.CacheNode;
import com.zalvinia.modules.corelib.data.content.cache.dto.AdvertisementDto;
import com.zalvinia.modules.corelib.data.content.cache.dto.Content;
import com.zalvinia.modules.corelib.data.content.cache.dto.Festival;
import com.zalvinia.modules.corelib.data.content.cache.dto.Language;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Set;

import rx.Observable;

public interface ContentCache extends CacheNode {

    Observable<Optional<Content>> observeContent();

    Observable<Optional<Festival>> observeFestival();

    Observable<List<Language>> observeLanguages();

    Observable<List<AdvertisementDto>> observeAdvertisementsByLocation(Set<String> locations);

    Observable<List<AdvertisementDto>> observeAdvertisements();
}
