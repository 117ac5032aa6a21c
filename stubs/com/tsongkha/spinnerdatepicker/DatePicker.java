// Stand-in for com.tsongkha.spinnerdatepicker's DatePicker (see SpinnerDatePickerDialogBuilder):
// NumberPicker spinners for year, month and, if shown, day, in the locale's order, that keep the
// date within the min and max dates. Months are 0-based.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

public class DatePicker extends FrameLayout {

    public interface OnDateChangedListener {
        void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final NumberPicker yearSpinner;
    private final NumberPicker monthSpinner;
    private final NumberPicker daySpinner;
    private final Calendar minDate;
    private final Calendar maxDate;
    private final Calendar date = Calendar.getInstance();
    private final String[] monthNames = Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12);
    private OnDateChangedListener listener;

    DatePicker(Context context, Calendar minDate, Calendar maxDate, boolean showDaySpinner) {
        super(context);
        this.minDate = (Calendar) minDate.clone();
        this.maxDate = (Calendar) maxDate.clone();
        yearSpinner = newSpinner(context);
        monthSpinner = newSpinner(context);
        daySpinner = newSpinner(context);
        daySpinner.setVisibility(showDaySpinner ? VISIBLE : GONE);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (char field : android.text.format.DateFormat.getDateFormatOrder(context)) {
            row.addView(field == 'y' ? yearSpinner : field == 'M' ? monthSpinner : daySpinner);
        }
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER_HORIZONTAL));
    }

    private NumberPicker newSpinner(Context context) {
        NumberPicker spinner = new NumberPicker(context);
        spinner.setWrapSelectorWheel(false);
        spinner.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int year = yearSpinner.getValue();
                int month = monthSpinner.getValue();
                int day = daySpinner.getValue();
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, 1);
                day = Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH));
                setDate(year, month, day);
                if (listener != null) {
                    listener.onDateChanged(DatePicker.this, getYear(), getMonth(), getDayOfMonth());
                }
            }
        });
        return spinner;
    }

    void init(Calendar initial, OnDateChangedListener onDateChangedListener) {
        listener = onDateChangedListener;
        setDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
    }

    /** Sets the date, clamped to the min and max dates, and bounds each spinner around it. */
    private void setDate(int year, int month, int day) {
        date.clear();
        date.set(year, month, day);
        if (date.before(minDate)) {
            date.setTimeInMillis(minDate.getTimeInMillis());
        } else if (date.after(maxDate)) {
            date.setTimeInMillis(maxDate.getTimeInMillis());
        }
        boolean firstYear = getYear() == minDate.get(Calendar.YEAR);
        boolean lastYear = getYear() == maxDate.get(Calendar.YEAR);
        int firstMonth = firstYear ? minDate.get(Calendar.MONTH) : Calendar.JANUARY;
        int lastMonth = lastYear ? maxDate.get(Calendar.MONTH) : Calendar.DECEMBER;
        boolean firstMonthShown = firstYear && getMonth() == firstMonth;
        boolean lastMonthShown = lastYear && getMonth() == lastMonth;

        bound(yearSpinner, minDate.get(Calendar.YEAR), maxDate.get(Calendar.YEAR), getYear(), null);
        bound(monthSpinner, firstMonth, lastMonth, getMonth(), monthNames);
        bound(daySpinner, firstMonthShown ? minDate.get(Calendar.DAY_OF_MONTH) : 1,
                lastMonthShown ? maxDate.get(Calendar.DAY_OF_MONTH) : date.getActualMaximum(Calendar.DAY_OF_MONTH),
                getDayOfMonth(), null);
    }

    private static void bound(NumberPicker spinner, int min, int max, int value, String[] names) {
        spinner.setDisplayedValues(null);
        spinner.setMinValue(min);
        spinner.setMaxValue(max);
        if (names != null) {
            spinner.setDisplayedValues(Arrays.copyOfRange(names, min, max + 1));
        }
        spinner.setValue(value);
    }

    Calendar getDate() {
        return date;
    }

    public int getYear() {
        return date.get(Calendar.YEAR);
    }

    public int getMonth() {
        return date.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return date.get(Calendar.DAY_OF_MONTH);
    }
}
