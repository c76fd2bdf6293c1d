package com.zalvinia.modules.infolib.presentation.pager;

import com.annimon.stream.Stream;
import com.zalvinia.modules.corelib.domain.info.model.InfoItemModel;
import com.zalvinia.modules.corelib.domain.info.model.InfoWithChildrenModel;
import com.zalvinia.modules.infolib.presentation.pager.model.PageUiModel;

import java.util.List;

import javax.inject.Inject;

/**
 * Maps the children of an info item into pager pages, in the content's order. Each page names its
 * item by id.
 */
public class InfoPagerMapper {

    @Inject
    public InfoPagerMapper() {
    }

    public List<PageUiModel> mapPages(InfoWithChildrenModel info) {
        return Stream.of(info.getChildren())
                .sortBy(InfoItemModel::getOrder)
                .map(child -> new PageUiModel(child.getTitle(), String.valueOf(child.getId())))
                .toList();
    }
}
