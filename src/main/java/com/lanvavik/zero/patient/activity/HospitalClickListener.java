/*
 * Applies a hospital chosen in DoctorSelectorActivity's list: stores its position and id, resets
 * the hospital tab, hides the list, shows the hospital name and queries doctors by hospital.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.api.entity.RegionsEntity;

import java.util.List;

class HospitalClickListener implements OnItemClickListener2 {
    final DoctorSelectorActivity activity;
    private final List hospitalEntity;

    HospitalClickListener(DoctorSelectorActivity activity, List hospitalEntity) {
        this.activity = activity;
        this.hospitalEntity = hospitalEntity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.selectHospitalItem = position;
        activity.hospitalId = ((RegionsEntity.HospitalEntity) hospitalEntity.get(position)).id;
        // Choosing a hospital clears departmentId and resets the department label, so no
        // department from the previous hospital stays in effect.
        activity.departmentId = null;
        activity.setUnSelectTab(activity.tvHospital, activity.ivHosiptalArrow);
        activity.tvDepartment.setText(R.string.select_department);
        activity.hide();
        activity.tvHospital.setText(((RegionsEntity.HospitalEntity) hospitalEntity.get(position)).name);
        activity.findDoctorByHospitalId();
    }
}
