/*
 * Both checks ask the support library's ContextCompat for the permission state and compare it with
 * PERMISSION_GRANTED. They only report the state and never request anything, so callers must ask
 * for missing permissions themselves.
 */
package com.lanvavik.zero.common.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * Whether the app holds the camera and microphone permissions.
 */
public class PermissionUtils {

    public static boolean checkCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkMicrophonePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }
}
