/*
 * Runnable that, when run, shows a short no-more-data toast on the activity reached through the
 * holder's outer reference.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.netease.nim.uikit.R;

class DelayedToastRunnable implements Runnable {

	final PayOrderVerifyFunc holder;

	DelayedToastRunnable(PayOrderVerifyFunc holder) {
		this.holder = holder;
	}

	@Override
	public void run() {
		Toast.makeText(holder.outer.activity.getActivity(), R.string.no_more_data_tips, Toast.LENGTH_SHORT).show();
	}

}
