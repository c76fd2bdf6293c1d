package com.zalvinia.bernwelcome.presentation.search.model;

/**
 * Represents current state of SearchScreen.
 */
public enum SearchState {
	SUGGESTIONS,
	PROGRESS,
	/**
	 * Covers both found results and the no-results message.
	 */
	RESULTS,
	EMPTY,
}
