/*
 * Handles a tap in DoctorSelectorActivity's department list: it records the chosen position and
 * id, resets the department tab, hides the list, labels the tab with the department name and then
 * triggers a doctor query.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.api.entity.RegionsEntity;

import java.util.List;

class DepartmentSelectListener implements OnItemClickListener2 {
    final DoctorSelectorActivity activity;
    private final List departmentEntity;

    DepartmentSelectListener(DoctorSelectorActivity activity, List departmentEntity) {
        this.activity = activity;
        this.departmentEntity = departmentEntity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.selectDepartmentItem = position;
        // departmentId is set before findDoctorByDepartmentId runs, so the query sees the new
        // selection.
        activity.departmentId = ((RegionsEntity.DepartmentEntity) departmentEntity.get(position)).id;
        activity.setUnSelectTab(activity.tvDepartment, activity.ivDepartmentArrow);
        activity.hide();
        activity.tvDepartment.setText(((RegionsEntity.DepartmentEntity) departmentEntity.get(position)).name);
        activity.findDoctorByDepartmentId();
    }
}
