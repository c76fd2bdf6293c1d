/*
 * Value implementation of HostUiModel holding an id and a non-null name, with equals, hashCode and
 * toString over both fields.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.search.model;

final class AutoValue_HostUiModel extends HostUiModel {

  private final long id;
  private final String name;

  AutoValue_HostUiModel(
      long id,
      String name) {
    this.id = id;
    // Rejecting null here lets equals and hashCode call name without checks.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @Override
  public long getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return "HostUiModel{"
        + "id=" + id
        + ", name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HostUiModel) {
      HostUiModel that = (HostUiModel) o;
      return (this.id == that.getId())
           && (this.name.equals(that.getName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit id into an int as Long.hashCode does; id 5 gives 0 ^ 5 = 5.
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= name.hashCode();
    return h;
  }
}
