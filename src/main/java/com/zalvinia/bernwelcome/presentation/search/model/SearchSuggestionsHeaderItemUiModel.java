/*
 * Header row above a suggestion list, holding its title text. Any two headers count as the same
 * item, and a changed title shows up only through equals as changed contents.
 */
package com.zalvinia.bernwelcome.presentation.search.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

public class SearchSuggestionsHeaderItemUiModel implements DiffEntity {

	private final String titleText;

	public SearchSuggestionsHeaderItemUiModel(String titleText) {
		this.titleText = titleText;
	}

	public String getTitleText() {
		return titleText;
	}

	@Override
	public boolean areItemsTheSame(DiffEntity newItem) {
		return (newItem instanceof SearchSuggestionsHeaderItemUiModel);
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

		SearchSuggestionsHeaderItemUiModel that = (SearchSuggestionsHeaderItemUiModel)o;

		// A null title equals only another null title, and hashCode maps null to 0 to match.
		return titleText != null ? titleText.equals(that.titleText) : that.titleText == null;
	}

	@Override
	public int hashCode() {
		return titleText != null ? titleText.hashCode() : 0;
	}
}
