/*
 * Immutable list entry holding one text string. Instances of this class always match as the same
 * item, and their contents differ only when the text differs, null included.
 */
package com.zalvinia.bernwelcome.presentation.poidetails.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

public class HoursFreetextItemUiModel implements DiffEntity {

    private final String text;

    public HoursFreetextItemUiModel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rejects subclasses, unlike the instanceof test in areItemsTheSame.
        if (o == null || getClass() != o.getClass()) return false;

        HoursFreetextItemUiModel that = (HoursFreetextItemUiModel) o;

        // Null-safe: two null texts are equal, while a null and a non-null text are not.
        return text != null ? text.equals(that.text) : that.text == null;
    }

    @Override
    public int hashCode() {
        // A null text hashes to 0, consistent with equals.
        return text != null ? text.hashCode() : 0;
    }

    @Override
    public boolean areItemsTheSame(DiffEntity oldItem) {
        return oldItem instanceof HoursFreetextItemUiModel;
    }

    @Override
    public boolean areContentsTheSame(DiffEntity oldItem) {
        return equals(oldItem);
    }

}
