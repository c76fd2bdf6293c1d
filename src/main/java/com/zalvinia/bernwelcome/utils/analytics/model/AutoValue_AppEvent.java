/*
 * Concrete AppEvent that holds the name and Bundle passed to AppEvent.create; the constructor
 * throws NullPointerException if either one is null.
 */
package com.zalvinia.bernwelcome.utils.analytics.model;

import android.os.Bundle;

final class AutoValue_AppEvent extends AppEvent {

  private final String name;
  private final Bundle params;

  /*package*/ AutoValue_AppEvent(
      String name,
      Bundle params) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (params == null) {
      throw new NullPointerException("Null params");
    }
    // The Bundle is kept as given and not copied, so later puts into that Bundle show in this
    // event.
    this.params = params;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Bundle getParams() {
    return params;
  }

  @Override
  public String toString() {
    return "AppEvent{"
        + "name=" + name + ", "
        + "params=" + params
        + "}";
  }

  @Override
  public int hashCode() {
    // The hash starts at 1 and folds in each field by multiply then XOR, name before params.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.params.hashCode();
    return h;
  }
 }
