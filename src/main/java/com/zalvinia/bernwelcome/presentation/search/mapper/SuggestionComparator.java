package com.zalvinia.bernwelcome.presentation.search.mapper;

import com.zalvinia.bernwelcome.utils.StringUtils;

import java.util.Comparator;

/**
 * Strings that start with the normalized prefix sort before all others. Within each group, the
 * order is compareTo on the normalized strings.
 */
public class SuggestionComparator implements Comparator<String> {
	private final String mPriorityPrefix;

	public SuggestionComparator(String priorityPrefix) {
		mPriorityPrefix = StringUtils.normalize(priorityPrefix).toLowerCase();
	}

	@Override
	public int compare(String first, String second) {
		first = StringUtils.normalize(first);
		second = StringUtils.normalize(second);
		// The candidate and the prefix are lower-cased for the prefix test. compareTo uses the normalized
		// text without lower-casing, so case still orders strings within a group.
		if (first.toLowerCase().startsWith(mPriorityPrefix)) {
			if (second.toLowerCase().startsWith(mPriorityPrefix)) return first.compareTo(second);
			return -1;
		}
		if (second.toLowerCase().startsWith(mPriorityPrefix)) return 1;
		return first.compareTo(second);
	}
}
