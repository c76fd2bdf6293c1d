/*
 * The loading row; any two progress items count as the same item.
 */
package com.zalvinia.bernwelcome.presentation.search.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

public class SearchProgressItemUiModel implements DiffEntity {


	@Override
	public boolean areItemsTheSame(DiffEntity newItem) {
		return (newItem instanceof SearchProgressItemUiModel);
	}

	@Override
	public boolean areContentsTheSame(DiffEntity newItem) {
		// equals is not overridden, so contents match only for the same instance.
		return equals(newItem);
	}

}
