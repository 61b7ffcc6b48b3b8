/*
 * Finishes the hosting screen when a dialog is cancelled, by casting the profile adapter's context
 * to an Activity, so that context must be one.
 */
package com.lanvavik.zero.patient.adapter;

import android.app.Activity;
import android.content.DialogInterface;

class CancelFinishListener implements DialogInterface.OnCancelListener {
    final DoctorProfileAdapterV2 adapter;

    CancelFinishListener(DoctorProfileAdapterV2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        ((Activity) adapter.context).finish();
    }
}
