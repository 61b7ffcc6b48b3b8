/*
 * Connects the permission request to the splash flow: granting the permissions starts the data
 * load, and refusing them closes the splash screen.
 */
package com.lanvavik.zero.cloud.biz.init;

import com.lanvavik.zero.common.base.PermissionProcessor;

class WelcomePermissionListener extends PermissionProcessor.PermissionCallback {
    final WelcomeActivity activity;

    WelcomePermissionListener(WelcomeActivity welcomeActivity) {
        activity = welcomeActivity;
    }

    @Override
    public void onAccept() {
        activity.mPresenter.loadInitData();
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
