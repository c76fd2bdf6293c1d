/*
 * Flattens an info tree and optional share data into the ordered row list of the more screen.
 * mapScreenData puts a title row first. Each top-level section then adds a header or blank offset
 * row, followed by its main items. When share data exists, an offset and a share row come last.
 * Sections and items follow getOrder(), and the node keyed for the other audience is dropped. Only
 * the main item whose id equals the opened uid is followed by its children, framed by header and
 * footer rows.
 */
package com.zalvinia.bernwelcome.presentation.more;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.domain.model.ShareModel;
import com.zalvinia.bernwelcome.presentation.common.model.HeaderTitleUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.NLChildItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.NLChildrenFooterUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.NLChildrenHeaderUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.NLHeaderItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.NLMainItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.OffsetUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;
import com.zalvinia.bernwelcome.presentation.more.model.MoreUiModel;
import com.zalvinia.modules.corelib.domain.info.model.InfoItemModel;
import com.zalvinia.modules.corelib.domain.info.model.InfoTreeModel;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class MoreUiMapper {

    private final ImageUrlFormatter mImageUrlFormatter;

    @Inject
    MoreUiMapper(ImageUrlFormatter imageUrlFormatter) {
        mImageUrlFormatter = imageUrlFormatter;
    }

    public MoreUiModel mapScreenData(InfoTreeModel infoTree,
                                     Optional<ShareModel> shareModelOpt,
                                     boolean isVisitor,
                                     Object openedUid) {
        List<DiffEntity> contentItems = new ArrayList<>();
        // The root node supplies only this title row; its own key and link are not used.
        contentItems.add(new HeaderTitleUiModel(
                infoTree.getValue().getTitle(),
                infoTree.getValue().getSubtitle()));

        // Visitors lose the node keyed local, and other users lose the node keyed visitor. The
        // filter applies at every depth of the tree.
        String ignoredNodeKey = isVisitor ? "local" : "visitor";
        List<InfoTreeModel> contentNodes = filterAndSort(infoTree.getChildNodes(), ignoredNodeKey);
        for (InfoTreeModel contentNode : contentNodes) {
            String key = contentNode.getValue().getKey();
            // A section with no key, or whose key ends in _header, is skipped along with all its
            // items; for example, a node keyed about_header adds no rows.
            if (key == null || key.endsWith("_header")) {
                continue;
            }
            // A key containing untitled gets a blank offset row instead of a titled header, but
            // its items are still listed below it.
            if (key.contains("untitled")) {
                contentItems.add(new OffsetUiModel());
            } else {
                contentItems.add(mapHeader(contentNode.getValue()));
            }
            contentItems.addAll(mapMainLevel(contentNode.getChildNodes(), openedUid));
        }

        contentItems.addAll(mapShare(shareModelOpt));
        return new MoreUiModel(contentItems);
    }

    private List<InfoTreeModel> filterAndSort(List<InfoTreeModel> models,
                                              @NonNull String ignoredNodeKey) {
        // Null or empty input is returned as it is, not copied, so the result can be null.
        if (models == null || models.isEmpty()) {
            return models;
        }

        // Builds new nodes with recursively sorted children and orders siblings by getOrder(),
        // leaving the input nodes unchanged; the node keyed ignoredNodeKey is left out.
        return Stream.of(models)
                .flatMap(model -> {
                    // A match drops the node together with its whole subtree, because its children
                    // are never visited.
                    if (ignoredNodeKey.equals(model.getValue().getKey())) {
                        return Stream.empty();
                    }

                    List<InfoTreeModel> childNodes = filterAndSort(
                            model.getChildNodes(), ignoredNodeKey);
                    return Stream.of(new InfoTreeModel(
                            model.getValue(), childNodes));
                })
                .sortBy(model -> model.getValue().getOrder())
                .collect(Collectors.toList());
    }

    // region: Header

    private DiffEntity mapHeader(InfoItemModel model) {
        NLHeaderItemUiModel uiModel = new NLHeaderItemUiModel();
        uiModel.setUid(model.getKey());
        uiModel.setTitle(model.getTitle());
        return uiModel;
    }

    // endregion

    // region: Main info level

    private List<DiffEntity> mapMainLevel(List<InfoTreeModel> models, Object openedUid) {
        // hasAnyIcon is true when any item in the section has children or a non-empty image path.
        // Every item in that section then gets useIconOffset true. For example, with item A (no
        // image, no children) and item B (image), both get the offset.
        boolean hasAnyIcon = Stream.of(models)
                .filter(model -> {
                    if (!model.getChildNodes().isEmpty()) {
                        return true;
                    }
                    return !TextUtils.isEmpty(model.getValue().getImagePath());
                })
                .findFirst().isPresent();
        // Sorting by getOrder() keeps the rows in item order, whatever order the list arrives in.
        return Stream.of(models)
                .sortBy(model -> model.getValue().getOrder())
                .flatMap(model -> Stream.of(mapMainLevel(model, hasAnyIcon, openedUid)))
                .collect(Collectors.toList());
    }

    private List<DiffEntity> mapMainLevel(InfoTreeModel model,
                                          boolean useIconOffset,
                                          Object openedUid) {
        // An item is openable when it has children and opened when its id equals openedUid. When
        // openedUid is null, an item whose id is null counts as opened, because Objects.equals
        // treats two nulls as equal.
        boolean openable = !model.getChildNodes().isEmpty();
        boolean opened = Objects.equals(model.getValue().getId(), openedUid);

        List<DiffEntity> uiEntities = new ArrayList<>();
        uiEntities.add(mapMainItem(model.getValue(), useIconOffset, openable, opened));
        if (opened) {
            // The header and footer rows carry the parent's id, which ties each expanded block to
            // the item that opened it.
            uiEntities.add(new NLChildrenHeaderUiModel(model.getValue().getId()));
            uiEntities.addAll(mapChildLevel(model.getChildNodes()));
            uiEntities.add(new NLChildrenFooterUiModel(model.getValue().getId()));
        }
        return uiEntities;
    }

    private DiffEntity mapMainItem(InfoItemModel model,
                                   boolean useIconOffset,
                                   boolean openable,
                                   boolean opened) {
        // Items without an image path get a null icon URL; the others go through the formatter
        // unscaled.
        String iconUrl = !TextUtils.isEmpty(model.getImagePath())
                ? mImageUrlFormatter.formatForUnscaledImage(model.getImagePath())
                : null;
        NLMainItemUiModel uiModel = new NLMainItemUiModel();
        uiModel.setUid(model.getId());
        uiModel.setLink(mapLink(model));
        uiModel.setTitle(model.getTitle());
        uiModel.setIconUrl(iconUrl);
        uiModel.setUseIconOffset(useIconOffset);
        uiModel.setOpenable(openable);
        uiModel.setOpened(opened);
        // This mapper never creates a main item as disabled.
        uiModel.setDisabled(false);
        return uiModel;
    }

    // endregion

    // region: Child info level

    private List<DiffEntity> mapChildLevel(List<InfoTreeModel> models) {
        return Stream.of(models)
                .sortBy(model -> model.getValue().getOrder())
                .flatMap(model -> Stream.of(mapChildItem(model.getValue())))
                .collect(Collectors.toList());
    }

    private DiffEntity mapChildItem(InfoItemModel model) {
        NLChildItemUiModel uiModel = new NLChildItemUiModel();
        uiModel.setUid(model.getId());
        uiModel.setLink(mapLink(model));
        uiModel.setTitle(model.getTitle());
        // Child rows built here never carry a badge.
        uiModel.setBadge(null);
        return uiModel;
    }

    // endregion

    // region: Share

    private List<DiffEntity> mapShare(Optional<ShareModel> shareModelOpt) {
        List<DiffEntity> uiEntities = new ArrayList<>();

        ShareModel shareModel = shareModelOpt.orNull();
        if (shareModel != null) {
            uiEntities.add(new OffsetUiModel());
            // The share: prefix lets MorePresenter.onLinkClicked record the share event before
            // navigating. The row's uid is the fixed string share.
            String link = "share:" + shareModel.getUrl();
            String title = shareModel.getTitle();
            String iconUrl = mapImage(shareModel.getImagePath());
            NLMainItemUiModel uiModel = new NLMainItemUiModel();
            uiModel.setUid("share");
            uiModel.setLink(link);
            uiModel.setTitle(title);
            uiModel.setIconUrl(iconUrl);
            uiModel.setUseIconOffset(false);
            uiModel.setOpenable(false);
            uiModel.setOpened(false);
            uiModel.setDisabled(false);
            uiEntities.add(uiModel);
        }
        return uiEntities;
    }

    // endregion

    // region: Commons

    private String mapLink(InfoItemModel model) {
        // A non-empty link is used as is; otherwise the link is built from the id, for example id
        // 42 gives info/42.
        if (!TextUtils.isEmpty(model.getLink())) {
            return model.getLink();
        }
        return "info" + "/" + model.getId();
    }

    private String mapImage(String rawUrl) {
        return !TextUtils.isEmpty(rawUrl)
                ? mImageUrlFormatter.formatForUnscaledImage(rawUrl)
                : null;
    }

    // endregion
}
