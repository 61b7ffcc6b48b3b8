/*
 * Reacts to the location permission request for DoctorSelectorActivity. Acceptance starts the
 * activity's location service, and cancellation asks the activity to judge its empty view with the
 * argument 2.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.common.base.PermissionProcessor;

@SuppressWarnings(value = {"unchecked", "unused"})
class LocationPermissionCallback extends PermissionProcessor.PermissionCallback {

    private final DoctorSelectorActivity activity;

    LocationPermissionCallback(DoctorSelectorActivity target) {
        activity = target;
    }

    @Override
    public void onCancel() {
        activity.judgeShowEmptyView(2);
    }

    @Override
    public void onAccept() {
        activity.locationService.start();
    }
}
