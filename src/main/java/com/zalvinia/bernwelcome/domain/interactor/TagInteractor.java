/*
 * Exposes the tag list by passing getAllTags straight through to TagRepository, with no filtering
 * or mapping in between.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.zalvinia.bernwelcome.domain.model.TagModel;
import com.zalvinia.bernwelcome.domain.repository.TagRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class TagInteractor {

    private final TagRepository mTagRepository;

    @Inject
    public TagInteractor(TagRepository tagRepository) {
        mTagRepository = tagRepository;
    }

    public Observable<List<TagModel>> getAllTags() {
        return mTagRepository.getAllTags();
    }
}
