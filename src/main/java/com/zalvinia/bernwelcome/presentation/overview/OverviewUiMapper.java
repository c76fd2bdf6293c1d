/*
 * Builds the flat row list for the overview screen from an info tree, the category list and the
 * key of the expanded category. Rows come in a fixed order: title, search field, an optional
 * slider fed by child nodes whose keys end in "_header", a spacer, then the main categories sorted
 * by order. Each expanded category is followed by a header row, its child categories and a footer
 * row. Helper methods turn categories into main and child item models, and the "events" main
 * category becomes a link instead of an expandable group.
 */
package com.zalvinia.bernwelcome.presentation.overview;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.domain.model.CategoryModel;
import com.zalvinia.bernwelcome.presentation.common.mapper.SliderItemUiMapper;
import com.zalvinia.bernwelcome.presentation.common.model.HeaderSearchUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.HeaderSliderUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.HeaderTitleUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.NLChildItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.NLChildrenFooterUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.NLChildrenHeaderUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.NLMainItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.OffsetUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;
import com.zalvinia.bernwelcome.presentation.overview.model.OverviewUiModel;
import com.zalvinia.modules.corelib.domain.info.model.InfoTreeModel;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class OverviewUiMapper {


  private final SliderItemUiMapper mSliderItemUiMapper;
  private final ImageUrlFormatter mImageUrlFormatter;

  @Inject
  OverviewUiMapper(SliderItemUiMapper sliderItemUiMapper, ImageUrlFormatter imageUrlFormatter) {
    mSliderItemUiMapper = sliderItemUiMapper;
    mImageUrlFormatter = imageUrlFormatter;
  }

  /**
   * openedUid is compared with category keys using Objects.equals, so null means no category is
   * expanded.
   */
  public OverviewUiModel mapScreenData(InfoTreeModel infoItemTreeNode, List<CategoryModel> categoryModels, Object openedUid) {
    List<DiffEntity> contentItems = new ArrayList<>();

    //header title section
    String title = infoItemTreeNode.getValue().getTitle();
    String subtitle = infoItemTreeNode.getValue().getSubtitle();
    contentItems.add(new HeaderTitleUiModel(title, subtitle));

    //search
    contentItems.add(new HeaderSearchUiModel("search"));

    //header slider section
    List sliderItems =
        Stream.of(infoItemTreeNode.getChildNodes())
            .filter(node -> node.getValue().getKey() != null && node.getValue().getKey().endsWith("_header"))
            .flatMap(node -> Stream.of(mSliderItemUiMapper.mapNodeList(node.getChildNodes())))
            .collect(Collectors.toList());
    // With no header nodes, or only empty ones, the slider row is left out entirely.
    if (!sliderItems.isEmpty()) {
      contentItems.add(new HeaderSliderUiModel(sliderItems));
    }
    //offset
    contentItems.add(new OffsetUiModel());

    //content section
    List<CategoryModel> mainCategories = Stream.of(categoryModels).filter(cat -> cat.getParentKey() == null).collect(Collectors.toList());
    // Only children with a positive POI count are grouped by parent, so a parent whose children
    // all have zero or null counts gets no entry. Example: children A (count 3) and B (count 0)
    // under "food" give {"food": [A]}.
    Map<String, List<CategoryModel>> childCategoriesByParent =
        Stream.of(categoryModels)
            .filter(cat -> cat.getParentKey() != null && cat.getPoiCount() != null && cat.getPoiCount() > 0)
            .groupBy(CategoryModel::getParentKey)
            .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));

    List<DiffEntity> items = Stream.of(mainCategories)
        .filter(cat -> childCategoriesByParent.containsKey(cat.getKey()) || isEventsMainCategory(cat.getKey()))
        .sortBy(CategoryModel::getOrder)
        .flatMap(cat -> {
          String uid = cat.getKey();
          boolean openable = childCategoriesByParent.containsKey(uid);
          // Compared by value, so the category whose key equals openedUid is marked as opened.
          boolean opened = Objects.equals(uid, openedUid);

          List<DiffEntity> entities = new ArrayList<>();

          entities.add(mapMainCategory(cat, openable, opened));

          // The header and footer rows carry the parent's uid, and the children between them are
          // sorted by order.
          if (opened) {
            entities.add(new NLChildrenHeaderUiModel(uid));
            entities.addAll(mapChildCategories(childCategoriesByParent.get(uid)));
            entities.add(new NLChildrenFooterUiModel(uid));
          }

          return Stream.of(entities);
        }).collect(Collectors.toList());
    contentItems.addAll(items);

    return new OverviewUiModel(contentItems);
  }

  private DiffEntity mapMainCategory(CategoryModel categoryModel, boolean openable, boolean opened) {
    boolean eventsMainCategory = isEventsMainCategory(categoryModel.getKey());
    // "events" gets a fixed link and is never openable, so a click on it always navigates, even if
    // it has counted children.
    String link = eventsMainCategory ? "events_calendar" : null;
    openable = !eventsMainCategory && openable;
    // An icon id of zero or below gives no icon URL.
    String iconUrl = categoryModel.getIconId() > 0
        ? mImageUrlFormatter.formatForUnscaledImage(String.valueOf(categoryModel.getIconId()))
        : null;

    NLMainItemUiModel uiModel = new NLMainItemUiModel();
    uiModel.setUid(categoryModel.getKey());
    uiModel.setLink(link);
    uiModel.setTitle(categoryModel.getTitle());
    uiModel.setIconUrl(iconUrl);
    uiModel.setUseIconOffset(true);
    uiModel.setOpenable(openable);
    uiModel.setOpened(opened);
    uiModel.setDisabled(false);

    return uiModel;
  }

  private boolean isEventsMainCategory(String key) {
    return Objects.equals(key, "events");
  }

  private List<DiffEntity> mapChildCategories(List<CategoryModel> childCategories) {
    return Stream.of(childCategories)
        .sortBy(CategoryModel::getOrder)
        .map(this::mapChildCategory)
        .collect(Collectors.toList());
  }

  private DiffEntity mapChildCategory(CategoryModel categoryModel) {
    // For example, key "museums" gives the link "overview_list/museums", and a POI count of 12
    // gives the badge "12".
    String link = "overview_list/" + categoryModel.getKey();
    NLChildItemUiModel childModel = new NLChildItemUiModel();
    childModel.setUid(categoryModel.getKey());
    childModel.setLink(link);
    childModel.setTitle(categoryModel.getTitle());
    childModel.setBadge(String.valueOf(categoryModel.getPoiCount()));
    return childModel;
  }

}
