package com.lanvavik.zero.patient.adapter;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Toast;

import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.widget.ComplainDialog;

class ComplainSubmitListener implements ComplainDialog.OnComplainListener {
    final ComplainClickListener complainClickListener;

    ComplainSubmitListener(ComplainClickListener complainClickListener) {
        this.complainClickListener = complainClickListener;
    }

    @Override
    public void onComplain(Dialog dialog, String complain) {
        // Empty or null text keeps the dialog open and only shows a hint toast.
        if (TextUtils.isEmpty(complain)) {
            Toast.makeText(complainClickListener.adapter.context, R.string.tip_input_complaint, Toast.LENGTH_SHORT).show();
            return;
        }
        // Dismissed only once the text is non-empty. The complaint then goes to the adapter with
        // the diagnosis and holder held by the click listener.
        dialog.dismiss();
        complainClickListener.adapter.submitComplaint(complainClickListener.diagnosis, complainClickListener.holder, complain);
    }
}
