/*
 * Opens the profile screen for the doctor in the tapped row, passing its doctorId under the key
 * doctor_id.
 */
package com.lanvavik.zero.patient.fragment;

import android.content.Intent;
import android.view.View;

import com.lanvavik.zero.patient.activity.DoctorProfileActivity;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.api.entity.Doctor;

class SearchDoctorItemClickListener implements OnItemClickListener2 {
    final SearchDoctorFragment fragment;

    SearchDoctorItemClickListener(final SearchDoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View source, int position) {
        Intent intent = new Intent(fragment.getActivity(), DoctorProfileActivity.class);
        // The adapter's item at position is cast to Doctor, so the list must hold Doctor objects
        // and position must be in range.
        intent.putExtra("doctor_id", ((Doctor) fragment.mAdapter.getData().get(position)).doctorId);
        fragment.startActivity(intent);
    }
}
