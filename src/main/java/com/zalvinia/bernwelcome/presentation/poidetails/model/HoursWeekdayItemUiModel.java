/*
 * Immutable list entry for one row made of a weekday text and an hours text, keyed by a numeric
 * id. Instances are made only through newBuilder, the setters and build. A diff matches rows by id
 * alone, then compares all three fields through equals to decide whether a matched row changed.
 */
package com.zalvinia.bernwelcome.presentation.poidetails.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

public class HoursWeekdayItemUiModel implements DiffEntity {

    private final long id;
    private final String weekday;
    private final String hours;

    private HoursWeekdayItemUiModel(Builder builder) {
        id = builder.id;
        weekday = builder.weekday;
        hours = builder.hours;
    }

    public long getId() {
        return id;
    }

    public String getWeekday() {
        return weekday;
    }

    public String getHours() {
        return hours;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HoursWeekdayItemUiModel that = (HoursWeekdayItemUiModel) o;

        if (id != that.id) return false;
        if (weekday != null ? !weekday.equals(that.weekday) : that.weekday != null) return false;
        return hours != null ? hours.equals(that.hours) : that.hours == null;

    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits of the long into the low ones before the int cast, so the upper
        // half of the id still affects the hash; id 1 gives 1.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (weekday != null ? weekday.hashCode() : 0);
        result = 31 * result + (hours != null ? hours.hashCode() : 0);
        return result;
    }

    @Override
    public boolean areItemsTheSame(DiffEntity oldItem) {
        // Identity is the id alone, so two rows with the same id but new weekday or hours text
        // count as the same item whose contents changed.
        return oldItem instanceof HoursWeekdayItemUiModel &&
                ((HoursWeekdayItemUiModel) oldItem).getId() == getId();
    }

    @Override
    public boolean areContentsTheSame(DiffEntity oldItem) {
        return equals(oldItem);
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    /**
     * Fields the caller never sets stay at 0 or null. Each build call copies the current values,
     * so one builder can produce several instances.
     */
    public static final class Builder {
        private long id;
        private String weekday;
        private String hours;

        private Builder() {
        }

        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        public Builder setWeekday(String weekday) {
            this.weekday = weekday;
            return this;
        }

        public Builder setHours(String hours) {
            this.hours = hours;
            return this;
        }

        public HoursWeekdayItemUiModel build() {
            return new HoursWeekdayItemUiModel(this);
        }
    }
}
