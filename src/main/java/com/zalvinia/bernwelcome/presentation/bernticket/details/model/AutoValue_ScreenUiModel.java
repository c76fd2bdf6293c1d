/*
 * Immutable value behind ScreenUiModel.create(): two counts and a page list, with equals and
 * hashCode over all three. The constructor throws NullPointerException on a null page list; the
 * counts are not checked, and the list is stored as given, not copied.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.details.model;

import java.util.List;

final class AutoValue_ScreenUiModel extends ScreenUiModel {

  private final long activeCount;
  private final long allCount;
  private final List<Object> pages;

  AutoValue_ScreenUiModel(
      long activeCount,
      long allCount,
      List<Object> pages) {
    this.activeCount = activeCount;
    this.allCount = allCount;
    if (pages == null) {
      throw new NullPointerException("Null pages");
    }
    this.pages = pages;
  }

  @Override
  public long activeCount() {
    return activeCount;
  }

  @Override
  public long allCount() {
    return allCount;
  }

  @Override
  public List<Object> pages() {
    return pages;
  }

  @Override
  public String toString() {
    return "ScreenUiModel{"
        + "activeCount=" + activeCount + ", "
        + "allCount=" + allCount + ", "
        + "pages=" + pages
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScreenUiModel) {
      ScreenUiModel that = (ScreenUiModel) o;
      // Accepts any ScreenUiModel and compares pages with List.equals, which checks element by
      // element and in order.
      return (this.activeCount == that.activeCount())
           && (this.allCount == that.allCount())
           && (this.pages.equals(that.pages()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit count into an int by xoring its high and low halves; for example,
    // activeCount 3 has a high half of 0 and contributes 3.
    h$ ^= (int) ((activeCount >>> 32) ^ activeCount);
    h$ *= 1000003;
    h$ ^= (int) ((allCount >>> 32) ^ allCount);
    h$ *= 1000003;
    h$ ^= pages.hashCode();
    return h$;
  }

}
