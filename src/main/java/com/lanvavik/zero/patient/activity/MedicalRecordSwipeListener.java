package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.patient.api.entity.MedicalRecord;
import com.yanzhenjie.recyclerview.swipe.a.c_2;

import java.util.List;

/**
 * Swipe list callbacks. A drag moves the record in the adapter's data before the adapter is told,
 * so each row keeps opening and deleting the record it shows.
 */
class MedicalRecordSwipeListener implements c_2 {
    final MedicalRecordActivity activity;

    MedicalRecordSwipeListener(MedicalRecordActivity medicalRecordActivity) {
        this.activity = medicalRecordActivity;
    }

    @Override
    public boolean a(int i, int i2) {
        List<MedicalRecord> records = this.activity.recordAdapter.getRecords();
        records.add(i2, records.remove(i));
        this.activity.recordAdapter.notifyItemMoved(i, i2);
        // Returning true accepts the move from i to i2.
        return true;
    }

    @Override
    public void a(int i) {
        this.activity.recordAdapter.notifyItemRemoved(i);
    }
}
