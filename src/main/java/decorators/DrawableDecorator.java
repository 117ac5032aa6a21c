/*
 * Matches only the day equal to CalendarDay.today() and sets the given drawable as that day's
 * background.
 */
package decorators;

import android.graphics.drawable.Drawable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * Puts the given drawable behind today's day number.
 */
public class DrawableDecorator implements DayViewDecorator {

    private final Drawable drawable;

    public DrawableDecorator(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // today() is read on every check, so after the date changes, the next redecoration moves
        // the background to the new day.
        return day.equals(CalendarDay.today());
    }

    @Override
    public void decorate(DayViewFacade view) {
        // The one drawable instance is reused for every matching day.
        view.setBackgroundDrawable(drawable);
    }
}
