/*
 * Colors the day labels of a calendar view for a fixed set of days. The constructor copies the
 * given collection into a hash set. The calendar calls shouldDecorate for each day, and decorate
 * adds a foreground color span to the days that matched.
 */
package app.holiday.ui;

import android.content.Context;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Collection;
import java.util.HashSet;

public class DateColorDecorator implements DayViewDecorator {

    private int color;
    private HashSet dates;
    public Context context;

    public DateColorDecorator(int color, Collection coll, Context context) {
        this.color = color;
        this.dates = new HashSet<>(coll);
        this.context = context;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new ForegroundColorSpan(color));
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // The lookup depends on the days' equals and hashCode.
        return dates.contains(day);
    }
}
