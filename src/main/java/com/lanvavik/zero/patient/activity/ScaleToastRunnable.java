/*
 * Runnable that, when run, shows a short no-more-data toast on the activity reached through
 * holder.parent.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.netease.nim.uikit.R;

class ScaleToastRunnable implements Runnable {

    final ScaleHolder holder;

    ScaleToastRunnable(ScaleHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        Toast.makeText(holder.parent.activity.getActivity(), R.string.no_more_data_tips, Toast.LENGTH_SHORT).show();
    }

}
