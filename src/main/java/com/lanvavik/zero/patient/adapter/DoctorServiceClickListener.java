/*
 * Handles a click on a doctor-service row. When DoctorServiceAdapter has an item listener and the
 * row has a service, it reports the click with the holder's adapter position. For adapter type 2,
 * when the service's isLock is "Y", a short toast is shown first, and the listener is still
 * called.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;
import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.DoctorService;

class DoctorServiceClickListener implements View.OnClickListener {

    final DoctorService doctorService;
    final DoctorServiceAdapter adapter;
    final DoctorServiceAdapter.ViewHolder holder;

    DoctorServiceClickListener(
            DoctorServiceAdapter adapter,
            DoctorService doctorService,
            DoctorServiceAdapter.ViewHolder holder) {

        this.adapter = adapter;
        this.doctorService = doctorService;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        if (adapter.itemClickedListener != null && doctorService != null) {

            if (adapter.type == 2) {

                // Only the exact string "Y" triggers the toast; null or any other value takes the
                // plain call.
                if ("Y".equals(doctorService.isLock)) {

                    Toast.makeText(adapter.context, 2131690123, Toast.LENGTH_SHORT).show();
                    adapter.itemClickedListener.onItemClick(view, holder.getAdapterPosition());
                } else {

                    adapter.itemClickedListener.onItemClick(view, holder.getAdapterPosition());
                }
            } else {

                adapter.itemClickedListener.onItemClick(view, holder.getAdapterPosition());
            }
        }
    }
}
