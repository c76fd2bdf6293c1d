/*
 * Each holder wraps one calendar view and wires two selection listeners once, when the holder is
 * created. Each bind then pushes the model's start and end dates into that view. The holder raises
 * its mBinding flag for the whole of bind, so selection callbacks fired by these programmatic
 * changes reach no listener.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.filter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalvinia.bernwelcome.databinding.WidgetMaterialCalendarBinding;
import com.zalvinia.bernwelcome.presentation.common.pager.multitype.PagerMultiTypeViewBinder;
import com.zalvinia.bernwelcome.presentation.common.pager.multitype.PagerMultiTypeViewHolder;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.model.FilterCalendarUiModel;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.widget.CustomMaterialCalendarView;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Date;
import java.util.List;

/**
 * Calendar filter page. A picked day or range is reported to the listener (one day as start and
 * end, a cleared day as nulls); the model's range is shown without being reported back.
 */
public class FilterCalendarBuilder implements PagerMultiTypeViewBinder<FilterCalendarBuilder.ViewHolder, FilterCalendarUiModel> {

    /**
     * Start and end are both null when the selection is cleared.
     */
    public interface Listener {
        void onDateRangeChanged(Date start, Date end);
    }

    private final Listener mListener;

    public FilterCalendarBuilder(Listener listener) {
        mListener = listener;
    }

    @Override
    public boolean isValidModel(Object model) {
        return model instanceof FilterCalendarUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The view is inflated without a parent; the pager gets it from the holder through
        // getPageView.
        return new ViewHolder(WidgetMaterialCalendarBinding.inflate(inflater, parent, false), mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FilterCalendarUiModel model) {
        // Only the dates are bound; the tab title comes from onTitleRequested.
        holder.bind(model.getStartDate(), model.getEndDate());
    }

    @Override
    public CharSequence onTitleRequested(FilterCalendarUiModel model) {
        return model.getTitle();
    }

    static class ViewHolder implements PagerMultiTypeViewHolder {

        final CustomMaterialCalendarView calendarView;
        /**
         * True only while bind runs. The selection callbacks check it to tell programmatic changes
         * from user picks.
         */
        private boolean mBinding;

        ViewHolder(WidgetMaterialCalendarBinding binding, Listener listener) {
            calendarView = binding.getRoot();
            calendarView.setOnDateChangedListener((widget, date, selected) -> {
                if (mBinding) return;
                if (selected) {
                    listener.onDateRangeChanged(date.getDate(), date.getDate());
                } else {
                    listener.onDateRangeChanged(null, null);
                }
            });
            calendarView.setOnRangeSelectedListener((widget, dates) -> {
                // The first and last entries bound the range, so a five-day pick reports its first
                // and fifth day.
                if (mBinding || dates.isEmpty()) return;
                listener.onDateRangeChanged(
                        dates.get(0).getDate(),
                        dates.get(dates.size() - 1).getDate());
            });
        }

        void bind(Date start, Date end) {
            mBinding = true;
            try {
                // Read before any change, so a selection that already matches the model is left
                // untouched.
                List<CalendarDay> shown = calendarView.getSelectedDates();
                // A null start clears the selection, whatever the end is.
                if (start == null) {
                    calendarView.clearSelection();
                } else if (end == null || CalendarDay.from(start).equals(CalendarDay.from(end))) {
                    // Only the selection's two ends are compared with the model's range; the days
                    // between them are not checked.
                    if (shown.size() != 1 || !shown.get(0).equals(CalendarDay.from(start))) {
                        calendarView.clearSelection();
                        calendarView.setSelectedDate(start);
                    }
                } else if (shown.isEmpty()
                        || !shown.get(0).equals(CalendarDay.from(start))
                        || !shown.get(shown.size() - 1).equals(CalendarDay.from(end))) {
                    calendarView.selectRange(CalendarDay.from(start), CalendarDay.from(end));
                }
                // Runs on every bind, even when the selection was not changed.
                calendarView.invalidateDecorators();
            } finally {
                // In finally, so an exception from the calendar view cannot leave the flag set and
                // silence every later pick.
                mBinding = false;
            }
        }

        @Override
        public View getPageView() {
            return calendarView;
        }
    }
}
