/*
 * Abstract category row for a diffed list. create() builds the concrete value, and the two
 * DiffEntity checks separate identity from content.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.interests.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.Objects;

public abstract class CategoryUiModel implements DiffEntity {
 public static CategoryUiModel create(String key,
                                      String title,
                                      boolean isSelected) {
   return new AutoValue_CategoryUiModel(key, title, isSelected);
 }

 public abstract String key();

 public abstract String title();

 public abstract boolean isSelected();

 @Override
 public boolean areItemsTheSame(DiffEntity diffEntity) {
  if (!(diffEntity instanceof CategoryUiModel)) {
   return false;
  }

  CategoryUiModel otherModel = (CategoryUiModel) diffEntity;
  // Identity is the key alone, so a row whose selection changed still counts as the same item.
  return Objects.equals(key(), otherModel.key());
 }

 @Override
 public boolean areContentsTheSame(DiffEntity diffEntity) {
  // Content uses full value equality, so a changed title or selection flag marks the row as
  // changed.
  return equals(diffEntity);
 }
}
