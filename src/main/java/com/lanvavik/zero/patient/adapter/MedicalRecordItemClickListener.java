/*
 * Reports a record row click to the adapter's onItemClickedListener with the clicked view and the
 * holder's position read at click time.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

class MedicalRecordItemClickListener implements View.OnClickListener {
    final MedicalRecordAdapter adapter;
    final MedicalRecordAdapter.ViewHolder holder;

    MedicalRecordItemClickListener(MedicalRecordAdapter adapter, MedicalRecordAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.onItemClickedListener != null) {
            adapter.onItemClickedListener.onItemClick(view, holder.getAdapterPosition());
        }
    }
}
