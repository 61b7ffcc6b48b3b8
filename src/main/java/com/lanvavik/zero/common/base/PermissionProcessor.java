/*
 * Wraps RxPermissions for one FragmentActivity. Each request subscribes a PermissionResultAction,
 * which runs the callback when permission is granted; on denial it shows a dialog offering to
 * retry or to open settings. Single-permission requests go through the array form with one-element
 * arrays.
 */
package com.lanvavik.zero.common.base;

import android.support.v4.app.FragmentActivity;

import com.tbruyelle.rxpermissions.RxPermissions;

public class PermissionProcessor {


    /**
     * Package-private so PermissionResultAction can check permissions and show dialogs against
     * this activity.
     */
    FragmentActivity activity;

    private RxPermissions rxPermissions;

    public PermissionProcessor(FragmentActivity activity) {
        this.activity = activity;
        rxPermissions = new RxPermissions(activity);
    }


    /**
     * android M运行时权限请求封装
     *
     * @param permission     将要请求的权限
     * @param permissionName 权限名称，用于提示
     * @param callback       请求权限处理类
     */
    public void requestPermission(String permission, String permissionName,
                                  PermissionCallback callback) {
        requestPermissions(new String[]{permission}, new String[]{permissionName}, callback);
    }

    public void requestPermissions(final String[] permissions,
                                   final String[] permissionNames,
                                   PermissionCallback callback) {

        rxPermissions.request(permissions)
                .subscribe(new PermissionResultAction(this, callback, permissions, permissionNames));
    }

    public boolean isGranted(String permission) {
        return rxPermissions.a(permission);
    }


    public abstract static class PermissionCallback {

        public abstract void onAccept();

        /**
         * Empty by default, so subclasses override it only if they react to the user cancelling
         * the denial dialog.
         */
        public void onCancel() {
        }
    }


}
