/*
 * Turns a picked hour and minute into a reminder task on DrugRemindActivity and closes the picker;
 * the previous action does nothing.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;

import com.lanvavik.zero.patient.widget.RemindTimePickerDialog;

import java.util.HashMap;
import java.util.Map;

class DrugRemindTimeListener implements RemindTimePickerDialog.OnTimePickListener {
    final DrugRemindActivity activity;

    DrugRemindTimeListener(DrugRemindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrevious() {

    }

    @Override
    public void onNext(Dialog dialog, String hour, String min) {
        Map<String, Object> params = new HashMap<>();
        // triggerAt joins the two strings as the dialog supplies them; for example "08" and "30"
        // give "08:30".
        params.put("triggerAt", hour + ":" + min);
        // repeatAt lists every day number from 1 to 7.
        params.put("repeatAt", new int[]{1,2,3,4,5,6,7});
        activity.addTask(params);
        dialog.dismiss();
    }
}
