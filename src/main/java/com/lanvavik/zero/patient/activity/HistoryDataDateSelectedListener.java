/*
 * Reloads history data whenever a calendar day is selected, by formatting the picked day and
 * handing that string to the activity's getData.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.NonNull;

import com.lanvavik.zero.common.util.DateUtil;
import com.orhanobut.logger.Logger;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

class HistoryDataDateSelectedListener implements OnDateSelectedListener {
  private final HistoryDataActivity activity;

  HistoryDataDateSelectedListener(HistoryDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date,
      boolean selected) {
    // The calendar day becomes a millisecond time and then the string DateUtil produces, and that
    // string is the form getData takes.
    String d = DateUtil.formatDate(date.getDate().getTime());
    Logger.d("date is changed:%s", d);
    // The selected flag is not checked, so every selection event, including a deselect, triggers a
    // load.
    activity.getData(d);
  }
}
