/*
 * Reloads the devices screen on every DeviceChangeEvent it receives by calling
 * MyDevicesActivity.requestData; the event's contents are not read.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.patient.event.DeviceChangeEvent;

import rx.functions.Action1;

class MyDevicesRefreshListener implements Action1<DeviceChangeEvent> {
    final MyDevicesActivity activity;

    MyDevicesRefreshListener(MyDevicesActivity act) {
        activity = act;
    }

    @Override
    public void call(DeviceChangeEvent event) {
        activity.requestData();
    }
}
