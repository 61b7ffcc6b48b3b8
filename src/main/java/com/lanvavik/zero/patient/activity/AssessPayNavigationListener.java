/*
 * On OK in the assess dialog, opens PayServiceActivity with the doctor and service details, then
 * closes the assess screen.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;
import android.content.Intent;

import com.lanvavik.zero.patient.widget.AssessDialog;

class AssessPayNavigationListener implements AssessDialog.OnOkClickListener {
    final AssessActivity this$0;

    AssessPayNavigationListener(AssessActivity assessActivity) {
        this.this$0 = assessActivity;
    }

    public void onOkClick(Dialog dialog) {
        Intent intent = new Intent(this.this$0.getActivity(), PayServiceActivity.class);
        intent.putExtra("doctorId", this.this$0.doctorId);
        intent.putExtra("subject", this.this$0.service.serviceLabel);
        intent.putExtra("subjectType", this.this$0.service.serviceId);
        // servicePrice must parse as a double, or Double.parseDouble throws NumberFormatException
        // before any navigation happens.
        intent.putExtra("fee", Double.parseDouble(this.this$0.service.servicePrice));
        intent.putExtra("doctor_name", this.this$0.doctorName);
        this.this$0.startActivity(intent);
        // finish runs after startActivity, so going back from payment skips the assess screen.
        this.this$0.finish();
    }
}
