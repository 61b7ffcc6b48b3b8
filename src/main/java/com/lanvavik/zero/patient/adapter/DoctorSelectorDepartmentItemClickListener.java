/*
 * Click listener for the department view of a doctor selector row. It forwards the tap and the
 * row's adapter position to the adapter's onItemClickedListener.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

/**
 * Forwards a tap to onItemClickedListener with the holder's position as of the tap, which can be
 * NO_POSITION during layout.
 */
class DoctorSelectorDepartmentItemClickListener implements View.OnClickListener {

    final DoctorSelectorAdapter adapter;
    final DoctorSelectorAdapter.ViewHolder holder;

    DoctorSelectorDepartmentItemClickListener(DoctorSelectorAdapter adapter,
                                           DoctorSelectorAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Reads the adapter's current listener when tapped. A null listener means the tap is
        // dropped.
        OnItemClickListener2 onItemClickedListener = adapter.onItemClickedListener;
        if (onItemClickedListener != null) {
            // The tapped view is passed along so the shared listener can tell this department view
            // from the hospital view, which reports through the same listener.
            onItemClickedListener.onItemClick(v, holder.getAdapterPosition());
        }
    }
}
