/*
 * Pairs a SearchState with a text value. Equality and hashing cover both fields, and a null text
 * is allowed.
 */
package com.zalvinia.bernwelcome.presentation.search.model;

public class SearchStateUiModel {

	private final SearchState searchState;
	private final String text;

	public SearchStateUiModel(SearchState searchState, String text) {
		this.searchState = searchState;
		this.text = text;
	}

	public SearchState getSearchState() {
		return searchState;
	}

	public String getText() {
		return text;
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

		SearchStateUiModel that = (SearchStateUiModel)o;

		if (searchState != that.searchState) {
			return false;
		}
		return text != null ? text.equals(that.text) : that.text == null;
	}

	@SuppressWarnings("ConstantConditions")
	@Override
	public int hashCode() {
		int result = searchState != null ? searchState.hashCode() : 0;
		// Combines the two field hashes with the usual multiplier of 31 so that equal objects hash
		// alike.
		result = 31 * result + (text != null ? text.hashCode() : 0);
		return result;
	}
}
