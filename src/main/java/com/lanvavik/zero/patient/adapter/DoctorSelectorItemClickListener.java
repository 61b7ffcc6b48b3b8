/*
 * Forwards a click on a doctor-selector row to the listener stored on DoctorSelectorAdapter,
 * passing the clicked view and the holder's current adapter position; nothing happens when no
 * listener is set.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

class DoctorSelectorItemClickListener implements View.OnClickListener {

    final DoctorSelectorAdapter adapter;
    final DoctorSelectorAdapter.ViewHolder holder;

    DoctorSelectorItemClickListener(DoctorSelectorAdapter adapter,
                                           DoctorSelectorAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after the row was bound is still used.
        OnItemClickListener2 onItemClickedListener
                = adapter.onItemClickedListener;
        if (onItemClickedListener != null) {
            onItemClickedListener.onItemClick(v, holder.getAdapterPosition());
        }
    }
}
