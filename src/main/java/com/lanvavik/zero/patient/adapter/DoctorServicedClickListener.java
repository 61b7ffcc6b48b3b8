/*
 * Opens DoctorProfileActivity for the doctor captured when this listener was created, starting it
 * from the adapter's context and logging the id before the launch.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Intent;
import android.view.View;

import com.lanvavik.zero.patient.activity.DoctorProfileActivity;
import com.lanvavik.zero.patient.api.entity.DoctorServed;
import com.orhanobut.logger.Logger;

class DoctorServicedClickListener implements View.OnClickListener {

    final DoctorServed doctor;
    final DoctorServicedAdapter adapter;

    DoctorServicedClickListener(
            DoctorServicedAdapter adapter,
            DoctorServed doctor) {

        this.adapter = adapter;
        this.doctor = doctor;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(adapter.context, DoctorProfileActivity.class);
        // The id is passed as a string under the "doctor_id" extra, so the receiving screen must
        // read it as a String.
        intent.putExtra("doctor_id",
                String.valueOf(doctor.id)
        );
       Logger.e("doctoreIfd="+String.valueOf(doctor.id));
        adapter.context.startActivity(intent);
    }
}
