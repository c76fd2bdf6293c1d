/*
 * One suggestion row holding its title. Any two suggestion rows count as the same item, so a
 * different title shows up only as changed contents through equals.
 */
package com.zalvinia.bernwelcome.presentation.search.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

public class SearchSuggestionItemUiModel implements DiffEntity {

	private final String title;

	public SearchSuggestionItemUiModel(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public boolean areItemsTheSame(DiffEntity newItem) {
		// Ignores the title, so identity here is by type alone.
		return (newItem instanceof SearchSuggestionItemUiModel);
	}

	@Override
	public boolean areContentsTheSame(DiffEntity newItem) {
		return equals(newItem);
	}

	@SuppressWarnings("SimplifiableIfStatement")
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		SearchSuggestionItemUiModel that = (SearchSuggestionItemUiModel)o;

		return title != null ? title.equals(that.title) : that.title == null;
	}

	@Override
	public int hashCode() {
		return title != null ? title.hashCode() : 0;
	}
}
