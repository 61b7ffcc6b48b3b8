/*
 * Opens the detail screen for the tapped row and passes the patient's id as the "patientId" extra.
 */
package com.lanvavik.zero.cloud.biz.mycloud;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvavik.zero.cloud.biz.mycloud.detail.CloudPatientDetailActivity;
import com.lanvavik.zero.cloud.entity.CloudPatient;

class PatientItemClickListener extends OnItemClickListener {
    final CloudPatientListActivity activity;

    PatientItemClickListener(CloudPatientListActivity cloudPatientListActivity) {
        activity = cloudPatientListActivity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks the row up in the activity's adapter rather than the adapter argument; both are
        // the single adapter bound to this list.
        CloudPatient item = activity.mPatientAdapter.getItem(position);
        Intent intent = new Intent(activity.mContext, CloudPatientDetailActivity.class);
        intent.putExtra("patientId", item.patientId);
        activity.startActivity(intent);
    }
}
