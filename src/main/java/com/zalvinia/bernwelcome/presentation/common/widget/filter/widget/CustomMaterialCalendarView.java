/*
 * Extends the calendar view for range selection and draws separate backgrounds for the first,
 * inner and last day of a selected range. getSelectedDates is overridden to return the days in
 * date order, and three decorators use it to choose a drawable for each day. The decorators must
 * be worked out again after every selection change. So the listener setters are overridden to
 * invalidate the decorators first and then pass the event on to the caller's listener.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.filter.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.zalvinia.bernwelcome.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnRangeSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class CustomMaterialCalendarView extends MaterialCalendarView {

    /**
     * Loaded once in init and used by the decorators.
     */
    private Drawable mSelectionStartDrawable;
    private Drawable mSelectionMiddleDrawable;
    private Drawable mSelectionEndDrawable;

    /**
     * The caller's listeners. They are null until set and are checked before each forward.
     */
    private OnRangeSelectedListener mOnRangeSelectedListener = null;
    private OnDateSelectedListener mOnDateSelectedListener = null;


    public CustomMaterialCalendarView(Context context) {
        super(context);
        init(context);
    }

    public CustomMaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Runs from both constructors after super, so the drawables, limits and decorators are in
     * place before the view is used.
     */
    private void init(Context context) {
        // Load selection drawables
        mSelectionStartDrawable = context.getDrawable(R.drawable.bg_calendar_range_start);
        mSelectionMiddleDrawable = context.getDrawable(R.drawable.bg_calendar_range_middle);
        mSelectionEndDrawable = context.getDrawable(R.drawable.bg_calendar_range_end);

        // Shift the current time from the default timezone to 'CET' for the minimum date
        long milliDefault = System.currentTimeMillis();
        // Adds the difference between the CET offset and the default zone's offset at the current
        // instant. Example: with a default offset of 0 and a CET offset of 3600000 ms, the minimum
        // date is now plus one hour. Inside the CET zone the value does not change.
        long milliCalendar = milliDefault + TimeZone.getTimeZone("CET").getOffset(milliDefault) - TimeZone.getDefault().getOffset(milliDefault);

        setSelectionMode(SELECTION_MODE_RANGE);
        // Weeks start on Sunday, and days before the shifted current time cannot be chosen.
        state().edit()
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .setMinimumDate(new Date(milliCalendar))
                .commit();

        setSelectionColor(context.getResources().getColor(R.color.scarlet));

        // Decorators for the middle, start and end of a selected range
        addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                return isSelectionMiddleDate(day);
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.setSelectionDrawable(mSelectionMiddleDrawable);
            }
        });
        addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                return isSelectionStartDate(day);
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.setSelectionDrawable(mSelectionStartDrawable);
            }
        });
        addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                return isSelectionEndDate(day);
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.setSelectionDrawable(mSelectionEndDrawable);
            }
        });

        // invalidate decorators whenever the date changes
        super.setOnRangeSelectedListener((widget, dates) -> widget.invalidateDecorators());
        super.setOnDateChangedListener((widget, date, selected) -> widget.invalidateDecorators());
    }


    /**
     * The start is the earliest selected day, and only when at least two days are selected.
     */
    private boolean isSelectionStartDate(CalendarDay day) {
        List<CalendarDay> selection = getSelectedDates();
        if (selection.size() > 1) {
            return selection.get(0).equals(day);
        } else {
            return false;
        }
    }

    private boolean isSelectionEndDate(CalendarDay day) {
        List<CalendarDay> selection = getSelectedDates();
        if (selection.size() > 1) {
            return selection.get(selection.size() - 1).equals(day);
        } else {
            return false;
        }
    }

    /**
     * Middle days are selected days that are neither the start nor the end. Example: with 3, 4 and
     * 5 selected, 3 is the start, 4 the middle and 5 the end; with only 3 selected, none apply.
     */
    private boolean isSelectionMiddleDate(CalendarDay day) {
        List<CalendarDay> selection = getSelectedDates();
        if (selection.size() > 1) {
            return (selection.contains(day)
                    && !isSelectionStartDate(day)
                    && !isSelectionEndDate(day));
        } else {
            return false;
        }
    }


    @Override
    public List<CalendarDay> getSelectedDates() {
        // Copies before sorting so the list from super is not reordered. Sorting by calendar puts
        // the earliest day first and the latest last, which the start and end checks rely on. Each
        // call copies and sorts again, and the decorators call it for every day they check.
        List<CalendarDay> daysList = new ArrayList<>(super.getSelectedDates());
        Collections.sort(daysList, (d1, d2) -> d1.getCalendar().compareTo(d2.getCalendar()));
        return daysList;
    }

    /**
     * Keeps the caller's listener and installs a wrapper that refreshes the decorators before
     * forwarding; passing null still keeps the refresh.
     */
    @Override
    public void setOnRangeSelectedListener(OnRangeSelectedListener rangeListener) {
        mOnRangeSelectedListener = rangeListener;
        super.setOnRangeSelectedListener((widget, dates) -> {
            // first invalidate decorators
            widget.invalidateDecorators();
            // then send to the listener
            if (mOnRangeSelectedListener != null) {
                mOnRangeSelectedListener.onRangeSelected(widget, dates);
            }
        });
    }

    @Override
    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        mOnDateSelectedListener = listener;
        super.setOnDateChangedListener((widget, date, selected) -> {
            // first invalidate decorators
            widget.invalidateDecorators();
            // then send to the listener
            if (mOnDateSelectedListener != null) {
                mOnDateSelectedListener.onDateSelected(widget, date, selected);
            }
        });
    }
}
