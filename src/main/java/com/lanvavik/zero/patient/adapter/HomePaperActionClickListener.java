/*
 * Routes taps on the home page's shortcut buttons and header views to activities, reading the
 * shared HomePaperAdapter's context and patientInfo at tap time. The archive group passes two
 * checks: first a template.json file must exist in the app's internal files directory, then the
 * patient's record decides between the read and edit screens. The other groups each open one
 * activity with no extras.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lanvavik.zero.patient.activity.ArticleActivity;
import com.lanvavik.zero.patient.activity.DoctorFollowActivity;
import com.lanvavik.zero.patient.activity.HealthArchivesActivity;
import com.lanvavik.zero.patient.activity.HealthArchivesEditActivity;
import com.lanvavik.zero.patient.activity.MedicalRecordActivity;
import com.netease.nim.uikit.R;

import java.io.File;

/**
 * One listener is shared by the home shortcut buttons and the header's archive, record, doctor and
 * more views, and dispatches on the view id. Unknown ids are ignored.
 */
class HomePaperActionClickListener implements View.OnClickListener {

    final HomePaperAdapter adapter;

    HomePaperActionClickListener(HomePaperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The report and archives buttons and the header's archive row and button share the
            // same flow.
            case R.id.btn_health_report:
            case R.id.btn_health_archives: // 健康档案
            case R.id.ll_health_archive:
            case R.id.btn_archive:
                // Without template.json no activity starts; a short toast is shown and the method
                // returns.
                if (!new File(adapter.context.getFilesDir(), "template.json").exists()) {
                    Toast.makeText(adapter.context, "该功能暂未开通", Toast.LENGTH_SHORT).show();
                    return;
                }
                // complete == 1 opens the read view with patient_id. A null patientInfo or any
                // other complete value, e.g. 0, opens the edit screen with type 1.
                if (adapter.patientInfo != null && adapter.patientInfo.complete == 1) {
                    Intent intent = new Intent(adapter.context, HealthArchivesActivity.class);
                    if (adapter.patientInfo != null) {
                        intent.putExtra("patient_id", adapter.patientInfo.patientId);
                    }
                    adapter.context.startActivity(intent);
                } else {
                    Intent intent = new Intent(adapter.context, HealthArchivesEditActivity.class);
                    intent.putExtra("type", 1);
                    adapter.context.startActivity(intent);
                }
                break;
            case R.id.btn_doctor_follow: // 医生随访
            case R.id.ll_doctor:
                Intent doctorFollowIntent = new Intent(adapter.context, DoctorFollowActivity.class);
                adapter.context.startActivity(doctorFollowIntent);
                break;
            case R.id.btn_health_study: // 健康学习
            case R.id.tv_more:
                // The header's tv_more shares the study button's target, ArticleActivity.
                Intent lectureIntent = new Intent(adapter.context, ArticleActivity.class);
                adapter.context.startActivity(lectureIntent);
                break;
            case R.id.btn_medical_record: // 病例档案
            case R.id.ll_record:
                Intent recordIntent = new Intent(adapter.context, MedicalRecordActivity.class);
                adapter.context.startActivity(recordIntent);
                break;
        }
    }
}
