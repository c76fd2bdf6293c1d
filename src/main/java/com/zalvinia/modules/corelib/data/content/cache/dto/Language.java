/*
 * Pairs a language string with the id of the festival it belongs to. Festival.getLanguages creates
 * one Language for each entry in its stored list.
 */
package com.zalvinia.modules.corelib.data.content.cache.dto;

public class Language {
	long festivalId;
	String language;

	public Language() {
	}

	public Language(long id, String language) {
		this.festivalId = id;
		this.language = language;
	}

	public long getFestivalId() {
		return festivalId;
	}

	public void setFestivalId(long festivalId) {
		this.festivalId = festivalId;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}
}
