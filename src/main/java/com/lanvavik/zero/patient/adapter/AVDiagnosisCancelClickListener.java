/*
 * Passes the schedule bound at construction to the adapter's onBookCallListener as onCancel. The
 * listener is read at click time, so one set after binding still gets the call.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

import com.lanvavik.zero.patient.api.entity.AVSchedule;

class AVDiagnosisCancelClickListener implements View.OnClickListener {
    final AVDiagnosisAdapter adapter;
    final AVSchedule schedule;

    AVDiagnosisCancelClickListener(AVDiagnosisAdapter adapter, AVSchedule schedule) {
        this.adapter = adapter;
        this.schedule = schedule;
    }

    @Override
    public void onClick(View view) {
        if (adapter.onBookCallListener != null) {
            adapter.onBookCallListener.onCancel(schedule);
        }
    }
}
