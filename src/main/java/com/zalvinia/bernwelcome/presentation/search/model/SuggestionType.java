/*
 * Chooses which header, if any, mapSuggestions puts above suggestions.
 */
package com.zalvinia.bernwelcome.presentation.search.model;

public enum SuggestionType {
	COMMON, LAST, FOUND
}
