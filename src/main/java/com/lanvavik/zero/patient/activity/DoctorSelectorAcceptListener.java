/*
 * When the permission request is accepted, this calls prepare and then start on the
 * DoctorSelectorActivity's locationService, in that order, using the activity's package-visible
 * field directly.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.common.base.PermissionProcessor;

class DoctorSelectorAcceptListener extends PermissionProcessor.PermissionCallback {
    final DoctorSelectorActivity activity;

    DoctorSelectorAcceptListener(DoctorSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccept() {
        this.activity.locationService.prepare();
        this.activity.locationService.start();
    }
}
