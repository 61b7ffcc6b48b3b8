/*
 * Opens DoctorProfileActivity for the doctor tapped in the comprehensive search results.
 */
package com.lanvavik.zero.patient.fragment;

import android.content.Intent;
import android.view.View;

import com.lanvavik.zero.patient.activity.DoctorProfileActivity;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.api.entity.Doctor;

class SearchComprehensiveFragmentDoctorClickListener implements OnItemClickListener2 {

    final SearchComprehensiveFragment fragment;

    SearchComprehensiveFragmentDoctorClickListener(SearchComprehensiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), DoctorProfileActivity.class);
        // Only the doctorId goes into the "doctor_id" extra, not the Doctor object itself. The row
        // is cast to Doctor, so a row of any other type throws ClassCastException.
        intent.putExtra("doctor_id", ((Doctor) fragment.doctorAdapter.getData().get(position)).doctorId);
        fragment.startActivity(intent);
    }

}
