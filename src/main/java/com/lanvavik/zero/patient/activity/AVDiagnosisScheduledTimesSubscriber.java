/*
 * Handles the video time slot response for AVDiagnosisScheduledPickerActivity. On status 0 it
 * collects each day entry's time into the activity's times array, fills the vtTime grid with it
 * and attaches a VideoTimeItemClickListener holding the same response. Completion and error both
 * dismiss the activity's loading dialog, and error also shows a network error toast.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.VideoTime;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

class AVDiagnosisScheduledTimesSubscriber extends Subscriber<VideoTime> {
    final AVDiagnosisScheduledPickerActivity activity;

    AVDiagnosisScheduledTimesSubscriber(AVDiagnosisScheduledPickerActivity aVDiagnosisScheduledPickerActivity) {
        this.activity = aVDiagnosisScheduledPickerActivity;
    }

    @Override
    public void onNext(VideoTime VideoTime) {
        // Any other status leaves times, the grid and its click listener unchanged.
        if (VideoTime.status == 0) {
            List arrayList = new ArrayList();
            for (VideoTime.DayVideoTime dayVideoTime : VideoTime.data) {
                arrayList.add(dayVideoTime.time);
            }
            // times keeps the order of VideoTime.data, so a grid position indexes the same entry
            // that VideoTimeItemClickListener later reads.
            this.activity.times = (String[]) arrayList.toArray(new String[0]);
            this.activity.vtTime.setAdapter(this.activity.times);
            this.activity.vtTime.setOnItemClickListener(new VideoTimeItemClickListener(this, VideoTime));
        }
    }

    @Override
    public void onCompleted() {
        this.activity.loading.dismiss();
    }

    @Override
    public void onError(Throwable th) {
        this.activity.loading.dismiss();
        Toast.makeText(this.activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }
}
