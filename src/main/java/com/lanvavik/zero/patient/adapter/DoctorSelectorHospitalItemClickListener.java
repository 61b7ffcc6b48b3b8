/*
 * Click listener for the hospital view of a doctor selector row. It reports taps through the same
 * adapter listener as the department view, passing the tapped view and the row position.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

/**
 * Same forwarding as DoctorSelectorItemClickListener. The position is taken when the tap happens,
 * not when the row was bound.
 */
class DoctorSelectorHospitalItemClickListener implements View.OnClickListener {

    final DoctorSelectorAdapter adapter;
    final DoctorSelectorAdapter.ViewHolder holder;

    DoctorSelectorHospitalItemClickListener(DoctorSelectorAdapter adapter,
                                           DoctorSelectorAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Read at click time. A null listener means the tap is ignored.
        OnItemClickListener2 onItemClickedListener = adapter.onItemClickedListener;
        if (onItemClickedListener != null) {
            // getAdapterPosition can be NO_POSITION (-1) while the adapter is updating, so the
            // listener must check it before indexing data.
            onItemClickedListener.onItemClick(v, holder.getAdapterPosition());
        }
    }
}
