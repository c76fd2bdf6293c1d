/*
 * Immutable ScreenState value holding two maps keyed by ticket code, with equals and hashCode
 * computed over both maps. Its Builder backs ScreenState.builder() and toBuilder(). Each setter
 * rejects a null map when it is called, and build() throws IllegalStateException if a map was
 * never set. The maps are stored exactly as given, not copied, so callers must not mutate a map
 * after handing it over.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.details.model;

import java.util.Map;

final class AutoValue_ScreenState extends ScreenState {

  private final Map<String, String> guestByCodeMap;
  private final Map<String, Boolean> runningByCodeMap;

  private AutoValue_ScreenState(
      Map<String, String> guestByCodeMap,
      Map<String, Boolean> runningByCodeMap) {
    this.guestByCodeMap = guestByCodeMap;
    this.runningByCodeMap = runningByCodeMap;
  }

  @Override
  public Map<String, String> guestByCodeMap() {
    return guestByCodeMap;
  }

  @Override
  public Map<String, Boolean> runningByCodeMap() {
    return runningByCodeMap;
  }

  @Override
  public String toString() {
    return "ScreenState{"
        + "guestByCodeMap=" + guestByCodeMap + ", "
        + "runningByCodeMap=" + runningByCodeMap
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScreenState) {
      ScreenState that = (ScreenState) o;
      // Compares through the accessors, so it can match any ScreenState, and uses Map.equals, so
      // two states holding different map instances with the same entries are equal;
      // ScreenStateManager's distinctUntilChanged depends on this.
      return (this.guestByCodeMap.equals(that.guestByCodeMap()))
           && (this.runningByCodeMap.equals(that.runningByCodeMap()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then xors in each field, in the same field order as equals; two
    // empty maps hash to 0, so h becomes 1000003, then 1000003 * 1000003 overflows to -721379959,
    // and xor with 0 leaves -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= guestByCodeMap.hashCode();
    h$ *= 1000003;
    h$ ^= runningByCodeMap.hashCode();
    return h$;
  }

  @Override
  public ScreenState.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends ScreenState.Builder {
    private Map<String, String> guestByCodeMap;
    private Map<String, Boolean> runningByCodeMap;
    Builder() {
    }
    /**
     * Starts from the source's current maps, so a following setter call replaces only the map it
     * names and the other map is carried over unchanged.
     */
    private Builder(ScreenState source) {
      this.guestByCodeMap = source.guestByCodeMap();
      this.runningByCodeMap = source.runningByCodeMap();
    }
    @Override
    ScreenState.Builder guestByCodeMap(Map<String, String> guestByCodeMap) {
      // A null map is rejected at the setter call, so the stack trace points at the caller rather
      // than at build().
      if (guestByCodeMap == null) {
        throw new NullPointerException("Null guestByCodeMap");
      }
      this.guestByCodeMap = guestByCodeMap;
      return this;
    }
    @Override
    ScreenState.Builder runningByCodeMap(Map<String, Boolean> runningByCodeMap) {
      if (runningByCodeMap == null) {
        throw new NullPointerException("Null runningByCodeMap");
      }
      this.runningByCodeMap = runningByCodeMap;
      return this;
    }
    @Override
    ScreenState build() {
      // Collects the names of all unset maps so one exception lists every one of them; this can
      // only happen with a bare Builder(), because ScreenState.builder() presets both maps.
      String missing = "";
      if (this.guestByCodeMap == null) {
        missing += " guestByCodeMap";
      }
      if (this.runningByCodeMap == null) {
        missing += " runningByCodeMap";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ScreenState(
          this.guestByCodeMap,
          this.runningByCodeMap);
    }
  }

}
