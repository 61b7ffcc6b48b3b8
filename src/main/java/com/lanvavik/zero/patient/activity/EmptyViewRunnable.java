/*
 * Switches the activity held by DoctorSelectorLocationListener to its empty view with argument 2,
 * then shows a location-failed toast.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.netease.nim.uikit.R;

class EmptyViewRunnable implements Runnable {
    final DoctorSelectorLocationListener listener;

    EmptyViewRunnable(DoctorSelectorLocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The activity is reached through the listener's field, so this runnable holds only the
        // listener.
        listener.activity.judgeShowEmptyView(2);
        Toast.makeText(listener.activity.getActivity(),
                listener.activity.getString(R.string.location_failed),
                Toast.LENGTH_SHORT).show();
    }
}
