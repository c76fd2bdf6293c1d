/*
 * Immutable value pairing the list of category rows with whether saving is enabled, compared and
 * hashed on both fields. A null category list is rejected at construction; an empty list is
 * accepted.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.interests.model;

import java.util.List;

final class AutoValue_ScreenUiModel extends ScreenUiModel {

  private final List<CategoryUiModel> categories;
  private final boolean saveEnabled;

  AutoValue_ScreenUiModel(
      List<CategoryUiModel> categories,
      boolean saveEnabled) {
    if (categories == null) {
      throw new NullPointerException("Null categories");
    }
    this.categories = categories;
    this.saveEnabled = saveEnabled;
  }

  @Override
  public List<CategoryUiModel> categories() {
    return categories;
  }

  @Override
  public boolean saveEnabled() {
    return saveEnabled;
  }

  @Override
  public String toString() {
    return "ScreenUiModel{"
        + "categories=" + categories
        + ", saveEnabled=" + saveEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScreenUiModel) {
      ScreenUiModel that = (ScreenUiModel) o;
      // List equality is element-wise and ordered, so the same categories in another order make a
      // different model.
      return (this.categories.equals(that.categories()))
           && (this.saveEnabled == that.saveEnabled());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= categories.hashCode();
    h *= 1000003;
    // Adds the flag as 1231 or 1237 after the list hash has been mixed in with 1000003.
    h ^= saveEnabled ? 1231 : 1237;
    return h;
  }
}
