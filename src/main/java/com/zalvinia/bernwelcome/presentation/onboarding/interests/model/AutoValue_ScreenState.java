/*
 * Immutable holder of the set of selected category keys, plus a builder that copies or replaces
 * that set. Null checks live in the builder: selectedKeys(...) rejects null, and build() refuses
 * to finish until a set was given, so the private constructor skips its own check. toBuilder()
 * starts a builder from an existing state, which is how ScreenStateManager derives each new state.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.interests.model;

import java.util.Set;

final class AutoValue_ScreenState extends ScreenState {

  private final Set<String> selectedKeys;

  private AutoValue_ScreenState(
      Set<String> selectedKeys) {
    this.selectedKeys = selectedKeys;
  }

  @Override
  public Set<String> selectedKeys() {
    return selectedKeys;
  }

  @Override
  public String toString() {
    return "ScreenState{"
        + "selectedKeys=" + selectedKeys
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScreenState) {
      ScreenState that = (ScreenState) o;
      return (this.selectedKeys.equals(that.selectedKeys()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With an empty set, whose hashCode is 0, h ends as 1 * 1000003 ^ 0 = 1000003.
    int h = 1;
    h *= 1000003;
    h ^= selectedKeys.hashCode();
    return h;
  }

  @Override
  public ScreenState.Builder toBuilder() {
    return new AutoValue_ScreenState.Builder(this);
  }

  static final class Builder extends ScreenState.Builder {
    private Set<String> selectedKeys;
    Builder() {
    }
    private Builder(ScreenState source) {
      this.selectedKeys = source.selectedKeys();
    }
    @Override
    ScreenState.Builder selectedKeys(Set<String> selectedKeys) {
      if (selectedKeys == null) {
        throw new NullPointerException("Null selectedKeys");
      }
      this.selectedKeys = selectedKeys;
      return this;
    }
    @Override
    ScreenState build() {
      // Collects the name of any unset property so the exception message says what is missing.
      String missing = "";
      if (this.selectedKeys == null) {
        missing += " selectedKeys";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ScreenState(
          this.selectedKeys);
    }
  }

}
