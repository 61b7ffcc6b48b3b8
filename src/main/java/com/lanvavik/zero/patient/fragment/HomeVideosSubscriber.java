/*
 * Loads the home tab's video adapter with the list inside the paged reply. Completion is logged at
 * debug level and errors are logged with their message, with nothing shown to the user.
 */
package com.lanvavik.zero.patient.fragment;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.patient.api.entity.Page;
import com.lanvavik.zero.patient.api.entity.Video;
import com.orhanobut.logger.Logger;

import java.util.List;

import rx.Subscriber;

class HomeVideosSubscriber extends Subscriber<ApiResponse<Page<List<Video>>>> {

    final TabHomeV3Fragment fragment;

    HomeVideosSubscriber(TabHomeV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
        Logger.d("onCompleted");
    }

    @Override
    public void onError(Throwable e) {
        Logger.e(e.getMessage());
    }

    @Override
    public void onNext(ApiResponse<Page<List<Video>>> response) {
        // The adapter takes the list as given, so a null page list goes straight to setData.
        fragment.videoAdapter.setData(response.t.data);
    }
}
