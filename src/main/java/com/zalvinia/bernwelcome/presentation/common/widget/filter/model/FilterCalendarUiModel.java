/*
 * Mutable holder of a page title and a date range. equals and hashCode cover all three fields, so
 * two models with the same title and dates compare equal.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.filter.model;

import java.util.Date;
import java.util.Objects;

/**
 * The calendar filter page with the selected date range; null dates mean no selection.
 */
public class FilterCalendarUiModel {

    private String mTitle;
    private Date mStartDate;
    /**
     * Date objects are stored as given. Changing a stored Date later also changes this model's
     * equality and hash.
     */
    private Date mEndDate;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public void setStartDate(Date startDate) {
        mStartDate = startDate;
    }

    public Date getEndDate() {
        return mEndDate;
    }

    public void setEndDate(Date endDate) {
        mEndDate = endDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FilterCalendarUiModel that = (FilterCalendarUiModel) o;
        // Date equality compares exact instants: two dates on the same day at different times are
        // unequal here, though the calendar page shows them as one day.
        return Objects.equals(mTitle, that.mTitle)
                && Objects.equals(mStartDate, that.mStartDate)
                && Objects.equals(mEndDate, that.mEndDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mTitle, mStartDate, mEndDate);
    }
}
