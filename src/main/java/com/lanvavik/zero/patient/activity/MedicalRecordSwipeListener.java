package com.lanvavik.zero.patient.activity;

import com.yanzhenjie.recyclerview.swipe.a.c_2;

/**
 * Swipe list callbacks. Only the adapter is notified here, and the backing data is left as it is.
 */
class MedicalRecordSwipeListener implements c_2 {
    final MedicalRecordActivity activity;

    MedicalRecordSwipeListener(MedicalRecordActivity medicalRecordActivity) {
        this.activity = medicalRecordActivity;
    }

    @Override
    public boolean a(int i, int i2) {
        this.activity.recordAdapter.notifyItemMoved(i, i2);
        // Returning true accepts the move from i to i2.
        return true;
    }

    @Override
    public void a(int i) {
        this.activity.recordAdapter.notifyItemRemoved(i);
    }
}
