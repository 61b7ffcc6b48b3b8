/*
 * Puts the device list from the reply's t field into the home tab's device adapter. Completion and
 * errors are ignored, so a failed request leaves the list as it was.
 */
package com.lanvavik.zero.patient.fragment;

import com.lanvavik.zero.common.entity.Device;
import com.lanvavik.zero.common.http.ApiResponse;

import java.util.List;

import rx.Observer;

class HomeDevicesObserver implements Observer<ApiResponse<List<Device>>> {

    final TabHomeV3Fragment fragment;

    HomeDevicesObserver(TabHomeV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(ApiResponse<List<Device>> response) {
        fragment.deviceAdapter.setData(response.t);
    }

}
