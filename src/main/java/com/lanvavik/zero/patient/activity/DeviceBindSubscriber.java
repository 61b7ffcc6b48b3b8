/*
 * Progress-showing subscriber for a device-binding request: on each response it unwraps the
 * DeviceBindInfo payload and redraws the spoon management screen as bound with it.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Context;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;
import com.lanvavik.zero.patient.api.entity.DeviceBindInfo;

class DeviceBindSubscriber extends ProgressSubscriber<ApiResponse<DeviceBindInfo>> {
    final SpoonV2MrgActivity spoonV2MrgActivity;

    DeviceBindSubscriber(SpoonV2MrgActivity theActivity, Context theContext) {
        super(theContext);
        spoonV2MrgActivity = theActivity;
    }

    /**
     * Errors and completion are left to ProgressSubscriber; only onNext is overridden here.
     */
    @Override
    public void onNext(ApiResponse<DeviceBindInfo> response) {
        DeviceBindInfo info = response.t;
        spoonV2MrgActivity.refreshView(true, info);
    }
}
