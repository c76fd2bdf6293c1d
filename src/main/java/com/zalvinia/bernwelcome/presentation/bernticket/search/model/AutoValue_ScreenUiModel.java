/*
 * Immutable value describing what the ticket search screen should display: progress, loading flag,
 * texts, visibility flags, host list and action button state, together with the builder that
 * assembles it. Builder setters refuse null for the String and list properties and keep the others
 * in boxed fields, and build throws if any of the twelve properties was never set, so no property
 * is null in a built instance. equals and hashCode cover every property, so two models with the
 * same content are equal and hash alike. toString prints each property by name in declaration
 * order.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.search.model;

import java.util.List;

final class AutoValue_ScreenUiModel extends ScreenUiModel {

  /**
   * Stored exactly as given; nothing here limits the value to a range.
   */
  private final float progress;
  private final boolean loading;
  private final String title;
  private final String info;
  private final boolean searchVisible;
  private final String searchText;
  private final String searchErrorText;
  private final boolean searchErrorHard;
  private final boolean hostsVisible;
  /**
   * Compared element by element in equals, so swapping in an equal list keeps the model equal.
   */
  private final List<HostUiModel> hostsList;
  private final boolean actionEnabled;
  private final String actionText;

  private AutoValue_ScreenUiModel(
      float progress,
      boolean loading,
      String title,
      String info,
      boolean searchVisible,
      String searchText,
      String searchErrorText,
      boolean searchErrorHard,
      boolean hostsVisible,
      List<HostUiModel> hostsList,
      boolean actionEnabled,
      String actionText) {
    this.progress = progress;
    this.loading = loading;
    this.title = title;
    this.info = info;
    this.searchVisible = searchVisible;
    this.searchText = searchText;
    this.searchErrorText = searchErrorText;
    this.searchErrorHard = searchErrorHard;
    this.hostsVisible = hostsVisible;
    this.hostsList = hostsList;
    this.actionEnabled = actionEnabled;
    this.actionText = actionText;
  }

  @Override
  public float progress() {
    return progress;
  }

  @Override
  public boolean loading() {
    return loading;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String info() {
    return info;
  }

  @Override
  public boolean searchVisible() {
    return searchVisible;
  }

  @Override
  public String searchText() {
    return searchText;
  }

  @Override
  public String searchErrorText() {
    return searchErrorText;
  }

  @Override
  public boolean searchErrorHard() {
    return searchErrorHard;
  }

  @Override
  public boolean hostsVisible() {
    return hostsVisible;
  }

  @Override
  public List<HostUiModel> hostsList() {
    return hostsList;
  }

  @Override
  public boolean actionEnabled() {
    return actionEnabled;
  }

  @Override
  public String actionText() {
    return actionText;
  }

  @Override
  public String toString() {
    return "ScreenUiModel{"
        + "progress=" + progress + ", "
        + "loading=" + loading + ", "
        + "title=" + title + ", "
        + "info=" + info + ", "
        + "searchVisible=" + searchVisible + ", "
        + "searchText=" + searchText + ", "
        + "searchErrorText=" + searchErrorText + ", "
        + "searchErrorHard=" + searchErrorHard + ", "
        + "hostsVisible=" + hostsVisible + ", "
        + "hostsList=" + hostsList + ", "
        + "actionEnabled=" + actionEnabled + ", "
        + "actionText=" + actionText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScreenUiModel) {
      ScreenUiModel that = (ScreenUiModel) o;
      // Floats are compared by bit pattern instead of ==, so NaN equals NaN while 0.0f and -0.0f
      // differ; hashCode uses the same bits, so the two methods agree.
      return (Float.floatToIntBits(this.progress) == Float.floatToIntBits(that.progress()))
           && (this.loading == that.loading())
           && (this.title.equals(that.title()))
           && (this.info.equals(that.info()))
           && (this.searchVisible == that.searchVisible())
           && (this.searchText.equals(that.searchText()))
           && (this.searchErrorText.equals(that.searchErrorText()))
           && (this.searchErrorHard == that.searchErrorHard())
           && (this.hostsVisible == that.hostsVisible())
           && (this.hostsList.equals(that.hostsList()))
           && (this.actionEnabled == that.actionEnabled())
           && (this.actionText.equals(that.actionText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each of the twelve properties in declaration order multiplies by
    // 1000003 and XORs in that property's hash; int overflow just wraps the bits.
    int h$ = 1;
    h$ *= 1000003;
    // Uses the same bit pattern as equals, so any two progress values that equals treats as equal
    // also hash the same.
    h$ ^= Float.floatToIntBits(progress);
    h$ *= 1000003;
    // true maps to 1231 and false to 1237, as in Boolean.hashCode; the other flags below use the
    // same mapping.
    h$ ^= loading ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= info.hashCode();
    h$ *= 1000003;
    h$ ^= searchVisible ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= searchText.hashCode();
    h$ *= 1000003;
    h$ ^= searchErrorText.hashCode();
    h$ *= 1000003;
    h$ ^= searchErrorHard ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= hostsVisible ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= hostsList.hashCode();
    h$ *= 1000003;
    h$ ^= actionEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= actionText.hashCode();
    return h$;
  }

  /**
   * A builder created with this constructor starts with every property unset;
   * ScreenUiModel.builder seeds it with a default for each one.
   */
  static final class Builder extends ScreenUiModel.Builder {
    /**
     * Boxed types let null mark a property that has not been set yet, as distinct from 0.0f or
     * false.
     */
    private Float progress;
    private Boolean loading;
    private String title;
    private String info;
    private Boolean searchVisible;
    private String searchText;
    private String searchErrorText;
    private Boolean searchErrorHard;
    private Boolean hostsVisible;
    private List<HostUiModel> hostsList;
    private Boolean actionEnabled;
    private String actionText;
    Builder() {
    }
    @Override
    public ScreenUiModel.Builder progress(float progress) {
      // The value is autoboxed into the Float field; any float, including NaN, is accepted.
      this.progress = progress;
      return this;
    }
    @Override
    public ScreenUiModel.Builder loading(boolean loading) {
      this.loading = loading;
      return this;
    }
    @Override
    public ScreenUiModel.Builder title(String title) {
      // Null is rejected at once with a message that names the property, so the failure points at
      // the caller instead of showing up later in build.
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public ScreenUiModel.Builder info(String info) {
      if (info == null) {
        throw new NullPointerException("Null info");
      }
      this.info = info;
      return this;
    }
    @Override
    public ScreenUiModel.Builder searchVisible(boolean searchVisible) {
      this.searchVisible = searchVisible;
      return this;
    }
    @Override
    public ScreenUiModel.Builder searchText(String searchText) {
      if (searchText == null) {
        throw new NullPointerException("Null searchText");
      }
      this.searchText = searchText;
      return this;
    }
    @Override
    public ScreenUiModel.Builder searchErrorText(String searchErrorText) {
      if (searchErrorText == null) {
        throw new NullPointerException("Null searchErrorText");
      }
      this.searchErrorText = searchErrorText;
      return this;
    }
    @Override
    public ScreenUiModel.Builder searchErrorHard(boolean searchErrorHard) {
      this.searchErrorHard = searchErrorHard;
      return this;
    }
    @Override
    public ScreenUiModel.Builder hostsVisible(boolean hostsVisible) {
      this.hostsVisible = hostsVisible;
      return this;
    }
    @Override
    public ScreenUiModel.Builder hostsList(List<HostUiModel> hostsList) {
      // The list reference itself is stored, not copied, so the built model shares the caller's
      // list.
      if (hostsList == null) {
        throw new NullPointerException("Null hostsList");
      }
      this.hostsList = hostsList;
      return this;
    }
    @Override
    public ScreenUiModel.Builder actionEnabled(boolean actionEnabled) {
      this.actionEnabled = actionEnabled;
      return this;
    }
    @Override
    public ScreenUiModel.Builder actionText(String actionText) {
      if (actionText == null) {
        throw new NullPointerException("Null actionText");
      }
      this.actionText = actionText;
      return this;
    }
    @Override
    public ScreenUiModel build() {
      // Every property counts as required here, the primitives included, so a builder made with
      // the package constructor has to set all twelve before build.
      if (this.progress == null
          || this.loading == null
          || this.title == null
          || this.info == null
          || this.searchVisible == null
          || this.searchText == null
          || this.searchErrorText == null
          || this.searchErrorHard == null
          || this.hostsVisible == null
          || this.hostsList == null
          || this.actionEnabled == null
          || this.actionText == null) {
        // For example, with title and actionText unset the exception text is "Missing required
        // properties: title actionText".
        StringBuilder missing = new StringBuilder();
        if (this.progress == null) {
          missing.append(" progress");
        }
        if (this.loading == null) {
          missing.append(" loading");
        }
        if (this.title == null) {
          missing.append(" title");
        }
        if (this.info == null) {
          missing.append(" info");
        }
        if (this.searchVisible == null) {
          missing.append(" searchVisible");
        }
        if (this.searchText == null) {
          missing.append(" searchText");
        }
        if (this.searchErrorText == null) {
          missing.append(" searchErrorText");
        }
        if (this.searchErrorHard == null) {
          missing.append(" searchErrorHard");
        }
        if (this.hostsVisible == null) {
          missing.append(" hostsVisible");
        }
        if (this.hostsList == null) {
          missing.append(" hostsList");
        }
        if (this.actionEnabled == null) {
          missing.append(" actionEnabled");
        }
        if (this.actionText == null) {
          missing.append(" actionText");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passes the checked values in constructor order; unboxing cannot fail here after the null
      // check above.
      return new AutoValue_ScreenUiModel(
          this.progress,
          this.loading,
          this.title,
          this.info,
          this.searchVisible,
          this.searchText,
          this.searchErrorText,
          this.searchErrorHard,
          this.hostsVisible,
          this.hostsList,
          this.actionEnabled,
          this.actionText);
    }
  }

}
