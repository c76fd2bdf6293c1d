/*
 * Converts cached TagModifiedEntity objects into domain TagModel objects, one per entity. Key,
 * parent key, root key, name, description, icon, order and plain name are copied field by field.
 */
package com.zalvinia.bernwelcome.data.repository.tag;

import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.data.cache_impl.entity.TagModifiedEntity;
import com.zalvinia.bernwelcome.domain.model.TagModel;

import java.util.List;

import javax.inject.Inject;

public class TagMapper {

	@Inject
	public TagMapper(){}

	/**
	 * The output has the same size and order as the input, so an empty list maps to an empty list.
	 */
	public List<TagModel> map(List<TagModifiedEntity> entities) {
		return Stream.of(entities)
		             .map(it -> new TagModel(
				             it.getKey(),
				             it.getParentKey(),
				             it.getRootKey(),
				             it.getName(),
				             it.getDescription(),
				             it.getIcon(),
				             it.getOrder(),
				             it.getPlainName()
		             ))
		             .toList();
	}
}
