/*
 * Mutable diffable event row filled through setters, carrying ids, timestamps, week days, display
 * strings, an image URL and filter keys. Item identity rests on the id plus the start timestamp,
 * while content comparison goes through equals over all sixteen fields, so a text change, flag
 * flip or filter-key change marks the row as changed without making it a new item. The list and
 * set are stored by reference, so mutating them after they are set changes what equals and
 * hashCode see.
 */
package com.zalvinia.bernwelcome.presentation.common.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.List;
import java.util.Objects;
import java.util.Set;

public class EventItemUiModel implements DiffEntity {

    private long mId;
    private long mStartMonthKey;
    private long mStartTimestamp;
    private long mEndTimestamp;
    /**
     * Compared with List.equals, so the same days in a different order make two models unequal.
     */
    private List<Integer> mWeekDays;
    private boolean mIsToday;
    private boolean mIsTop;
    private String mBadge;
    private String mStartMonth;
    private String mStartDay;
    private String mEnd;
    private String mAbove;
    private String mTitle;
    private String mUnder;
    private String mImageUrl;
    /**
     * Compared with Set.equals, so only membership matters and never order.
     */
    private Set<String> mFilterKeys;

    /**
     * Both getters return long values that Objects.equals boxes into Long and compares by value.
     * For example, id 7 starting at 1000 and id 7 starting at 2000 are distinct items, so one id
     * can appear once per start time.
     */
    @Override
    public boolean areItemsTheSame(DiffEntity oldItem) {
        // Any other DiffEntity type is never the same item, and this check also keeps the cast
        // below from failing.
        if (!(oldItem instanceof EventItemUiModel)) {
            return false;
        }

        EventItemUiModel other = (EventItemUiModel) oldItem;
        return Objects.equals(getId(), other.getId())
                && Objects.equals(getStartTimestamp(), other.getStartTimestamp());
    }

    @Override
    public boolean areContentsTheSame(DiffEntity oldItem) {
        return equals(oldItem);
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public long getStartMonthKey() {
        return mStartMonthKey;
    }

    public void setStartMonthKey(long startMonthKey) {
        mStartMonthKey = startMonthKey;
    }

    public long getStartTimestamp() {
        return mStartTimestamp;
    }

    public void setStartTimestamp(long startTimestamp) {
        mStartTimestamp = startTimestamp;
    }

    public long getEndTimestamp() {
        return mEndTimestamp;
    }

    public void setEndTimestamp(long endTimestamp) {
        mEndTimestamp = endTimestamp;
    }

    public List<Integer> getWeekDays() {
        return mWeekDays;
    }

    public void setWeekDays(List<Integer> weekDays) {
        mWeekDays = weekDays;
    }

    public boolean isToday() {
        return mIsToday;
    }

    public void setToday(boolean today) {
        mIsToday = today;
    }

    public boolean isTop() {
        return mIsTop;
    }

    public void setTop(boolean top) {
        mIsTop = top;
    }

    public String getBadge() {
        return mBadge;
    }

    public void setBadge(String badge) {
        mBadge = badge;
    }

    public String getStartMonth() {
        return mStartMonth;
    }

    public void setStartMonth(String startMonth) {
        mStartMonth = startMonth;
    }

    public String getStartDay() {
        return mStartDay;
    }

    public void setStartDay(String startDay) {
        mStartDay = startDay;
    }

    public String getEnd() {
        return mEnd;
    }

    public void setEnd(String end) {
        mEnd = end;
    }

    public String getAbove() {
        return mAbove;
    }

    public void setAbove(String above) {
        mAbove = above;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getUnder() {
        return mUnder;
    }

    public void setUnder(String under) {
        mUnder = under;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public Set<String> getFilterKeys() {
        return mFilterKeys;
    }

    public void setFilterKeys(Set<String> filterKeys) {
        mFilterKeys = filterKeys;
    }

    /**
     * The getClass match excludes subclasses. Primitives compare with == and references with
     * Objects.equals, so null lists, sets or strings on both sides count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EventItemUiModel model = (EventItemUiModel) o;
        return mId == model.mId &&
                mStartMonthKey == model.mStartMonthKey &&
                mStartTimestamp == model.mStartTimestamp &&
                mEndTimestamp == model.mEndTimestamp &&
                mIsToday == model.mIsToday &&
                mIsTop == model.mIsTop &&
                Objects.equals(mWeekDays, model.mWeekDays) &&
                Objects.equals(mBadge, model.mBadge) &&
                Objects.equals(mStartMonth, model.mStartMonth) &&
                Objects.equals(mStartDay, model.mStartDay) &&
                Objects.equals(mEnd, model.mEnd) &&
                Objects.equals(mAbove, model.mAbove) &&
                Objects.equals(mTitle, model.mTitle) &&
                Objects.equals(mUnder, model.mUnder) &&
                Objects.equals(mImageUrl, model.mImageUrl) &&
                Objects.equals(mFilterKeys, model.mFilterKeys);
    }

    /**
     * Hashes the same sixteen fields that equals reads, so equal models share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                mId,
                mStartMonthKey,
                mStartTimestamp,
                mEndTimestamp,
                mWeekDays,
                mIsToday,
                mIsTop,
                mBadge,
                mStartMonth,
                mStartDay,
                mEnd,
                mAbove,
                mTitle,
                mUnder,
                mImageUrl,
                mFilterKeys);
    }
}
