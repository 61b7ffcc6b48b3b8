/*
 * Reports a lecture row click to the adapter's mListener with the clicked view and the holder's
 * position as it is at click time.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

class HealthLectureItemClickListener implements View.OnClickListener {
    final HealthLectureAdapter adapter;
    final HealthLectureAdapter.ViewHolder holder;

    HealthLectureItemClickListener(HealthLectureAdapter adapter, HealthLectureAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mListener != null) {
            adapter.mListener.onItemClick(view, holder.getAdapterPosition());
        }
    }
}
