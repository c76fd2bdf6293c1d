/*
 * Builds onboarding category UI models from domain info items, pairing each item's key and title
 * with a favourite flag that the caller decides; the mapper keeps no state of its own.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.initial.interests.mapper;

import com.zalvinia.bernwelcome.presentation.onboarding.initial.interests.model.OnboardingCategoryUiModel;
import com.zalvinia.modules.corelib.domain.info.model.InfoItemModel;

import javax.inject.Inject;

public class OnboardingCategoryMapper {

    @Inject
    public OnboardingCategoryMapper() {
    }

    /**
     * A null entity fails with a NullPointerException at the first getter call.
     */
    public OnboardingCategoryUiModel map(InfoItemModel entity, boolean isFavorite) {
        return OnboardingCategoryUiModel.newBuilder()
                .setKey(entity.getKey())
                .setTitle(entity.getTitle())
                .setIsFavorite(isFavorite)
                .build();
    }
}
