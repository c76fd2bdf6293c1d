/*
 * Builds the full subtree under one info item. The root is found by id for a digit-only key and by
 * key otherwise. Then addLevel fetches the children of the previous level, one level per query,
 * until a level comes back empty. The collected levels are grouped by parent id, and mapNodes
 * rebuilds the nested InfoTreeModel from the root down. Every step is a switchMap, so a
 * re-emission at any level rebuilds everything below it.
 */
package com.zalvinia.modules.corelib.domain.info;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.modules.corelib.domain.info.model.InfoItemModel;
import com.zalvinia.modules.corelib.domain.info.model.InfoTreeModel;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;

public class InfoTreeInteractor {

    private final InfoItemRepository mRepository;

    @Inject
    public InfoTreeInteractor(InfoItemRepository repository) {
        mRepository = repository;
    }

    public Observable<Optional<InfoTreeModel>> getInfoTreeByKey(String key) {
        Observable<Optional<InfoItemModel>> rootItem;
        rootItem = key.matches("[0-9]+") ?
                mRepository.observeInfoItemById(Long.valueOf(key)) :
                mRepository.observeInfoItemByKey(key);
        return rootItem
                .switchMap(root -> {
                    if (!root.isPresent()) {
                        // A missing root emits absent instead of an empty tree.
                        return Observable.just(Optional.absent());
                    }
                    return addLevel(
                            Collections.singletonList(Collections.singletonList(root.get())),
                            Collections.singleton(root.get().getId()))
                            .map(list -> {
                                // All levels are flattened and grouped by parent. For a root 1
                                // with children 2 and 3, and a child 4 under 2, the result is
                                // 1→[2,3] and 2→[4], plus the root's own parent entry, which is
                                // never read.
                                Map<Long, List<InfoItemModel>> modelsByParent = Stream.of(list)
                                        .flatMap(Stream::of)
                                        .groupBy(InfoItemModel::getParent)
                                        .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
                                return Optional.of(mapNodes(list.get(0).get(0), modelsByParent));
                            });
                });
    }

    /**
     * Recurses once per depth, for example [[1]] → [[1],[2,3]] → [[1],[2,3],[4]], and stops when
     * the query for {4} returns nothing. The input list is copied before adding a level, so
     * earlier levels stay unchanged when the stream re-emits.
     */
    private Observable<List<List<InfoItemModel>>> addLevel(List<List<InfoItemModel>> list, Set<Long> parents) {
        return mRepository.observeInfoItemsByParentIds(parents)
                .switchMap(children -> {
                    if (children.isEmpty()) {
                        return Observable.just(list);
                    }
                    List<List<InfoItemModel>> mutable = new ArrayList<>(list);
                    mutable.add(children);
                    List<Long> parentIds = Stream.of(children).map(InfoItemModel::getId).collect(Collectors.toList());
                    Set<Long> nextParentIds = Stream.of(parentIds).collect(Collectors.toSet());
                    return addLevel(mutable, nextParentIds);
                });
    }

    private InfoTreeModel mapNodes(InfoItemModel item, Map<Long, List<InfoItemModel>> modelsByParent) {
        // A leaf has no map entry, and ofNullable turns that into an empty child list.
        List<InfoTreeModel> children = Stream.ofNullable(modelsByParent.get(item.getId()))
                .map(child -> mapNodes(child, modelsByParent))
                .collect(Collectors.toList());
        return new InfoTreeModel(item, children);
    }
}
