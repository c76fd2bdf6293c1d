/*
 * Abstract screen state made of the selected keys. builder() starts from an empty set, so build()
 * succeeds even when no keys are set.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.interests.model;

import java.util.Collections;
import java.util.Set;

public abstract class ScreenState {
 public abstract Set<String> selectedKeys();

 static Builder builder() {
  return new AutoValue_ScreenState.Builder()
      .selectedKeys(Collections.emptySet());
 }

 public abstract Builder toBuilder();


 abstract static class Builder {
  abstract Builder selectedKeys(Set<String> keys);

  abstract ScreenState build();
 }
}
