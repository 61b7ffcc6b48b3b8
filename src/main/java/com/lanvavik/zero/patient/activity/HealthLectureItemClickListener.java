/*
 * Opens the video player screen when an item in the health-lecture list is tapped, passing the
 * tapped item to HealthVideoActivity.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.lanvavik.zero.patient.adapter.OnItemClickListener2;

class HealthLectureItemClickListener implements OnItemClickListener2 {
  private final HealthLectureActivity activity;

  HealthLectureItemClickListener(HealthLectureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    Intent intent = new Intent(activity.getActivity(), HealthVideoActivity.class);
    // The position indexes the adapter's current data list. The item is sent as a Parcelable extra
    // under key "video".
    intent.putExtra("video", (Parcelable) activity.lectureAdapter.getData().get(position));
    activity.startActivity(intent);
  }
}
