/*
 * Holds a list of DiffEntity items given at construction and returns that same list reference,
 * with no copying and no null check.
 */
package com.zalvinia.bernwelcome.presentation.more.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.List;

public class MoreUiModel {

  private final List<DiffEntity> contentItems;

  public MoreUiModel(List<DiffEntity> contentItems) {
    this.contentItems = contentItems;
  }

  public List<DiffEntity> getContentItems() {
    return contentItems;
  }

}
