// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by Maven): picks a date and time
// on the "year".."second" wheels shown by the type flags, within the range; the month and day wheels
// follow the year and month so that only dates in range and in the month can be picked.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final String[] NAMES = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[6];
    private final int[] min = new int[6];
    private final Calendar start;
    private final Calendar end;
    private final Calendar initial;

    public TimePickerView(PickerOptions options) {
        super(options, shownNames(options.type));
        start = options.startDate != null ? (Calendar) options.startDate.clone() : calendar(1900, 0, 1);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : calendar(2100, 11, 31);
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        if (date.before(start)) {
            date = (Calendar) start.clone();
        } else if (date.after(end)) {
            date = (Calendar) end.clone();
        }
        initial = date;
        for (int i = 0; i < 6; i++) {
            wheels[i] = findWheel(NAMES[i]);
            if (wheels[i] == null) {
                continue;
            }
            boolean shown = i < options.type.length && options.type[i];
            wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            wheels[i].setCyclic(false);
            wheels[i].setLabel(options.labels.length > i ? options.labels[i] : "");
            final int index = i;
            wheels[i].setOnItemSelectedListener(item -> onWheelTurned(index));
        }
        setRanges(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
        select(1, date.get(Calendar.MONTH) + 1);
        select(2, date.get(Calendar.DAY_OF_MONTH));
        setWheel(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR), date.get(Calendar.YEAR));
        setWheel(3, 0, 23, date.get(Calendar.HOUR_OF_DAY));
        setWheel(4, 0, 59, date.get(Calendar.MINUTE));
        setWheel(5, 0, 59, date.get(Calendar.SECOND));
    }

    private static String[] shownNames(boolean[] type) {
        int n = 0;
        for (int i = 0; i < 6 && i < type.length; i++) {
            if (type[i]) {
                n++;
            }
        }
        String[] names = new String[n];
        n = 0;
        for (int i = 0; i < 6 && i < type.length; i++) {
            if (type[i]) {
                names[n++] = NAMES[i];
            }
        }
        return names;
    }

    private static Calendar calendar(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    private void setWheel(int i, int from, int to, int value) {
        min[i] = from;
        if (wheels[i] != null) {
            wheels[i].setAdapter(new NumericWheelAdapter(from, to));
            wheels[i].setCurrentItem(Math.max(from, Math.min(value, to)) - from);
        }
    }

    private void select(int i, int value) {
        if (wheels[i] != null) {
            int count = wheels[i].getAdapter().getItemsCount();
            wheels[i].setCurrentItem(Math.max(0, Math.min(value - min[i], count - 1)));
        }
    }

    /** Month and day ranges for the given year and month (1-based), keeping month/day in range. */
    private void setRanges(int year, int month, int day) {
        int firstMonth = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int lastMonth = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        month = Math.max(firstMonth, Math.min(month, lastMonth));
        setWheel(1, firstMonth, lastMonth, month);
        Calendar c = calendar(year, month - 1, 1);
        int firstDay = year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1
                ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1
                ? end.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        setWheel(2, firstDay, lastDay, day);
    }

    private int value(int i) {
        if (wheels[i] == null || !(i < options.type.length && options.type[i])) {
            int v = initial.get(FIELDS[i]);
            return i == 1 ? v + 1 : v;
        }
        return min[i] + wheels[i].getCurrentItem();
    }

    private void onWheelTurned(int index) {
        if (index <= 1) {
            setRanges(value(0), value(1), value(2));
        }
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(getTime());
        }
    }

    private Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value(0), value(1) - 1, 1, value(3), value(4), value(5));
        c.set(Calendar.DAY_OF_MONTH, Math.min(value(2), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c.getTime();
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener != null) {
            // This stub passes null for the view where the library passes the clicked view.
            options.timeSelectListener.onTimeSelect(getTime(), null);
        }
    }
}
