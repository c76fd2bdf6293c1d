/*
 * Snapshot of the search screen: state, list rows, input text and an optional result count, filled
 * through Builder. Fields never set stay null, and resultCount is an Integer so that states
 * without a count can leave it null. Equality compares all four fields, including the rows through
 * List.equals.
 */
package com.zalvinia.bernwelcome.presentation.search.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.List;

public class SearchUiModel {

	private final SearchState searchState;
	private final List<DiffEntity> items;
	private final String inputText;
	private final Integer resultCount;

	private SearchUiModel(Builder builder) {
		searchState = builder.searchState;
		// Keeps the list reference the builder held, so later changes to that list show through
		// this model.
		items = builder.items;
		inputText = builder.inputText;
		resultCount = builder.resultCount;
	}

	public SearchState getSearchState() {
		return searchState;
	}

	public List<DiffEntity> getItems() {
		return items;
	}

	public String getInputText() {
		return inputText;
	}

	public Integer getResultCount() {
		return resultCount;
	}


	public static Builder newBuilder() {
		return new Builder();
	}

	@SuppressWarnings("SimplifiableIfStatement")
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		SearchUiModel that = (SearchUiModel)o;

		if (searchState != that.searchState) return false;
		// List.equals compares element by element with each row's equals, so rows that do not
		// override it match only by identity.
		if (items != null ? !items.equals(that.items) : that.items != null) return false;
		if (inputText != null ? !inputText.equals(that.inputText) : that.inputText != null) return false;
		return resultCount != null ? resultCount.equals(that.resultCount) : that.resultCount == null;
	}

	@Override
	public int hashCode() {
		int result = searchState != null ? searchState.hashCode() : 0;
		result = 31 * result + (items != null ? items.hashCode() : 0);
		result = 31 * result + (inputText != null ? inputText.hashCode() : 0);
		result = 31 * result + (resultCount != null ? resultCount.hashCode() : 0);
		return result;
	}

	/**
	 * Each setter returns the builder for chaining. build reads the current values, so the same
	 * builder can produce several models.
	 */
	public static final class Builder {
		private SearchState searchState;
		private List<DiffEntity> items;
		private String inputText;
		private Integer resultCount;

		private Builder() {
		}

		public Builder setSearchState(SearchState searchState) {
			this.searchState = searchState;
			return this;
		}

		public Builder setItems(List<DiffEntity> items) {
			this.items = items;
			return this;
		}

		public Builder setInputText(String inputText) {
			this.inputText = inputText;
			return this;
		}

		public Builder setResultCount(Integer resultCount) {
			this.resultCount = resultCount;
			return this;
		}

		public SearchUiModel build() {
			return new SearchUiModel(this);
		}
	}
}
