/*
 * Loads a page of lecture videos for HealthLectureActivity. It hands the page's data list to the
 * lecture adapter and stops the swipe-refresh spinner when the stream completes or fails.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.patient.api.entity.Page;
import com.lanvavik.zero.patient.api.entity.Video;
import com.orhanobut.logger.Logger;

import java.util.List;

import rx.Subscriber;

class HealthLectureSubscriber extends Subscriber<ApiResponse<Page<List<Video>>>> {
    private final HealthLectureActivity activity;

    HealthLectureSubscriber(HealthLectureActivity activity) {
            this.activity = activity;
    }


    @Override
    public void onNext(ApiResponse<Page<List<Video>>> apiResponse) {
        // No status field is checked, so the adapter gets the page data whatever the response
        // reports.
        activity.lectureAdapter.setData(apiResponse.t.data);
    }
    @Override
    public void onCompleted() {
        Logger.d("onCompleted");
        activity.swipeContainer.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        // Errors are only logged, with no toast, unlike the coupon and error-data subscribers.
        Logger.e(e.getMessage());
        activity.swipeContainer.setRefreshing(false);
    }
}
