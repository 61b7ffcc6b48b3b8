/*
 * Forwards a click on a schedule's call control to the adapter's onBookCallListener as onCall,
 * passing the schedule bound at construction; nothing happens while no listener is set.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

import com.lanvavik.zero.patient.api.entity.AVSchedule;

class AVDiagnosisCallClickListener implements View.OnClickListener {
    final AVDiagnosisAdapter adapter;
    final AVSchedule schedule;

    AVDiagnosisCallClickListener(AVDiagnosisAdapter adapter, AVSchedule schedule) {
        this.adapter = adapter;
        this.schedule = schedule;
    }

    @Override
    public void onClick(View view) {
        if (adapter.onBookCallListener != null) {
            adapter.onBookCallListener.onCall(schedule);
        }
    }
}
