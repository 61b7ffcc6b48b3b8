/*
 * Links the permission request in WelcomeActivity to the data load: accepting starts mInitData on
 * the activity's presenter, and cancelling finishes the activity.
 */
package com.lanvavik.zero.patient.biz.welcome;

import com.lanvavik.zero.common.base.PermissionProcessor;

/**
 * 权限回调
 */
class WelcomePermissionCallback extends PermissionProcessor.PermissionCallback {

    final WelcomeActivity activity;

    WelcomePermissionCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccept() {
        activity.mPresenter.mInitData();
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
