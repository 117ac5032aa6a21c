// Stand-in for com.tsongkha.spinnerdatepicker's DatePickerDialog (see SpinnerDatePickerDialogBuilder):
// an AlertDialog around a DatePicker whose OK button reports the picked date (0-based month).
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The constructor picks the title format once, a long date with the day spinner or month and year
 * without it. Each date change reformats the title, or clears it when showTitle is false. OK
 * clears the picker's focus before reading it.
 */
public class DatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener,
        DatePicker.OnDateChangedListener {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePicker datePicker;
    private final OnDateSetListener callback;
    private final boolean showTitle;
    private final DateFormat titleFormat;

    DatePickerDialog(Context context, int spinnerTheme, OnDateSetListener callback, Calendar defaultDate,
                     Calendar minDate, Calendar maxDate, boolean showTitle, boolean showDaySpinner) {
        super(context);
        this.callback = callback;
        this.showTitle = showTitle;
        titleFormat = showDaySpinner ? DateFormat.getDateInstance(DateFormat.LONG)
                : new SimpleDateFormat("MMMM yyyy");
        Context pickerContext = spinnerTheme == 0 ? context : new ContextThemeWrapper(context, spinnerTheme);
        datePicker = new DatePicker(pickerContext, minDate, maxDate, showDaySpinner);
        datePicker.init(defaultDate, this);
        setView(datePicker);
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (OnClickListener) null);
        updateTitle();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && callback != null) {
            datePicker.clearFocus();
            callback.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(),
                    datePicker.getDayOfMonth());
        }
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        updateTitle();
    }

    private void updateTitle() {
        setTitle(showTitle ? titleFormat.format(datePicker.getDate().getTime()) : null);
    }
}
