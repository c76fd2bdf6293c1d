/*
 * Immutable value holding one snapshot of the ticket search screen state, plus the builder that
 * creates and copies it. A builder starts empty or is copied from an existing state through
 * toBuilder. Setters reject null for the object-typed required fields, and build checks that every
 * required property was set before it calls the private constructor. equals and hashCode compare
 * all six properties by value, and ticketsError is the only one that may be null, so two states
 * built from the same values are interchangeable.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.search.model;

import com.zalvinia.bernwelcome.domain.model.TicketFullModel;

import java.util.List;

final class AutoValue_ScreenState extends ScreenState {

  private final Status status;
  private final String search;
  private final List<TicketFullModel> tickets;
  private final boolean ticketsAbsent;
  private final boolean ticketsRedeemed;
  /**
   * This is the only nullable property; equals, hashCode and build all accept null here as a valid
   * value.
   */
  private final Throwable ticketsError;

  private AutoValue_ScreenState(
      Status status,
      String search,
      List<TicketFullModel> tickets,
      boolean ticketsAbsent,
      boolean ticketsRedeemed,
      Throwable ticketsError) {
    this.status = status;
    this.search = search;
    this.tickets = tickets;
    this.ticketsAbsent = ticketsAbsent;
    this.ticketsRedeemed = ticketsRedeemed;
    this.ticketsError = ticketsError;
  }

  @Override
  public Status status() {
    return status;
  }

  @Override
  public String search() {
    return search;
  }

  @Override
  public List<TicketFullModel> tickets() {
    return tickets;
  }

  @Override
  public boolean ticketsAbsent() {
    return ticketsAbsent;
  }

  @Override
  public boolean ticketsRedeemed() {
    return ticketsRedeemed;
  }

  @Override
  public Throwable ticketsError() {
    return ticketsError;
  }

  @Override
  public String toString() {
    return "ScreenState{"
        + "status=" + status + ", "
        + "search=" + search + ", "
        + "tickets=" + tickets + ", "
        + "ticketsAbsent=" + ticketsAbsent + ", "
        + "ticketsRedeemed=" + ticketsRedeemed + ", "
        + "ticketsError=" + ticketsError
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScreenState) {
      ScreenState that = (ScreenState) o;
      // The non-error fields are compared with equals directly because build never lets them be
      // null; the ticket list compares element by element, so two distinct lists with equal
      // tickets count as equal.
      return (this.status.equals(that.status()))
           && (this.search.equals(that.search()))
           && (this.tickets.equals(that.tickets()))
           && (this.ticketsAbsent == that.ticketsAbsent())
           && (this.ticketsRedeemed == that.ticketsRedeemed())
           && ((this.ticketsError == null) ? (that.ticketsError() == null) : this.ticketsError.equals(that.ticketsError()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each step multiplies the running hash by 1000003 and XORs in one field, so field order
    // affects the result; int overflow only wraps the bits. Every field used here is also compared
    // in equals, so equal states get equal hashes.
    h$ *= 1000003;
    h$ ^= status.hashCode();
    h$ *= 1000003;
    h$ ^= search.hashCode();
    h$ *= 1000003;
    h$ ^= tickets.hashCode();
    h$ *= 1000003;
    // true maps to 1231 and false to 1237, the same values Boolean.hashCode uses.
    h$ ^= ticketsAbsent ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= ticketsRedeemed ? 1231 : 1237;
    h$ *= 1000003;
    // A null error adds 0, which matches equals treating two null errors as equal.
    h$ ^= (ticketsError == null) ? 0 : ticketsError.hashCode();
    return h$;
  }

  @Override
  public Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends ScreenState.Builder {
    private Status status;
    private String search;
    private List<TicketFullModel> tickets;
    /**
     * The flags are boxed so that null can mean "never set", which lets build tell an unset flag
     * apart from an explicit false.
     */
    private Boolean ticketsAbsent;
    private Boolean ticketsRedeemed;
    private Throwable ticketsError;
    Builder() {
    }
    /**
     * Copies every property of source, so calling build on an unchanged copy gives a state equal
     * to source.
     */
    private Builder(ScreenState source) {
      this.status = source.status();
      this.search = source.search();
      this.tickets = source.tickets();
      this.ticketsAbsent = source.ticketsAbsent();
      this.ticketsRedeemed = source.ticketsRedeemed();
      this.ticketsError = source.ticketsError();
    }
    @Override
    ScreenState.Builder status(Status status) {
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }
    @Override
    ScreenState.Builder search(String search) {
      if (search == null) {
        throw new NullPointerException("Null search");
      }
      this.search = search;
      return this;
    }
    @Override
    ScreenState.Builder tickets(List<TicketFullModel> tickets) {
      if (tickets == null) {
        throw new NullPointerException("Null tickets");
      }
      this.tickets = tickets;
      return this;
    }
    @Override
    ScreenState.Builder ticketsAbsent(boolean ticketsAbsent) {
      this.ticketsAbsent = ticketsAbsent;
      return this;
    }
    @Override
    ScreenState.Builder ticketsRedeemed(boolean ticketsRedeemed) {
      this.ticketsRedeemed = ticketsRedeemed;
      return this;
    }
    @Override
    ScreenState.Builder ticketsError(Throwable ticketsError) {
      this.ticketsError = ticketsError;
      return this;
    }
    @Override
    ScreenState build() {
      // ticketsError is left out of this check because null is a valid value for it.
      if (this.status == null
          || this.search == null
          || this.tickets == null
          || this.ticketsAbsent == null
          || this.ticketsRedeemed == null) {
        // Every missing name is appended with a leading space; for example, with status and
        // tickets unset the message reads "Missing required properties: status tickets".
        StringBuilder missing = new StringBuilder();
        if (this.status == null) {
          missing.append(" status");
        }
        if (this.search == null) {
          missing.append(" search");
        }
        if (this.tickets == null) {
          missing.append(" tickets");
        }
        if (this.ticketsAbsent == null) {
          missing.append(" ticketsAbsent");
        }
        if (this.ticketsRedeemed == null) {
          missing.append(" ticketsRedeemed");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The two boxed flags are unboxed here, and the check above ensures this cannot throw
      // NullPointerException.
      return new AutoValue_ScreenState(
          this.status,
          this.search,
          this.tickets,
          this.ticketsAbsent,
          this.ticketsRedeemed,
          this.ticketsError);
    }
  }

}
