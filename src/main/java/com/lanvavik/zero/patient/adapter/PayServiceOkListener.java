/*
 * Handles the OK tap on a service dialog by opening the payment screen for the chosen service. The
 * doctor's id and name come from the profile adapter reached through the item click listener, the
 * service's label and id become subject and subjectType, and the fee is the amount fixed when this
 * listener was built.
 */
package com.lanvavik.zero.patient.adapter;

import android.app.Dialog;
import android.content.Intent;

import com.lanvavik.zero.patient.activity.PayServiceActivity;
import com.lanvavik.zero.patient.api.entity.DoctorService;
import com.lanvavik.zero.patient.widget.ServiceItemDialog;

class PayServiceOkListener implements ServiceItemDialog.OnOkClickListener {
    final ServiceItemClickListener listener;
    final DoctorService doctorService;
    final double payFee;

    PayServiceOkListener(ServiceItemClickListener listener, DoctorService doctorService, double payFee) {
        this.listener = listener;
        this.doctorService = doctorService;
        this.payFee = payFee;
    }

    @Override
    public void onOkClick(Dialog dialog) {
        Intent intent = new Intent(listener.profileAdapter.context, PayServiceActivity.class);
        intent.putExtra("doctorId", listener.profileAdapter.doctor.doctorId);
        intent.putExtra("subject", doctorService.serviceLabel);
        intent.putExtra("subjectType", doctorService.serviceId);
        intent.putExtra("fee", payFee);
        intent.putExtra("doctor_name", listener.profileAdapter.doctor.doctorName);
        listener.profileAdapter.context.startActivity(intent);
        // The dialog is closed only after the payment screen has been started.
        dialog.dismiss();
    }
}
