/*
 * Handles the OK press of a service dialog by opening PayServiceActivity for the chosen doctor and
 * service, then closing the dialog. The context and doctor are read through the parent listener's
 * profile adapter at the moment of the click.
 */
package com.lanvavik.zero.patient.adapter;

import android.app.Dialog;
import android.content.Intent;

import com.lanvavik.zero.patient.activity.PayServiceActivity;
import com.lanvavik.zero.patient.api.entity.DoctorService;
import com.lanvavik.zero.patient.widget.ServiceItemDialog;

class PayServiceClickListener implements ServiceItemDialog.OnOkClickListener {
    final ServiceItemClickListener parent;
    final DoctorService doctorService;
    final double payFee;

    PayServiceClickListener(ServiceItemClickListener parent, DoctorService doctorService, double payFee) {
        this.parent = parent;
        this.doctorService = doctorService;
        this.payFee = payFee;
    }

    @Override
    public void onOkClick(Dialog dialog) {
        Intent intent = new Intent(parent.profileAdapter.context, PayServiceActivity.class);
        intent.putExtra("doctorId", parent.profileAdapter.doctor.doctorId);
        intent.putExtra("subject", doctorService.serviceLabel);
        intent.putExtra("subjectType", doctorService.serviceId);
        // The fee is put as a double, already parsed by the caller; "subjectType" carries the
        // service id.
        intent.putExtra("fee", payFee);
        intent.putExtra("doctor_name", parent.profileAdapter.doctor.doctorName);
        parent.profileAdapter.context.startActivity(intent);
        dialog.dismiss();
    }
}
