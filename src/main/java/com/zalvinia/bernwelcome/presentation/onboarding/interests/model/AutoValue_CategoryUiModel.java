/*
 * Immutable value holding a category's key, title and selection flag, with equality and hashing
 * over all three fields. The constructor rejects a null key or title, which lets equals and
 * hashCode call methods on them without null checks.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.interests.model;

final class AutoValue_CategoryUiModel extends CategoryUiModel {

  private final String key;
  private final String title;
  private final boolean isSelected;

  AutoValue_CategoryUiModel(
      String key,
      String title,
      boolean isSelected) {
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.isSelected = isSelected;
  }

  @Override
  public String key() {
    return key;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public boolean isSelected() {
    return isSelected;
  }

  @Override
  public String toString() {
    return "CategoryUiModel{"
        + "key=" + key
        + ", title=" + title
        + ", isSelected=" + isSelected
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors, so any CategoryUiModel with the same three values counts as
    // equal, not only this class.
    if (o instanceof CategoryUiModel) {
      CategoryUiModel that = (CategoryUiModel) o;
      return (this.key.equals(that.key()))
           && (this.title.equals(that.title()))
           && (this.isSelected == that.isSelected());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= key.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    // Booleans hash to 1231 or 1237, the same values Boolean.hashCode uses.
    h ^= isSelected ? 1231 : 1237;
    return h;
  }
}
