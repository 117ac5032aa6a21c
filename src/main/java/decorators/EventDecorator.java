/*
 * Copies the given days into a HashSet at construction, so each shouldDecorate call is a
 * constant-time lookup. It then adds a DotSpan in the given colour under every day in the set.
 */
package decorators;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.HashSet;
import java.util.List;

/**
 * Draws a dot of the given colour under each of the given days.
 */
public class EventDecorator implements DayViewDecorator {

    private final int color;
    private final HashSet<CalendarDay> dates;

    public EventDecorator(int color, List<CalendarDay> dates) {
        this.color = color;
        // The copy means later changes to the caller's list have no effect, and duplicate days
        // collapse into one. A null list throws.
        this.dates = new HashSet<>(dates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // DotSpan takes the radius first: a dot of radius 5 in the given ARGB colour.
        view.addSpan(new DotSpan(5, color));
    }
}
