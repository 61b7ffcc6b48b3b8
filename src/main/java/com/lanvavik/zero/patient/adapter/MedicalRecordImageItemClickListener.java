/*
 * Reports an image click to the adapter's onItemClickedListener with the clicked view and the
 * holder's position read at click time.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

class MedicalRecordImageItemClickListener implements View.OnClickListener {
    final MedicalRecordImageAdapter adapter;
    final MedicalRecordImageAdapter.ViewHolder holder;

    MedicalRecordImageItemClickListener(MedicalRecordImageAdapter adapter, MedicalRecordImageAdapter.ViewHolder holder) {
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
