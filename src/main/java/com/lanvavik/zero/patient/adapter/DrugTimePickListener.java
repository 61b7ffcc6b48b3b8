/*
 * Handles the hour and minute picked in the drug check-in dialog. It turns them into a time string
 * and refuses a time already used by any drug in the adapter's list. It then either uploads a
 * first time or updates an existing one through the adapter.
 */
package com.lanvavik.zero.patient.adapter;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Toast;

import com.lanvavik.zero.common.entity.spoon.Drug;
import com.lanvavik.zero.common.util.DateParser;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.widget.DrugCheckInDialog;
import com.orhanobut.logger.Logger;

import java.util.Calendar;

class DrugTimePickListener extends DrugCheckInDialog.SimpleOnTimePickListenerAdapter {

  final ChartBarAdapterV2 adapter;
  final Drug drug;

  DrugTimePickListener(ChartBarAdapterV2 adapter, Drug drug) {
    this.adapter = adapter;
    this.drug = drug;
  }

  @Override public void onTimePick2(Dialog dialog, int hour, int minute) {
    dialog.dismiss();
    Logger.d(hour + ":" + minute);
    Calendar calendar = Calendar.getInstance();
    // Today's date combined with the picked hour and minute, with seconds set to zero.
    calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DATE), hour, minute, 0);

    String hourMinute;
    // The text format depends on whether the drug already has a use time. A drug with no time yet
    // uses DateUtil's hour-minute format, and otherwise DateParser's time format is used.
    if (TextUtils.isEmpty(drug.useDrugTime)) {
      hourMinute = DateUtil.formatHourMinute(calendar.getTimeInMillis());
    } else {
      hourMinute = DateParser.formatTime(calendar.getTimeInMillis());
    }

    Logger.d("use drug time:" + hourMinute);

    // Checks every drug, including this one. Drugs without a use time are compared by their
    // producedAt formatted as hour and minute. The first string match shows a toast and returns
    // before any request is sent.
    for (Drug element : adapter.drugList) {
      if (TextUtils.isEmpty(element.useDrugTime)) {
        String hm = DateUtil.formatHourMinute(element.producedAt);
        if (hm.equals(hourMinute)) {
          Toast.makeText(adapter.context, R.string.tips_sign_in_at_the_same_time, Toast.LENGTH_SHORT)
              .show();
          return;
        }
      } else {
        if (element.useDrugTime.equals(hourMinute)) {
          Toast.makeText(adapter.context, R.string.tips_sign_in_at_the_same_time, Toast.LENGTH_SHORT)
              .show();
          return;
        }
      }
    }

    if (TextUtils.isEmpty(drug.useDrugTime)) {
      // A first check-in parses the string back and sends it with the drug id cast to int. A drug
      // that already has a time goes through updateUseDrugTime with the string.
      adapter.uploadDrugTime(DateUtil.parseHourMinute(hourMinute), (int) drug.id);
    } else {
      adapter.updateUseDrugTime(hourMinute, drug);
    }
  }
}
