/*
 * Serves tags from the special cache as one shared, replayed stream of TagModel lists and derives
 * filtered views from it. Every query method filters that same stream, so all subscribers share a
 * single upstream subscription while any is active. hold exposes the stream as a Completable, so
 * subscribing to it keeps the connection open.
 */
package com.zalvinia.bernwelcome.data.repository.tag;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.data.cache_impl.SpecialCacheNode;
import com.zalvinia.bernwelcome.data.common.datahold.DataHoldNode;
import com.zalvinia.bernwelcome.domain.model.TagModel;
import com.zalvinia.bernwelcome.domain.repository.TagRepository;
import com.zalvinia.bernwelcome.utils.StringUtils;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;

public class TagRepositoryImpl implements TagRepository, DataHoldNode {

	private final Observable<List<TagModel>> mObservable;

	@Inject
	public TagRepositoryImpl(SpecialCacheNode cache, TagMapper mapper) {

		// refCount connects to the cache on the first subscriber and disconnects after the last
		// one leaves, and replay(1) gives late subscribers the latest list at once.
		// distinctUntilChanged drops a mapped list that equals the previous one.
		this.mObservable = cache
				.observeTags()
				.map(mapper::map)
				.distinctUntilChanged()
				.replay(1)
				.refCount();
	}

	@Override
	public Completable hold() {
		// Completes only when the cache stream completes or errors, so until then the subscription
		// keeps the shared stream connected.
		return mObservable.toCompletable();
	}

	@Override
	public Observable<List<TagModel>> getAllTags() {
		return mObservable;
	}

	@Override
	public Observable<List<TagModel>> getTagsByParentKeys(String rootKey, Set<String> parentKeys) {
		// Keeps tags under rootKey whose parent key is in parentKeys. For example, {"a","b"} keeps
		// tags whose parent is "a" or "b". Unchanged subsets are not re-emitted.
		return mObservable
				.map(tagModels -> Stream.of(tagModels)
				                        .filter(it -> Objects.equals(it.getRootKey(), rootKey) && parentKeys.contains(it.getParentKey()))
				                        .toList())
				.distinctUntilChanged();
	}

	@Override
	public Observable<List<TagModel>> getTagsByParentKey(String rootKey, String parentKey) {
		// Objects.equals lets a null parentKey match tags whose parent key is null.
		return mObservable
				.map(tagModels -> Stream.of(tagModels)
						.filter(it -> Objects.equals(it.getRootKey(), rootKey) && Objects.equals(it.getParentKey(), parentKey))
						.toList())
				.distinctUntilChanged();
	}

	@Override
	public Observable<List<TagModel>> getTagsByKeys(Collection<String> rootKeys, Collection<String> keys) {
		return mObservable
				.map(tagModels -> Stream.of(tagModels)
						.filter(it -> rootKeys.contains(it.getRootKey())  && keys.contains(it.getKey()))
						.toList())
				.distinctUntilChanged();
	}


	@Override
	public Observable<List<TagModel>> getTagsByKeys(String rootKey, Collection<String> keys) {
		return mObservable
				.map(tagModels -> Stream.of(tagModels)
						.filter(it -> Objects.equals(it.getRootKey(), rootKey) && keys.contains(it.getKey()))
						.toList())
				.distinctUntilChanged();
	}

	@Override
	public Observable<TagModel> getTagByKey(String rootKey, String tagKey) {
		return mObservable
				.switchMap(models -> {
					TagModel tagModel = Stream.of(models)
					                          .filter(tm -> Objects.equals(tm.getRootKey(), rootKey) && Objects.equals(tm.getKey(), tagKey))
					                          .findFirst()
					                          .orElse(null);
					return tagModel != null ? Observable.just(tagModel) : Observable.empty();
				})
				.distinctUntilChanged();
	}

	@Override
	public Observable<List<TagModel>> searchSecondLevelTagsByTitle(String rootKey, String text) {
		// Lowercased and normalized once at call time, not per emission, so a null text throws
		// here before any subscription.
		String searchQuery = StringUtils.normalize(text.toLowerCase());
		return mObservable
				.map(tagModels -> Stream.of(tagModels)
						.filter(it -> Objects.equals(it.getRootKey(), rootKey) && it.containText(searchQuery))
						.toList())
				.distinctUntilChanged();
	}

	@Override
	public Observable<Set<String>> searchSecondLevelTagKeysByTitle(String rootKey, String text) {
		return searchSecondLevelTagsByTitle(rootKey, text)
				.map(tagModels -> Stream.of(tagModels).map(TagModel::getKey).collect(Collectors.toSet()));
	}
}
