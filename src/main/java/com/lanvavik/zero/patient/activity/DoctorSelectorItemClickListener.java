/*
 * Opens the doctor profile for the tapped row and passes along the doctor's id and the selector's
 * type.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.view.View;

import com.lanvavik.zero.patient.adapter.OnItemClickListener2;

class DoctorSelectorItemClickListener implements OnItemClickListener2 {
  private final DoctorSelectorActivity activity;

  DoctorSelectorItemClickListener(DoctorSelectorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    Intent intent = new Intent(activity.getActivity(), DoctorProfileActivity.class);
    // The position indexes straight into the adapter's data list, so it has to match the rows the
    // adapter currently shows.
    intent.putExtra("doctor_id", activity.doctorsAdapter.getDoctors().dataList.get(position).doctorId);
    intent.putExtra("type", activity.type);
    activity.startActivity(intent);
  }
}
