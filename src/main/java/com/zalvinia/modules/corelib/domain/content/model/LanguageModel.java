/*
 * Links a language string to a festival by id; the id is fixed at construction, while festivalId
 * stays zero and language stays null until their setters are called.
 */
package com.zalvinia.modules.corelib.domain.content.model;

public class LanguageModel {

    private long id;

    private long festivalId;
    private String language;

    public LanguageModel(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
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
