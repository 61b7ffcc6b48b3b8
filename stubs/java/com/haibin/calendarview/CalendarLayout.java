// Stand-in for the haibin CalendarView library's CalendarLayout: holds a CalendarView and switches it
// between the whole month (expanded) and the selected week (shrunk).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * expand() and shrink() switch the mode at once in this stub, whereas the library's CalendarLayout
 * animates the change and also follows drag gestures.
 */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private CalendarView calendarView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) {
                return (CalendarView) child;
            }
        }
        return null;
    }

    public boolean isExpand() {
        CalendarView view = calendarView();
        return view == null || !view.isWeekMode();
    }

    public boolean expand() {
        CalendarView view = calendarView();
        if (view == null || !view.isWeekMode()) {
            return false;
        }
        view.setWeekMode(false);
        return true;
    }

    public boolean shrink() {
        CalendarView view = calendarView();
        if (view == null || view.isWeekMode()) {
            return false;
        }
        view.setWeekMode(true);
        return true;
    }
}
