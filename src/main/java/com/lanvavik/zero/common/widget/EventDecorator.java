/*
 * The calendar calls shouldDecorate for each day. For days in the set it calls decorate, which
 * adds a dot span in the given colour, so only days that have data get a dot.
 */
package com.lanvavik.zero.common.widget;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Collection;
import java.util.HashSet;

/**
 * Marks the calendar days that have data with a dot in the given colour.
 */
public class EventDecorator implements DayViewDecorator {

    private final int color;
    /**
     * This is a copy in a HashSet, so lookups take constant time and later changes to the caller's
     * collection do not change which days are marked.
     */
    private final HashSet<CalendarDay> dates;
    /**
     * Five px unless the four-argument constructor supplies a radius.
     */
    private float radius = 5;

    public EventDecorator(int color, Collection<CalendarDay> dates) {
        this.color = color;
        this.dates = new HashSet<>(dates);
    }

    /** The older day view's form: a dot of the given radius (size is the day cell it sits in). */
    public EventDecorator(int size, int radius, int color, Collection<CalendarDay> dates) {
        this(color, dates);
        this.radius = radius;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // The match relies on CalendarDay equality, so a day matches when it has the same date as
        // an entry, not only when it is the same object.
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(radius, color));
    }
}
