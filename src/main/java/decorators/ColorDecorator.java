/*
 * MaterialCalendarView asks shouldDecorate for each shown day and applies decorate to the days
 * that pass. Here the test is the day's DAY_OF_WEEK, and the decoration is a text colour span in
 * the colour given at construction.
 */
package decorators;

import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Calendar;

/**
 * Colours the day numbers of the weekends (Saturday and Sunday).
 */
public class ColorDecorator implements DayViewDecorator {

    private final int color;

    /**
     * color is an ARGB int, not a resource id, because it goes straight into ForegroundColorSpan.
     */
    public ColorDecorator(int color) {
        this.color = color;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        int weekDay = day.getCalendar().get(Calendar.DAY_OF_WEEK);
        // Fixed to Saturday and Sunday, whatever first day of the week the calendar shows.
        return weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new ForegroundColorSpan(color));
    }
}
