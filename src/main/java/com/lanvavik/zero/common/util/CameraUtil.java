/*
 * Each method reads one value straight from Build, a system service or the package manager. When
 * the service or the package info is missing, it returns a fixed fallback instead of throwing.
 */
package com.lanvavik.zero.common.util;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Build;

/**
 * Device facts for the video-call log: model, Android version, do-not-disturb filter, ringer mode,
 * call volume, app version and whether a camera exists.
 */
public class CameraUtil {

    public static String getMobileType() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getDndStatus(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing service gives INTERRUPTION_FILTER_UNKNOWN; otherwise this returns the current
        // do-not-disturb filter value.
        return nm == null ? NotificationManager.INTERRUPTION_FILTER_UNKNOWN : nm.getCurrentInterruptionFilter();
    }

    public static int getVolumeStatus(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Ringer mode (silent, vibrate or normal), taken as normal when the service is missing.
        return am == null ? AudioManager.RINGER_MODE_NORMAL : am.getRingerMode();
    }

    public static int getVolume(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Volume of the voice-call stream; 0 without the service, the same value as a muted
        // stream.
        return am == null ? 0 : am.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // An empty name, and code 0, when the package info can't be read.
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static boolean isCameraAvailable() {
        // Counts cameras through the legacy Camera API; any camera, front or back, counts.
        return Camera.getNumberOfCameras() > 0;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 ask only for the basic fields, which include the version.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
