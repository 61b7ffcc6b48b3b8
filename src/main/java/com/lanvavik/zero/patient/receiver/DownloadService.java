/*
 * Handles each start request on its own: it reads the URL, queues one system download, records
 * that download's id and stops itself. The download goes on in DownloadManager after the service
 * has stopped. A notification shows while the file downloads and after it finishes.
 */
package com.lanvavik.zero.patient.receiver;

import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

/**
 * Downloads the new version's package that SettingsActivity.updateApp names under the "url" extra
 * through the system DownloadManager, into the public downloads folder, and stops.
 */
public class DownloadService extends Service {
    /** The id DownloadManager gave the last download, -1 before the first. */
    public static long downloadId = -1;

    /**
     * Is also called with a null intent and with a missing or empty URL; in both cases nothing is
     * queued and the service still stops.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The file keeps the last segment of the URL as its name; for example
            // ".../files/app.apk" is saved as app.apk.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
            DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            // enqueue returns at once with the new id and replaces the id of any earlier download.
            downloadId = manager.enqueue(request);
        }
        // stopSelf(startId) stops the service only if no newer start request has arrived since
        // this one.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
