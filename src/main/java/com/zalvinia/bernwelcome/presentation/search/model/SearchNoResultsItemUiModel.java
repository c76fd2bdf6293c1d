/*
 * A list row that shows the no-results message. Two rows count as the same item only when their
 * message texts match, so a new search text makes a different item. Content equality is equals,
 * which compares class and text.
 */
package com.zalvinia.bernwelcome.presentation.search.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

public class SearchNoResultsItemUiModel implements DiffEntity {

	private final String messageText;

	public SearchNoResultsItemUiModel(String messageText) {
		this.messageText = messageText;
	}

	public String getMessageText() {
		return messageText;
	}

	@Override
	public boolean areItemsTheSame(DiffEntity newItem) {
		// Calls equals on the new item's text, so that message must be non-null.
		return (newItem instanceof SearchNoResultsItemUiModel)
			&& ((SearchNoResultsItemUiModel)newItem).getMessageText().equals(getMessageText());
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

		SearchNoResultsItemUiModel that = (SearchNoResultsItemUiModel)o;

		return messageText != null ? messageText.equals(that.messageText) : that.messageText == null;
	}

	@Override
	public int hashCode() {
		return messageText != null ? messageText.hashCode() : 0;
	}
}
