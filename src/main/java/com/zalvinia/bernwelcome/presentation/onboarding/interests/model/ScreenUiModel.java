/*
 * Abstract screen model of category rows and a save flag. create() returns the concrete immutable
 * value, which rejects a null list.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.interests.model;

import java.util.List;

public abstract class ScreenUiModel {
 public static ScreenUiModel create(List<CategoryUiModel> categories, boolean saveEnabled) {
  return new AutoValue_ScreenUiModel(categories, saveEnabled);
 }

 public abstract List<CategoryUiModel> categories();

 public abstract boolean saveEnabled();
}
