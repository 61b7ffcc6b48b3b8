/*
 * Handles the combined boolean result of an RxPermissions request. On grant it calls onAccept. On
 * denial, only on Android M or later, it collects the display names of every permission still not
 * granted and shows a TipDialog. If every denied permission still allows a rationale, confirming
 * repeats the same request with the same callback; otherwise confirming opens the app's system
 * settings page. Cancel calls onCancel in both cases.
 */
package com.lanvavik.zero.common.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.lanvavik.zero.common.StringResources;
import com.lanvavik.zero.common.widget.dialog.TipDialog;

import rx.functions.Action1;

class PermissionResultAction implements Action1<Boolean> {

    final PermissionProcessor processor;
    final PermissionProcessor.PermissionCallback callback;
    final String[] manifestPermissions;
    final String[] permissionNames;

    PermissionResultAction(PermissionProcessor processor, PermissionProcessor.PermissionCallback callback, String[] permissions, String[] permissionNames) {
        this.processor = processor;
        this.callback = callback;
        this.manifestPermissions = permissions;
        this.permissionNames = permissionNames;
    }

    @Override
    public void call(Boolean granted) {
        if (granted) {
            // A null callback is allowed; the grant is then simply ignored.
            if (callback != null) {
                callback.onAccept();
            }
        } else {
            // Below M this branch does nothing, so a denial produces no dialog and no callback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                StringBuilder permissionErrorMsg = new StringBuilder();
                boolean shouldShowRequestPermissionRationale = true;

                //遍历所有权限，已授予的不再显示，已拒绝的做记录，若有一个已拒绝(Never ask again)
                // shouldShowRequestPermissionRationale为false
                for (int i = 0; i < manifestPermissions.length; i++) {
                    String permission = manifestPermissions[i];
                    if (processor.activity.checkSelfPermission(permission)
                            != PackageManager.PERMISSION_GRANTED) {
                        shouldShowRequestPermissionRationale &= processor.activity.shouldShowRequestPermissionRationale(permission);
                        // permissionNames is indexed in parallel with manifestPermissions, so it
                        // must be at least as long. For example, names {Camera, Storage} with only
                        // storage denied give the text 【Storage】.
                        permissionErrorMsg.append("【").append(permissionNames[i]).append("】");

                    }

                }

                TipDialog.Builder tipDialog = new TipDialog.Builder();
                tipDialog.setTitle(processor.activity.getString(StringResources.request_permission))
                        .setNegativeButton(StringResources.cancel, view -> {
                            if (callback != null) {
                                callback.onCancel();
                            }
                        });

                if (shouldShowRequestPermissionRationale) {

                    // Retrying subscribes a new PermissionResultAction, so a second denial runs
                    // this same logic again.
                    tipDialog.setContent(processor.activity.getString(StringResources.request_for_permission, permissionErrorMsg.toString()))
                            .setPositiveButton(StringResources.confirm, view ->
                                    processor.requestPermissions(manifestPermissions, permissionNames, callback))
                            .show(processor.activity.getSupportFragmentManager());

                } else {
                    tipDialog.setContent(processor.activity.getString(StringResources.request_for_permission_reject, permissionErrorMsg.toString()))
                            .setPositiveButton(StringResources.to_setting, view -> {
                                // 转到应用详情设置界面
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The package URI points the settings screen at this app's details
                                // page; no callback is invoked on this path.
                                Uri uri = Uri.fromParts("package", processor.activity.getPackageName(), null);
                                intent.setData(uri);
                                processor.activity.startActivity(intent);
                            })
                            .show(processor.activity.getSupportFragmentManager());
                }
            }
        }
    }
}
