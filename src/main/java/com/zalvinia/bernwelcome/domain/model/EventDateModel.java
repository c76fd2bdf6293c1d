/*
 * Mutable holder for one event's date data: an id, a start month key, optional start and end
 * timestamps, and a list of weekdays. It is filled through setters after the default constructor.
 * Equality and hashing cover all five fields and compare the nullable ones with Objects.equals.
 */
package com.zalvinia.bernwelcome.domain.model;

import java.util.List;
import java.util.Objects;

public class EventDateModel {

    private String mId;
    /**
     * Primitive long, so it reads 0 until set, while the boxed timestamps stay null until set.
     */
    private long mStartMonthKey;
    private Long mStartTimestamp;
    private Long mEndTimestamp;
    private List<Integer> mWeekDays;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public long getStartMonthKey() {
        return mStartMonthKey;
    }

    public void setStartMonthKey(long startMonthKey) {
        mStartMonthKey = startMonthKey;
    }

    public Long getStartTimestamp() {
        return mStartTimestamp;
    }

    public void setStartTimestamp(Long startTimestamp) {
        mStartTimestamp = startTimestamp;
    }

    public Long getEndTimestamp() {
        return mEndTimestamp;
    }

    public void setEndTimestamp(Long endTimestamp) {
        mEndTimestamp = endTimestamp;
    }

    public List<Integer> getWeekDays() {
        return mWeekDays;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getWeekDays
     * and change the results of equals and hashCode.
     */
    public void setWeekDays(List<Integer> weekDays) {
        mWeekDays = weekDays;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        EventDateModel model = (EventDateModel) obj;
        return !(!Objects.equals(mId, model.mId) ||
                mStartMonthKey != model.mStartMonthKey ||
                !Objects.equals(mStartTimestamp, model.mStartTimestamp) ||
                !Objects.equals(mEndTimestamp, model.mEndTimestamp) ||
                !Objects.equals(mWeekDays, model.mWeekDays));
    }

    @Override
    public int hashCode() {
        return Objects.hash(mId, mStartMonthKey, mStartTimestamp, mEndTimestamp, mWeekDays);
    }
}
