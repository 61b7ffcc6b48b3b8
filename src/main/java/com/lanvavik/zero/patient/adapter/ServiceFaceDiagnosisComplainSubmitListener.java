/*
 * Receives the text typed into a ComplainDialog for one face-diagnosis row. It reaches the
 * adapter, the diagnosis and the holder through the ServiceFaceDiagnosisComplainClickListener it
 * was built with. Only text that passes the empty check is handed to submitComplaint.
 */
package com.lanvavik.zero.patient.adapter;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Toast;

import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.widget.ComplainDialog;

class ServiceFaceDiagnosisComplainSubmitListener implements ComplainDialog.OnComplainListener {

  /**
   * Gives access to the adapter, the diagnosis and the row holder that were captured when the
   * complain button was clicked.
   */
  final ServiceFaceDiagnosisComplainClickListener clickListener;

  ServiceFaceDiagnosisComplainSubmitListener(ServiceFaceDiagnosisComplainClickListener clickListener) {
    this.clickListener = clickListener;
  }

  /**
   * Null or empty content shows a hint and leaves the dialog open. Only non-empty text dismisses
   * it and submits against the captured diagnosis and row.
   */
  @Override public void onComplain(Dialog dialog, String content) {
    if (TextUtils.isEmpty(content)) {
      Toast.makeText(clickListener.adapter.context, R.string.tip_please_input_complain_content,
          Toast.LENGTH_SHORT).show();
      return;
    }
    dialog.dismiss();
    // The dialog is dismissed before submitting, so the dialog is already closed while
    // submitComplaint runs.
    clickListener.adapter.submitComplaint(clickListener.diagnosis, clickListener.holder, content);
  }
}
