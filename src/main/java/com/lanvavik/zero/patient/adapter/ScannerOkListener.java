/*
 * Handles the OK tap on a service dialog by starting the scanner screen from the profile adapter's
 * context, with the integer extra type set to 2.
 */
package com.lanvavik.zero.patient.adapter;

import android.app.Dialog;
import android.content.Intent;

import com.lanvavik.zero.patient.activity.ScannerActivity;
import com.lanvavik.zero.patient.widget.ServiceItemDialog;

class ScannerOkListener implements ServiceItemDialog.OnOkClickListener {
    final ServiceItemClickListener listener;

    ScannerOkListener(ServiceItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onOkClick(Dialog dialog) {
        Intent intent = new Intent(listener.profileAdapter.context, ScannerActivity.class);
        intent.putExtra("type", 2);
        // Unlike the payment path, this listener does not dismiss the dialog.
        listener.profileAdapter.context.startActivity(intent);
    }
}
