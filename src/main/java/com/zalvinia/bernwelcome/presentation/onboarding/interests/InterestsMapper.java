/*
 * Turns the category list and the current selection state into one screen model, marking each
 * category as selected when its key is among the state's selected keys.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.interests;

import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.presentation.onboarding.interests.model.CategoryUiModel;
import com.zalvinia.bernwelcome.presentation.onboarding.interests.model.ScreenState;
import com.zalvinia.bernwelcome.presentation.onboarding.interests.model.ScreenUiModel;
import com.zalvinia.modules.corelib.domain.info.model.InfoItemModel;

import java.util.List;

import javax.inject.Inject;

public class InterestsMapper {

    @Inject
    public InterestsMapper() {
    }

    public ScreenUiModel map(List<InfoItemModel> categories, ScreenState state) {
        List<CategoryUiModel> list = Stream.of(categories)
                .map(it -> CategoryUiModel.create(it.getKey(), it.getTitle(), state.selectedKeys().contains(it.getKey())))
                .toList();

        // Save depends only on the listed tiles. With categories a, b and c and selection {b, z},
        // one tile is selected and save is enabled; with selection {z} alone, or with an empty
        // category list, it is not.
        return ScreenUiModel.create(list, Stream.of(list).anyMatch(CategoryUiModel::isSelected));
    }
}
