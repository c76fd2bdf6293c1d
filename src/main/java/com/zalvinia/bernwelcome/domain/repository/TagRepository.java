/*
 * Declares tag lookups scoped by parent keys, each returned as an Observable: by keys under one or
 * several parents, a single tag, children within a tag category, title searches on second-level
 * tags, and all tags.
 */
package com.zalvinia.bernwelcome.domain.repository;

import com.zalvinia.bernwelcome.domain.model.TagModel;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import rx.Observable;

public interface TagRepository {
    
    Observable<List<TagModel>> getTagsByKeys(final Collection<String> parentKeys, final Collection<String> keys);
    
    Observable<List<TagModel>> getTagsByKeys(final String parentKey, final Collection<String> keys);
    
    Observable<TagModel> getTagByKey(final String parentKey, final String key);
    
    Observable<List<TagModel>> getTagsByParentKey(final String parentKey, final String tagCategoryKey);
    
    /**
     * Yields only the matching keys as a set, where the method below yields full TagModel objects.
     */
    Observable<Set<String>> searchSecondLevelTagKeysByTitle(final String mainTagKey, final String subTagTitle);

    Observable<List<TagModel>> searchSecondLevelTagsByTitle(final String mainTagKey, final String subTagTitle);

    Observable<List<TagModel>> getTagsByParentKeys(final String mainTagKey, final Set<String> subTagKeys);

    Observable<List<TagModel>> getAllTags();

}
