/*
 * Tells the adapter's unfollow listener which doctor to unfollow, using the holder's current
 * position to look up the doctor in the adapter's list.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

class UnfollowClickListener implements View.OnClickListener {

  final DoctorFollowAdapter adapter;
  final DoctorFollowAdapter.ViewHolder holder;

  UnfollowClickListener(DoctorFollowAdapter adapter, DoctorFollowAdapter.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override public void onClick(View v) {
    if (adapter.unfollowClickListener != null) {
      int position = holder.getAdapterPosition();
      // getAdapterPosition returns -1 when the holder has no position, and doctors.get(-1) would
      // throw, so such clicks are dropped.
      if (position < 0) {
        return;
      }
      adapter.unfollowClickListener.onUnfollow(adapter.doctors.get(position), position);
    }
  }
}
