/*
 * Opens the doctor profile screen for the doctor given at construction, starting it from the
 * adapter's context.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Intent;
import android.view.View;

import com.lanvavik.zero.patient.activity.DoctorProfileActivity;
import com.lanvavik.zero.patient.api.entity.Doctor;

class DoctorProfileClickListener implements View.OnClickListener {

  final DoctorFollowAdapter adapter;
  final Doctor doctor;

  DoctorProfileClickListener(DoctorFollowAdapter adapter, Doctor doctor) {
    this.adapter = adapter;
    this.doctor = doctor;
  }

  @Override public void onClick(View v) {
    Intent intent = new Intent(adapter.context, DoctorProfileActivity.class);
    // The receiving activity reads the doctor id from the "doctor_id" extra.
    intent.putExtra("doctor_id", doctor.doctorId);
    adapter.context.startActivity(intent);
  }
}
