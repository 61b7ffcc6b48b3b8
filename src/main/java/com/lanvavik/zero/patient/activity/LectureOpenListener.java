/*
 * Opens HealthLectureActivity and finishes the video screen; FLAG_ACTIVITY_CLEAR_TOP brings an
 * existing HealthLectureActivity in the task forward and clears the activities above it.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;

class LectureOpenListener implements HealthVideoActivity.OnMoreVideoListener {
    final HealthVideoActivity activity;

    LectureOpenListener(HealthVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMoreVideo() {
        Intent intent = new Intent(activity, HealthLectureActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
