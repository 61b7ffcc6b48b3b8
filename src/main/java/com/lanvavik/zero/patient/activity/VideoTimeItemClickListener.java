/*
 * Reacts to a tap on a slot in the vtTime grid. A slot whose tag in the response is not '0' is
 * rejected with a short toast and unchecked at that position. A '0' tag leaves the selection as it
 * is.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.widget.VideoTimeView;
import com.lanvavik.zero.patient.api.entity.VideoTime;

class VideoTimeItemClickListener implements VideoTimeView.OnGridViewItemClickListener {
    final AVDiagnosisScheduledTimesSubscriber subscriber;
    final VideoTime videoTime;

    VideoTimeItemClickListener(AVDiagnosisScheduledTimesSubscriber AVDiagnosisScheduledTimesSubscriberVar, VideoTime VideoTime) {
        this.subscriber = AVDiagnosisScheduledTimesSubscriberVar;
        this.videoTime = VideoTime;
    }

    @Override
    public void onClick(int position) {
        // position indexes videoTime.data directly, relying on the grid holding one item per entry
        // in the order AVDiagnosisScheduledTimesSubscriber built it. A null tag also counts as not
        // '0'.
        if (!"0".equals(this.videoTime.data.get(position).tag)) {
            Toast.makeText(this.subscriber.activity.getActivity(), 2131689584, Toast.LENGTH_SHORT).show();
            this.subscriber.activity.vtTime.setUncheckItem(position);
        }
    }
}
